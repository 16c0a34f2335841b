/*
 * Small view helpers: attaching an inflated or given view so it fills its container, setting a
 * vertical linear layout manager on a RecyclerView, and reading the screen width.
 */
package cn.mivilio.base.utils;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

/**
 * include layout 界面管理工具类
 */
public class ViewUtils {

    public static void addViewToLayout(LayoutInflater inflater, int resource, ViewGroup container) {
        // Inflating with a null root discards the layout params of the XML root, which the
        // overload below then replaces.
        addViewToLayout(inflater.inflate(resource, null), container);
    }

    public static void addViewToLayout(View view, ViewGroup container) {
        // RelativeLayout params with MATCH_PARENT in both directions are set even when container
        // is null, leaving the view sized but unattached.
        view.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (container != null) {
            container.addView(view);
        }
    }


    public static void initVerticalLinearRecyclerView(Context context, RecyclerView rv) {
        LinearLayoutManager llMgr = new LinearLayoutManager(context);
        llMgr.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(llMgr);
    }

    /**
     * 获取屏幕的宽度
     *
     * @param context 上下文
     * @return 屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        WindowManager wm = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE));
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        // Width in pixels of the default display, taken from its DisplayMetrics.
        return outMetrics.widthPixels;
    }
}

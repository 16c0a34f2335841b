/*
 * Extends the AMap TextureMapView so that, after each layout pass, the third child of the map's
 * first child view is hidden. Every constructor ends in init, which stores the context and
 * registers a global layout listener. The listener stays registered, so the child is hidden again
 * on each later layout.
 */
package cn.mivilio.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.maps.AMapOptions;
import com.amap.api.maps.TextureMapView;

public class MapView extends TextureMapView {
    private Context context;
    public MapView(Context context) {
        super(context);
        init(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public MapView(Context context, AMapOptions aMapOptions) {
        super(context, aMapOptions);
        init(context);
    }
    private void init(Context context) {
        this.context = context;
        MapView view = this;
        view.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            //隐藏地图内部布局的第三个子控件
            ViewGroup childAt = (ViewGroup) view.getChildAt(0);
            // Either level may be missing, and then nothing is hidden on that pass.
            if (childAt != null){
                View view1 = childAt.getChildAt(2);
                if (view1 != null){
                    view1.setVisibility(GONE);
                }
            }
        });
    }
}

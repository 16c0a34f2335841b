package cn.mivilio.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 组合控件的基类：填充 getLayoutId 的布局，逐个交给 initAttr 读取 getAttrs 中的属性，
 * 然后依次调用 initView、setListener、processLogic
 */
public abstract class BaseLlCustomCompositeView extends LinearLayout {

    public BaseLlCustomCompositeView(Context context) {
        this(context, null);
    }

    public BaseLlCustomCompositeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseLlCustomCompositeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(context, getLayoutId(), this);
        TypedArray ta = context.obtainStyledAttributes(attrs, getAttrs());
        for (int i = 0; i < ta.getIndexCount(); i++) {
            initAttr(ta.getIndex(i), ta);
        }
        ta.recycle();
        initView();
        setListener();
        processLogic();
    }

    protected abstract int getLayoutId();

    protected abstract int[] getAttrs();

    protected abstract void initAttr(int attr, TypedArray ta);

    protected abstract void initView();

    protected abstract void setListener();

    protected abstract void processLogic();
}

/*
 * Makes an AppCompatTextView report itself focused at all times, which lets marquee scrolling run
 * without the view holding real focus.
 */
package cn.mivilio.base.widget;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * 跑马灯文本控件：始终视为获得焦点
 */
public class MarqueeTextView extends android.support.v7.widget.AppCompatTextView {
    public MarqueeTextView(Context context) {
        super(context);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
    }
    @Override
    public boolean isFocused() {
        return true;
    }
    /**
     * Left empty without calling super, so window focus changes are not passed on to
     * AppCompatTextView.
     */
    @Override
    public void onWindowFocusChanged(boolean focused) {
    }

}

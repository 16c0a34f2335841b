/*
 * A ProgressBar put into indeterminate mode, so it keeps spinning without a progress value; both
 * constructors end in the two-argument one that sets this.
 */
package cn.mivilio.base.widget.progressindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * 加载中的转圈指示器
 */
public class AVLoadingIndicatorView extends ProgressBar {

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}

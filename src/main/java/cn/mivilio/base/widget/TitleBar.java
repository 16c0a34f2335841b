/*
 * Inflates a title bar layout into itself and keeps its left, title, right and second-right views.
 * Setters change their text, icons and visibility. A click on the left, right or second-right view
 * is passed to the Delegate, and clicks are ignored while no delegate is set.
 */
package cn.mivilio.base.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.mivilio.base.R;

/**
 * 标题栏：左边返回，中间标题，右边一个文字或图标按钮，其左边还可有第二个图标按钮。
 * 右边的按钮设置了文字或图标才显示
 */
public class TitleBar extends RelativeLayout implements View.OnClickListener {
    private final TextView mLeftCtv;
    private final TextView mTitleCtv;
    private final TextView mRightCtv;
    private final TextView mRightSecondaryCtv;
    private Delegate mDelegate;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // inflate attaches the layout's views under this RelativeLayout before the findViewById
        // calls below look them up.
        inflate(context, R.layout.layout_base_title_bar, this);
        mLeftCtv = findViewById(R.id.ctv_title_bar_left);
        mTitleCtv = findViewById(R.id.ctv_title_bar_title);
        mRightCtv = findViewById(R.id.ctv_title_bar_right);
        mRightSecondaryCtv = findViewById(R.id.ctv_title_bar_right_secondary);
        mLeftCtv.setOnClickListener(this);
        mRightCtv.setOnClickListener(this);
        mRightSecondaryCtv.setOnClickListener(this);
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public void setTitleText(String text) {
        mTitleCtv.setText(text);
    }

    /**
     * null 隐藏返回按钮
     */
    public void setLeftDrawable(Drawable drawable) {
        // The drawable goes at the start of the left view, sized by its own bounds.
        mLeftCtv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        mLeftCtv.setVisibility(drawable == null ? GONE : VISIBLE);
    }

    /**
     * 空文字且没有图标时隐藏右边按钮
     */
    public void setRightText(String text) {
        mRightCtv.setText(text);
        // Index 2 of getCompoundDrawables is the right-hand drawable. Example: after
        // setRightDrawable, setRightText("") keeps the button shown as an icon, while with no icon
        // it hides.
        mRightCtv.setVisibility(TextUtils.isEmpty(text) && mRightCtv.getCompoundDrawables()[2] == null ? GONE : VISIBLE);
    }

    /**
     * Resolves the string resource and goes through setRightText(String), so the same hiding rule
     * applies.
     */
    public void setRightText(@StringRes int resId) {
        setRightText(getContext().getString(resId));
    }

    public void setRightDrawable(@DrawableRes int resId) {
        // The icon goes on the right side of the view; the zeros leave the other sides empty.
        mRightCtv.setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0);
        // Shown unconditionally once an icon is set.
        mRightCtv.setVisibility(VISIBLE);
    }

    public void setRightSecondaryDrawable(@DrawableRes int resId) {
        mRightSecondaryCtv.setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0);
        mRightSecondaryCtv.setVisibility(VISIBLE);
    }

    @Override
    public void onClick(View v) {
        if (mDelegate == null) return;
        if (v == mLeftCtv) {
            mDelegate.onClickLeftCtv();
        } else if (v == mRightCtv) {
            mDelegate.onClickRightCtv();
        } else {
            mDelegate.onClickRightSecondaryCtv();
        }
    }

    public interface Delegate {
        void onClickLeftCtv();

        void onClickRightCtv();

        void onClickRightSecondaryCtv();
    }
}

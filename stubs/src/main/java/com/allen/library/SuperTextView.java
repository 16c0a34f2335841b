package com.allen.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Replacement of SuperTextView (served by no registry): a row with a text on the left, taken from
 * android:text, and one on the right, set by setRightString.
 */
public class SuperTextView extends LinearLayout {
    private static final int[] ATTRS = {android.R.attr.text};

    private final TextView mLeftView;
    private final TextView mRightView;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        mLeftView = new TextView(context);
        mRightView = new TextView(context);
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        mLeftView.setText(a.getText(0));
        a.recycle();
        addView(mLeftView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(mRightView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public SuperTextView setRightString(String text) {
        mRightView.setText(text);
        return this;
    }
}

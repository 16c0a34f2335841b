package com.allen.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Replacement of SuperTextView's SuperButton (served by no registry): a plain button; the library's
 * shape attributes are left to the layout's background.
 */
public class SuperButton extends Button {

    public SuperButton(Context context) {
        super(context);
    }

    public SuperButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuperButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

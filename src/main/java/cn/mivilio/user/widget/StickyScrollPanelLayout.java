/*
 * Provides a CoordinatorLayout whose two-argument constructor, used for XML inflation, reads two
 * custom layout attributes. It inflates each referenced layout into mBgView and mContentView
 * without adding them to this layout. The one-argument constructor skips all of this and leaves
 * the context, inflater and both views null. initViews has no body, so construction ends once the
 * attributes have been read.
 */
package cn.mivilio.user.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import cn.mivilio.user.R;
import cn.mivilio.user.widget.behavior.ShopHeadContainerBehavior;
import cn.mivilio.user.widget.behavior.StickyScrollBehavior;

public class StickyScrollPanelLayout extends CoordinatorLayout {


    private StickyScrollBehavior mStickyScrollBehavior;
    private ShopHeadContainerBehavior mShopHeadContainerBehavior;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private View mBgView;
    private View mContentView;

    public StickyScrollPanelLayout(@NonNull Context context) {
        super(context);
    }

    /**
     * mContext must be assigned before initCustomAttrs runs, because that method builds the
     * inflater and reads the attributes through it.
     */
    public StickyScrollPanelLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initCustomAttrs(attrs);
        initViews();
    }

    private void initViews() {

    }


    /**
     * Initialize some custom attributes.
     */
    private void initCustomAttrs(AttributeSet attrs) {
        mLayoutInflater = LayoutInflater.from(mContext);
        // Reads only the attributes declared for StickyScrollPanelLayout, so other attributes on
        // the tag are ignored here.
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs,
                R.styleable.StickyScrollPanelLayout);
        if (null != typedArray) {
            // index 0: background layout, index 1: content layout
            if (typedArray.hasValue(0)) {
                // Passing this as the parent with attachToRoot false gives the inflated root
                // layout params suited to this layout but does not add it as a child. A missing
                // attribute leaves the field null.
                mBgView = mLayoutInflater.inflate(
                        typedArray.getResourceId(0, 0),
                        this, false);
            }
            if (typedArray.hasValue(1)) {
                mContentView = mLayoutInflater.inflate(typedArray.getResourceId(
                        1, 0), this, false);
            }

            // The TypedArray is recycled once both resource ids have been read, and it must not be
            // used afterwards.
            typedArray.recycle();
        }
    }

}

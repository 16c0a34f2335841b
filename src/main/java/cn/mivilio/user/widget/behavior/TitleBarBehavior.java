/*
 * Slides and fades the child with a RecyclerView sibling. The gap between the list's top and the
 * child's height is captured on the first change as DeltaY and means fully hidden; a gap of zero
 * means fully shown.
 */
package cn.mivilio.user.widget.behavior;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

public class TitleBarBehavior extends CoordinatorLayout.Behavior<View> {

    private Context mContext;
    private float   DeltaY;

    public TitleBarBehavior() {
    }

    public TitleBarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency instanceof RecyclerView;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        if (DeltaY == 0) {
            // is default position of Views
            DeltaY = dependency.getY() - child.getHeight();
        }
        float part = dependency.getY() - child.getHeight();
        if (part < 0) {
            part = 0;
        }
        // Example with a 100-pixel child and DeltaY 400: with the list top at 300, part is 200, so
        // the child shifts up 50 and is drawn at alpha 0.5.
        float translationY = -(part / DeltaY);
        child.setTranslationY(translationY * child.getHeight());

        // 0~1
        float alpha = 1 - (part / DeltaY);
        child.setAlpha(alpha);

        return true;
    }
}

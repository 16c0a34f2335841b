/*
 * Draws a 0.5 dp line in the section background colour under RecyclerView items. getItemOffsets
 * reserves the line's height below every child, and onDraw paints into that gap between the
 * parent's left and right padding.
 */
package cn.mivilio.user.modules.citypicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

import cn.mivilio.user.R;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private float dividerHeight;
    private Paint mPaint;

    public DividerItemDecoration(Context context) {
        this.mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(context.getResources().getColor(R.color.cp_color_section_bg));
        // Converts 0.5 dp to pixels: at density 2.0 this is 1.0 px, but at density 1.0 it is 0.5
        // px, which the int cast in getItemOffsets turns into 0.
        dividerHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.5f
                , context.getResources().getDisplayMetrics());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        outRect.bottom = (int) dividerHeight;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        // Stops one short of the child count, so no line is drawn under the last visible child.
        for (int i = 0; i < childCount - 1; i++) {
            View view = parent.getChildAt(i);
            c.drawRect(left, view.getBottom(), right, view.getBottom() + dividerHeight, mPaint);
        }
    }

}

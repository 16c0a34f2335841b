/*
 * Spreads a fixed gap evenly between the columns of a grid and puts it above every row except the
 * first, using only the item's adapter position and the span count.
 */
package cn.mivilio.user.modules.citypicker;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private int mSpace;
    private int mSpanCount;

    public GridItemDecoration(int spanCount, int space) {
        this.mSpanCount = spanCount;
        this.mSpace = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        int column = position % mSpanCount;

        // Example with spanCount 3 and space 30: column 0 gets left 0 and right 20, column 1 gets
        // 10 and 10, and column 2 gets 20 and 0, so each gap between columns adds up to 30.
        outRect.left = mSpace * column / mSpanCount;
        outRect.right = mSpace - (column + 1) * mSpace / mSpanCount;

        // Positions below spanCount form the first row and get no top space.
        if (position >= mSpanCount) {
            outRect.top = mSpace; // item top
        }
    }
}

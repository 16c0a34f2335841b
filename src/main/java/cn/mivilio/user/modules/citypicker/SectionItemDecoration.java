/*
 * Draws a shaded section header above the first city of each group in a RecyclerView.
 * getItemOffsets leaves room above each row where isSectionStart finds a change of City.getSection
 * against the previous row. onDraw paints the band and its label into exactly that gap. Both
 * methods read mData, so the list given here must hold the same cities, in the same order, as the
 * adapter.
 */
package cn.mivilio.user.modules.citypicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import cn.mivilio.user.R;

import com.mivilio.domain.city.City;

import java.util.List;

/**
 * 在每组城市的第一行上方画出分组标题（City.getSection）
 */
public class SectionItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Must match the adapter's list and order, because positions index straight into it.
     */
    private List<City> mData;
    private Paint mBgPaint;
    private Paint mTextPaint;
    private int mSectionHeight;
    private int mTextPaddingLeft;

    public SectionItemDecoration(Context context, List<City> data) {
        mData = data;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        mBgPaint = new Paint();
        mBgPaint.setColor(context.getResources().getColor(R.color.cp_color_section_bg));
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setColor(context.getResources().getColor(R.color.cp_color_gray));
        // Sizes are converted from sp and dp once here; for example, 32dp at density 3 gives a
        // 96px band.
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, metrics));
        mSectionHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, metrics);
        mTextPaddingLeft = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, metrics);
    }

    public void setData(List<City> data) {
        mData = data;
    }

    /**
     * Only section starts get a top offset and other rows keep a zero rect, so the band height is
     * the only space added to the list.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (isSectionStart(parent.getChildAdapterPosition(view))) {
            outRect.top = mSectionHeight;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = ((RecyclerView.LayoutParams) child.getLayoutParams()).getViewLayoutPosition();
            if (!isSectionStart(position)) continue;
            // The band fills the gap reserved by getItemOffsets, from mSectionHeight above the
            // child's top down to that top.
            int bottom = child.getTop();
            int top = bottom - mSectionHeight;
            c.drawRect(left, top, right, bottom, mBgPaint);
            // Centres the text vertically. Ascent is negative, so with top 0, bottom 96, ascent
            // -39 and descent 10 the baseline is (0 + 96 + 39 - 10) / 2 = 62.5.
            float baseline = (top + bottom - fontMetrics.ascent - fontMetrics.descent) / 2;
            c.drawText(mData.get(position).getSection(), left + mTextPaddingLeft, baseline, mTextPaint);
        }
    }

    private boolean isSectionStart(int position) {
        // A null list gives no header, and so does a negative or out-of-range position, such as
        // NO_POSITION for a view being removed.
        if (mData == null || position < 0 || position >= mData.size()) return false;
        // Position 0 always starts a section. A later row starts one when its section text differs
        // from the previous row's, and TextUtils.equals treats two nulls as equal.
        return position == 0 || !TextUtils.equals(mData.get(position).getSection(), mData.get(position - 1).getSection());
    }
}

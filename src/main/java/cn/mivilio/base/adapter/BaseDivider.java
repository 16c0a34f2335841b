/*
 * Draws separators for a vertical RecyclerView. getItemOffsets reserves mSize pixels above each
 * qualifying item, and onDraw paints the drawable into that gap; both apply the same tests, so
 * space and painting match. init resolves resources on the first offset or draw call, when the
 * RecyclerView supplies a Context, and runs only once. Margin resources and the delegate must
 * therefore be set before first use. A StickyDelegate adds category bars in onDraw and a pinned
 * bar in onDrawOver.
 */
package cn.mivilio.base.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

/**
 * 竖直列表的分隔线，画在条目上方，跳过前 startSkipCount 个条目（默认 1 个，即只在条目之间）和 footer。
 * Delegate 可为某些条目自定义留白：SimpleDelegate 的这些条目不画线；StickyDelegate 在分类的第一个条目上方画分类栏，
 * 并把当前分类栏吸附在列表顶部。
 */
public class BaseDivider extends RecyclerView.ItemDecoration {
    /**
     * 0 selects the default 1-pixel grey ColorDrawable instead of a resource.
     */
    private final int mDrawableResId;
    private Drawable mDrawable;
    private int mSize;
    private int mMarginLeftResId;
    private int mMarginRightResId;
    private int mMarginLeft;
    private int mMarginRight;
    private int mStartSkipCount = 1;
    private SimpleDelegate mDelegate;

    private BaseDivider(@DrawableRes int drawableResId) {
        mDrawableResId = drawableResId;
    }

    /**
     * 1 像素的灰线
     */
    public static BaseDivider newShapeDivider() {
        return new BaseDivider(0);
    }

    /**
     * 资源可以是图片，也可以是颜色（1 像素高）
     */
    public static BaseDivider newDrawableDivider(@DrawableRes int drawableResId) {
        return new BaseDivider(drawableResId);
    }

    public BaseDivider setStartSkipCount(int startSkipCount) {
        mStartSkipCount = startSkipCount;
        return this;
    }

    public BaseDivider setMarginLeftResource(@DimenRes int resId) {
        mMarginLeftResId = resId;
        return this;
    }

    public BaseDivider setMarginRightResource(@DimenRes int resId) {
        mMarginRightResId = resId;
        return this;
    }

    public BaseDivider setDelegate(SimpleDelegate delegate) {
        mDelegate = delegate;
        return this;
    }

    /**
     * Public so a delegate can give a custom item the plain divider gap; it sets only the top
     * inset.
     */
    public void getVerticalItemOffsets(Rect outRect) {
        outRect.set(0, mSize, 0, 0);
    }

    private void init(Context context) {
        if (mDrawable != null) return;
        mDrawable = mDrawableResId == 0 ? new ColorDrawable(0xFFE5E5E5) : ContextCompat.getDrawable(context, mDrawableResId);
        mSize = Math.max(1, mDrawable.getIntrinsicHeight());
        if (mMarginLeftResId != 0) mMarginLeft = context.getResources().getDimensionPixelOffset(mMarginLeftResId);
        if (mMarginRightResId != 0) mMarginRight = context.getResources().getDimensionPixelOffset(mMarginRightResId);
        if (mDelegate instanceof StickyDelegate) ((StickyDelegate) mDelegate).init(context);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        init(parent.getContext());
        RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
        int position = holder.getAdapterPosition();
        int viewType = holder.getItemViewType();
        // Negative view types are the footers of HeaderAndFooterAdapter, and NO_POSITION marks an
        // item such as one being removed; neither kind gets space.
        if (position == RecyclerView.NO_POSITION || viewType < 0) {
            outRect.set(0, 0, 0, 0);
        } else if (mDelegate != null && mDelegate.isNeedCustom(position, viewType)) {
            mDelegate.getItemOffsets(this, position, viewType, outRect);
        } else if (position >= mStartSkipCount) {
            getVerticalItemOffsets(outRect);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        init(parent.getContext());
        // The line spans the list's inner width minus the optional margins, the same for every
        // child.
        int left = parent.getPaddingLeft() + mMarginLeft;
        int right = parent.getWidth() - parent.getPaddingRight() - mMarginRight;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.ViewHolder holder = parent.getChildViewHolder(child);
            int position = holder.getAdapterPosition();
            int viewType = holder.getItemViewType();
            // Same exclusions as getItemOffsets, so nothing is painted where no space was
            // reserved.
            if (position == RecyclerView.NO_POSITION || viewType < 0) continue;
            if (mDelegate != null && mDelegate.isNeedCustom(position, viewType)) {
                // Custom items of a plain SimpleDelegate get neither a line nor any other drawing.
                if (mDelegate instanceof StickyDelegate) {
                    StickyDelegate sticky = (StickyDelegate) mDelegate;
                    sticky.drawCategory(this, canvas, position, viewType, child.getTop(), sticky.getCategoryName(position));
                }
            } else if (position >= mStartSkipCount) {
                // Fills exactly the gap reserved above the child, from child.getTop() - mSize down
                // to child.getTop().
                mDrawable.setBounds(left, child.getTop() - mSize, right, child.getTop());
                mDrawable.draw(canvas);
            }
        }
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // Runs after onDraw in the same draw pass, so init has already created the delegate's
        // Paint. Drawing here puts the pinned bar on top of the items.
        if (mDelegate instanceof StickyDelegate) ((StickyDelegate) mDelegate).drawSticky(this, canvas, parent);
    }

    public abstract static class SimpleDelegate {

        public boolean isNeedCustom(int position, int viewType) {
            return false;
        }

        public void getItemOffsets(BaseDivider divider, int position, int viewType, Rect outRect) {
        }
    }

    /**
     * 分类栏：子类在 initCategoryAttr 中修改这些属性
     */
    public abstract static class StickyDelegate extends SimpleDelegate {
        protected int mCategoryBackgroundColor;
        protected int mCategoryTextColor;
        protected int mCategoryHeight;
        protected int mCategoryPaddingLeft;
        protected int mCategoryTextSize;
        /**
         * 文字基线到分类栏底部的距离，使文字竖直居中
         */
        protected int mCategoryTextOffset;
        protected Paint mPaint;
        private Context mContext;

        /**
         * Defaults are set first, then initCategoryAttr may change them, and only after that are
         * the text size and offset computed. This way a subclass's height or text size is
         * reflected in the centring.
         */
        private void init(Context context) {
            if (mContext != null) return;
            mContext = context;
            mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            mCategoryBackgroundColor = 0xFFF2F2F2;
            mCategoryTextColor = Color.DKGRAY;
            mCategoryHeight = px(TypedValue.COMPLEX_UNIT_DIP, 32);
            mCategoryPaddingLeft = px(TypedValue.COMPLEX_UNIT_DIP, 16);
            mCategoryTextSize = px(TypedValue.COMPLEX_UNIT_SP, 14);
            initCategoryAttr();
            mPaint.setTextSize(mCategoryTextSize);
            Paint.FontMetrics metrics = mPaint.getFontMetrics();
            // ascent is negative and descent positive. For example, height 96, ascent -40 and
            // descent 10 give 48 + (-15) = 33, so a baseline 33 px above the bar's bottom centres
            // the text.
            mCategoryTextOffset = (int) (mCategoryHeight / 2f + (metrics.ascent + metrics.descent) / 2f);
        }

        /**
         * Converts dp or sp with the screen metrics, and the cast truncates; for example, 32 dp at
         * density 1.5 gives 48.
         */
        private int px(int unit, float value) {
            return (int) TypedValue.applyDimension(unit, value, mContext.getResources().getDisplayMetrics());
        }

        protected void initCategoryAttr() {
        }

        protected abstract boolean isCategoryFistItem(int position);

        protected abstract String getCategoryName(int position);

        protected abstract int getFirstVisibleItemPosition();

        public Context getContext() {
            return mContext;
        }

        public int getCategoryHeight() {
            return mCategoryHeight;
        }

        @Override
        public boolean isNeedCustom(int position, int viewType) {
            return isCategoryFistItem(position);
        }

        @Override
        public void getItemOffsets(BaseDivider divider, int position, int viewType, Rect outRect) {
            // A category's first item gets room for its bar instead of a divider line.
            outRect.set(0, mCategoryHeight, 0, 0);
        }

        /**
         * 在 top 之上画分类栏，画完后 mPaint 为文字的颜色和大小
         */
        protected void drawCategory(BaseDivider divider, Canvas canvas, int position, int viewType, int top, String categoryName) {
            drawCategoryBar(canvas, top, categoryName);
        }

        /**
         * 顶部吸附的分类栏，与 drawCategory 画法相同
         */
        protected void drawOverCategory(BaseDivider divider, Canvas canvas, int position, int viewType, int top, String categoryName) {
            drawCategoryBar(canvas, top, categoryName);
        }

        private void drawCategoryBar(Canvas canvas, int top, String categoryName) {
            mPaint.setColor(mCategoryBackgroundColor);
            // The bar spans the full canvas width, ignoring list padding and margins, and ends at
            // top.
            canvas.drawRect(0, top - mCategoryHeight, canvas.getWidth(), top, mPaint);
            mPaint.setColor(mCategoryTextColor);
            canvas.drawText(categoryName, 0, categoryName.length(), mCategoryPaddingLeft, top - mCategoryTextOffset, mPaint);
        }

        /**
         * 第一个可见条目的分类栏吸附在顶部；下一个分类栏到达时把它顶上去
         */
        private void drawSticky(BaseDivider divider, Canvas canvas, RecyclerView parent) {
            int first = getFirstVisibleItemPosition();
            RecyclerView.ViewHolder holder = parent.findViewHolderForAdapterPosition(first);
            // Gives no pinned bar when the first visible position has no holder, for example in an
            // empty list, or when that position is a footer.
            if (holder == null || holder.getItemViewType() < 0) return;
            int top = mCategoryHeight;
            RecyclerView.ViewHolder next = parent.findViewHolderForAdapterPosition(first + 1);
            if (next != null && next.getItemViewType() >= 0 && isCategoryFistItem(first + 1)) {
                // When the next item starts a category, its own bar ends at its top. The pinned
                // bar's bottom stops where that bar begins: with height 96 and next top 150, the
                // bottom becomes 54, lifting the pinned bar by 42 px.
                top = Math.min(top, next.itemView.getTop() - mCategoryHeight);
            }
            drawOverCategory(divider, canvas, first, holder.getItemViewType(), top, getCategoryName(first));
        }
    }
}

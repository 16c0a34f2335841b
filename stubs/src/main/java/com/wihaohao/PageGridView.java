/*
 * Each setData call builds every page at once and puts in a new adapter, so earlier pages are
 * dropped. A page holds up to eight items from its start index, with a new row at every fourth
 * item, and a tap reports the item's index in the whole list, the same index getItem takes. For
 * example, ten items give two pages, and the second page has one row of two cells.
 */
package com.wihaohao;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Working replacement of PageGridView (served by no registry): the items in pages of two rows of
 * four, each an icon over its name; a tap reports the item's position in the whole list.
 */
public class PageGridView<T extends PageGridView.ItemModel> extends ViewPager {
    private static final int COLUMNS = 4;
    private static final int PAGE_SIZE = 2 * COLUMNS;

    private final List<T> mData = new ArrayList<>();
    private final List<View> mPages = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public PageGridView(Context context) {
        this(context, null);
    }

    public PageGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List<T> data) {
        mData.clear();
        mData.addAll(data);
        mPages.clear();
        for (int start = 0; start < mData.size(); start += PAGE_SIZE) {
            mPages.add(page(start));
        }
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mPages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(mPages.get(position));
                return mPages.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /** As tall as the tallest page: a ViewPager alone does not wrap its pages. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            return;
        }
        // Each page is measured with no height limit, so the pager takes the natural height of its
        // tallest page; when the parent sets an exact height, the method returns early and that
        // height stays as given.
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = Math.max(height, child.getMeasuredHeight());
        }
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    private View page(int start) {
        LinearLayout page = new LinearLayout(getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        LinearLayout row = null;
        for (int i = start; i < Math.min(start + PAGE_SIZE, mData.size()); i++) {
            if ((i - start) % COLUMNS == 0) {
                row = new LinearLayout(getContext());
                row.setWeightSum(COLUMNS);
                page.addView(row, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            row.addView(cell(i), new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        return page;
    }

    private View cell(int position) {
        int padding = dp(8);
        LinearLayout cell = new LinearLayout(getContext());
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER_HORIZONTAL);
        cell.setPadding(0, padding, 0, padding);
        ImageView icon = new ImageView(getContext());
        mData.get(position).setIcon(icon);
        cell.addView(icon, new LinearLayout.LayoutParams(dp(40), dp(40)));
        TextView name = new TextView(getContext());
        name.setText(mData.get(position).getItemName());
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        name.setPadding(0, padding / 2, 0, 0);
        cell.addView(name);
        cell.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(position);
            }
        });
        return cell;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /** What an item shows: its name, and its icon set into the given view. */
    public interface ItemModel {
        String getItemName();

        void setIcon(ImageView imageView);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}

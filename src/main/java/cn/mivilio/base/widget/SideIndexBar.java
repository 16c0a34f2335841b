package cn.mivilio.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * 城市列表右侧的索引条：定位、热门、区县、A-Z、#。按住或滑过某个索引时在浮层中显示它，
 * 并回调它在 setItemIndex 中对应的分组；分组为 -1（没有城市）的索引不回调
 */
public class SideIndexBar extends View {
    private static final String[] INDEX_ITEMS = {"定位", "热门", "区县", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J",
            "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int[] mItemIndex = new int[INDEX_ITEMS.length];
    private int mCurrentIndex = -1;
    private TextView mOverlayTextView;
    private OnIndexTouchedChangedListener mOnIndexChangedListener;

    public SideIndexBar(Context context) {
        this(context, null);
    }

    public SideIndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * 每个索引对应的分组，与 定位、热门、区县、A-Z、# 一一对应
     */
    public void setItemIndex(int... itemIndex) {
        mItemIndex = itemIndex;
    }

    public SideIndexBar setOverlayTextView(TextView overlayTextView) {
        mOverlayTextView = overlayTextView;
        return this;
    }

    public void setOnIndexChangedListener(OnIndexTouchedChangedListener listener) {
        mOnIndexChangedListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = (float) getHeight() / INDEX_ITEMS.length;
        for (int i = 0; i < INDEX_ITEMS.length; i++) {
            mPaint.setColor(i == mCurrentIndex ? Color.BLACK : Color.GRAY);
            canvas.drawText(INDEX_ITEMS[i], getWidth() / 2f, itemHeight * (i + 0.7f), mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                int index = (int) (event.getY() / getHeight() * INDEX_ITEMS.length);
                index = Math.max(0, Math.min(INDEX_ITEMS.length - 1, index));
                if (index != mCurrentIndex) {
                    mCurrentIndex = index;
                    if (mOverlayTextView != null) {
                        mOverlayTextView.setVisibility(VISIBLE);
                        mOverlayTextView.setText(INDEX_ITEMS[index]);
                    }
                    if (mOnIndexChangedListener != null && index < mItemIndex.length && mItemIndex[index] >= 0) {
                        mOnIndexChangedListener.onIndexChanged(INDEX_ITEMS[index], index, mItemIndex[index]);
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mCurrentIndex = -1;
                if (mOverlayTextView != null) mOverlayTextView.setVisibility(GONE);
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    public interface OnIndexTouchedChangedListener {
        void onIndexChanged(String index, int position, int section);
    }
}

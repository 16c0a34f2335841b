/*
 * Turns a horizontal row of face icons into a clickable rating bar. The row starts with five icons
 * and can be set to another count. init adds maxNumber ImageViews. Tapping the icon at index i
 * calls setProgress(i + 1) and then notifies the registered listener. setProgress first resets
 * every icon to the neutral face, then paints the first progress icons with a single face image
 * chosen by the progress value. setMaxNumber rebuilds the children and does not repaint them, so
 * progress should be set again after the icon count changes.
 */
package cn.mivilio.user.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.mivilio.base.utils.UIUtil;
import cn.mivilio.user.R;

public class FaceRatingBar extends LinearLayout {

    /**
     * Kept so setMaxNumber can call init again to rebuild the icons after the constructor has run.
     */
    private Context mContext;
    private int maxNumber = 5;
    /**
     * Last value given to setProgress, which is 1-based. Zero means no face is highlighted.
     */
    private int progress = 0;
    private int normalResId = R.mipmap.ic_face_rating_normal;

    private int badResId = R.mipmap.ic_face_rating_bad;
    private int commonlyResId = R.mipmap.ic_face_rating_commonly;
    private int notBadResId = R.mipmap.ic_face_rating_not_bad;
    private int goodResId = R.mipmap.ic_face_rating_good;
    private int suprGoodResId = R.mipmap.ic_face_rating_super_good;

    /**
     * Optional callback. It stays null until setOnClickRatingItemListener is called, and taps then
     * only update the icons.
     */
    private cn.mivilio.user.widget.FaceRatingBar.OnClickRatingItemListener mOnClickRatingItemListener;

    public FaceRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public FaceRatingBar(Context context) {
        this(context, null);
    }

    public FaceRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(Context context) {
        this.mContext = context;
        this.setOrientation(HORIZONTAL);
        // One LayoutParams object with 3 dp on each side is shared by every icon in the row.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = UIUtil.dp2px(3.0F);
        layoutParams.rightMargin = UIUtil.dp2px(3.0F);
        // One icon per maxNumber. setMaxNumber removes them and runs this again.
        for (int index = 0; index < this.maxNumber; index++) {
            final ImageView imageView = new ImageView(mContext);
            imageView.setImageResource(normalResId);
            // The loop index is copied to an effectively final local so the lambda can capture it.
            // Tapping the third icon (index 2) reports progress 3.
            final int i = index;
            imageView.setOnClickListener(view -> {
                // Icons are repainted before the listener runs, so the listener sees the new state
                // through getProgress.
                setProgress(i + 1);
                if (null != mOnClickRatingItemListener) {
                    mOnClickRatingItemListener.onClickRatingItem(FaceRatingBar.this, i + 1);
                }
            });
            this.addView(imageView, layoutParams);
        }
    }

    public int getMaxNumber() {
        return maxNumber;
    }

    /**
     * Removing all children and calling init gives the new count of neutral icons. The progress
     * field keeps its old value and is not redrawn.
     */
    public void setMaxNumber(int maxNumber) {
        this.maxNumber = maxNumber;
        removeAllViews();
        init(mContext);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        // Every icon is reset first so that lowering the value clears faces painted by an earlier,
        // higher value. This loop expects exactly maxNumber ImageView children.
        for (int index = 0; index < this.maxNumber; index++) {
            ((ImageView) this.getChildAt(index)).setImageResource(normalResId);
        }
        // A value above maxNumber throws, and by then the field and the icons have already been
        // changed. A value of zero or below leaves every icon neutral.
        if (progress > maxNumber) {
            throw new RuntimeException("请设置小于" + maxNumber + "的值");
        } else {
            // Every highlighted icon shares one face chosen by the total. For example, progress 3
            // paints icons 0 to 2 with the not-bad face and leaves the rest neutral. Values of 5
            // or more use the super-good face, which requires maxNumber of at least 5.
            if (progress == 1) {
                for (int i = 0; i < progress; i++) {
                    ((ImageView) this.getChildAt(i)).setImageResource(badResId);
                }
            } else if (progress == 2) {
                for (int i = 0; i < progress; i++) {
                    ((ImageView) this.getChildAt(i)).setImageResource(commonlyResId);
                }
            } else if (progress == 3) {
                for (int i = 0; i < progress; i++) {
                    ((ImageView) this.getChildAt(i)).setImageResource(notBadResId);
                }
            } else if (progress == 4) {
                for (int i = 0; i < progress; i++) {
                    ((ImageView) this.getChildAt(i)).setImageResource(goodResId);
                }
            } else if (progress >= 5) {
                for (int i = 0; i < progress; i++) {
                    ((ImageView) this.getChildAt(i)).setImageResource(suprGoodResId);
                }
            }
        }

    }

    /**
     * Receives the bar itself and the 1-based position of the tapped icon.
     */
    public interface OnClickRatingItemListener {
        void onClickRatingItem(View ratingBar, int progress);
    }

    public void setOnClickRatingItemListener(OnClickRatingItemListener onClickRatingItemListener) {
        this.mOnClickRatingItemListener = onClickRatingItemListener;
    }

}

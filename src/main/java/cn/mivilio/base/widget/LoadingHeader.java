package cn.mivilio.base.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.mivilio.base.R;

import com.orhanobut.logger.Logger;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

/**
 * 下拉 刷新view
 */
public class LoadingHeader extends FrameLayout implements PtrUIHandler {

    private ImageView mLoadingView;
    private AnimationDrawable mAnimationDrawable;

    /**
     * Pull-progress frames. Index 0 is also the rest image set on reset.
     */
    private int[] mRefreshCarResId;

    public LoadingHeader(@NonNull Context context) {
        super(context);
        initView();
    }

    public LoadingHeader(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LoadingHeader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        mRefreshCarResId = new int[]{R.mipmap.refresh_img0, R.mipmap.refresh_img1, R.mipmap.refresh_img2, R.mipmap.refresh_img3, R.mipmap.refresh_img4, R.mipmap.refresh_img5, R.mipmap.refresh_img6, R.mipmap.refresh_img7, R.mipmap.refresh_img8, R.mipmap.refresh_img9, R.mipmap.refresh_img10, R.mipmap.refresh_img11, R.mipmap.refresh_img12, R.mipmap.refresh_img13, R.mipmap.refresh_img14, R.mipmap.refresh_img15, R.mipmap.refresh_img16, R.mipmap.refresh_img17, R.mipmap.refresh_img18, R.mipmap.refresh_img19, R.mipmap.refresh_img20, R.mipmap.refresh_img21, R.mipmap.refresh_img22, R.mipmap.refresh_img23};
        LayoutInflater.from(getContext()).inflate(R.layout.pull_to_refresh_header, this);
        mLoadingView = findViewById(R.id.im_pull_to_refresh);
    }


    private void loadAnimationView() {
        mLoadingView.setImageResource(R.drawable.fresh_anim);
        // fresh_anim must be an animation-list drawable, or this cast throws ClassCastException.
        mAnimationDrawable = (AnimationDrawable) mLoadingView.getDrawable();
        mAnimationDrawable.start();
    }


    /**
     * Setting frame 0 replaces the running animation drawable, so the header returns to the start
     * of the pull sequence.
     */
    private void restAnimationView() {
        mLoadingView.clearAnimation();
        mLoadingView.setImageResource(R.mipmap.refresh_img0);
    }


    /**
     * When the content view has reached top and refresh has been completed, view will be reset.
     *
     * @param frame
     */
    @Override
    public void onUIReset(PtrFrameLayout frame) {

        restAnimationView();
    }

    /**
     * prepare for loading
     *
     * @param frame
     */
    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {

    }

    /**
     * perform refreshing UI
     *
     * @param frame
     */
    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        loadAnimationView();

    }

    /**
     * perform UI after refresh   刷新完成
     *
     * @param frame
     */
    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        restAnimationView();
    }

    /**
     * When the content view has been pulled down by the user, this method will be invoked.
     * This method will be called frequently, make sure not doing too much calculation.
     *
     * @param frame
     * @param isUnderTouch
     * @param status
     * @param ptrIndicator View 修改时需要设置的坐标点
     */
    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
        // Capped at 1 so the index below never goes past the last frame once the pull exceeds the
        // refresh offset.
        float percent = Math.min(1, ptrIndicator.getCurrentPercent());
        // Frames follow the pull only while preparing. During refresh the animation from
        // onUIRefreshBegin owns the image.
        if (status == PtrFrameLayout.PTR_STATUS_PREPARE) {
            // With 24 frames: percent 0.5 gives round(23 * 0.5) = 12, and percent 1 gives 23, the
            // last frame.
            int index = Math.round((mRefreshCarResId.length - 1) * percent);
            Logger.i("index" + index);
            mLoadingView.setImageResource(mRefreshCarResId[index]);
        }
        final int mOffsetToRefresh = frame.getOffsetToRefresh();
        final int currentPos = ptrIndicator.getCurrentPosY();
        final int lastPos = ptrIndicator.getLastPosY();
    }
}

package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

/**
 * Plain stand-in of GSYVideoPlayer's player view (served by no registry, and it plays through native
 * decoders): a black view with a back and a full-screen button that goes through the player's
 * states for its URL, without decoding anything. A video without a URL fails.
 */
public abstract class GSYBaseVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_ERROR = 7;

    protected ImageView mBackButton;
    protected ImageView mFullscreenButton;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private String mUrl;
    private int mCurrentState = CURRENT_STATE_NORMAL;
    private VideoAllCallBack mVideoAllCallBack;

    /**
     * Runs one main-thread turn after startPlayLogic for any non-empty URL, even one that cannot
     * be loaded; GSYVideoPlayer calls onPrepared only once its decoder has prepared the media.
     */
    private final Runnable mPrepared = () -> {
        mCurrentState = CURRENT_STATE_PLAYING;
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onPrepared(mUrl);
        }
    };

    public GSYBaseVideoPlayer(Context context) {
        this(context, null);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        int size = Math.round(48 * getResources().getDisplayMetrics().density);
        mBackButton = new ImageView(context);
        mBackButton.setImageResource(android.R.drawable.ic_menu_revert);
        mBackButton.setContentDescription("返回");
        addView(mBackButton, new LayoutParams(size, size, Gravity.TOP | Gravity.LEFT));
        mFullscreenButton = new ImageView(context);
        mFullscreenButton.setImageResource(android.R.drawable.ic_menu_zoom);
        mFullscreenButton.setContentDescription("全屏");
        addView(mFullscreenButton, new LayoutParams(size, size, Gravity.BOTTOM | Gravity.RIGHT));
    }

    /** The title is not shown here. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        release();
        mUrl = url;
        return true;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    /** Prepares on the next turn of the main thread, then plays. */
    public void startPlayLogic() {
        mHandler.removeCallbacks(mPrepared);
        if (TextUtils.isEmpty(mUrl)) {
            mCurrentState = CURRENT_STATE_ERROR;
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onPlayError(mUrl);
            }
            return;
        }
        mCurrentState = CURRENT_STATE_PREPAREING;
        mHandler.post(mPrepared);
    }

    public void onVideoPause() {
        // A video here never ends: it stays playing until paused or released, where GSYVideoPlayer
        // reaches its auto-complete state at the end of the media.
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            mCurrentState = CURRENT_STATE_PAUSE;
        }
    }

    public void onVideoResume() {
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            mCurrentState = CURRENT_STATE_PLAYING;
        }
    }

    public void release() {
        mHandler.removeCallbacks(mPrepared);
        mCurrentState = CURRENT_STATE_NORMAL;
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }
}

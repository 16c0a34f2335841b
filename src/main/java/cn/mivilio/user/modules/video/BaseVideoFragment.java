/*
 * Base for pages that host a GSY video player. Subclasses supply the player and its option
 * builder. Once called, initVideoBuilderMode wires the fullscreen button and applies the options,
 * with this fragment as the callback for player events. Visibility changes then pause and resume
 * playback, and view destruction releases the player, so getGSYVideoPlayer must return a live
 * player whenever these hooks run.
 */
package cn.mivilio.user.modules.video;

import cn.mivilio.base.utils.ToastUtil;
import cn.mivilio.base.view.BaseFragment;

import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * 带播放器的页面：initVideoBuilderMode 用 getGSYVideoOptionBuilder 配置 getGSYVideoPlayer；
 * 页面不可见时暂停，可见时继续，视图销毁时释放
 */
public abstract class BaseVideoFragment<T extends GSYBaseVideoPlayer> extends BaseFragment implements VideoAllCallBack {

    public abstract T getGSYVideoPlayer();

    public abstract GSYVideoOptionBuilder getGSYVideoOptionBuilder();

    /**
     * 点击了全屏按钮
     */
    public abstract void clickForFullScreen();

    /**
     * 是否随设备旋转进入全屏
     */
    public abstract boolean getDetailOrientationRotateAuto();

    public void initVideoBuilderMode() {
        // Routes the fullscreen button to the subclass instead of the player's own handling.
        getGSYVideoPlayer().getFullscreenButton().setOnClickListener(v -> clickForFullScreen());
        // build applies the options to the player; onPrepared and onPlayError are only reached
        // after this call.
        getGSYVideoOptionBuilder().setVideoAllCallBack(this).build(getGSYVideoPlayer());
    }

    @Override
    public void onPrepared(String url, Object... objects) {
    }

    @Override
    public void onPlayError(String url, Object... objects) {
        ToastUtil.show("视频播放失败");
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        getGSYVideoPlayer().onVideoResume();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        getGSYVideoPlayer().onVideoPause();
    }

    @Override
    public void onDestroyView() {
        // Released before super, so the player is freed while its view still exists.
        getGSYVideoPlayer().release();
        super.onDestroyView();
    }
}

/*
 * Standard GSY player subclass whose only addition is getBack, which exposes the protected back
 * button.
 */
package cn.mivilio.user.modules.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 视频详情页的播放器，返回键交给页面处理
 */
public class SampleControlVideo extends StandardGSYVideoPlayer {

    public SampleControlVideo(Context context) {
        super(context);
    }

    public SampleControlVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Lets the hosting page attach its own click listener to the back button.
     */
    public View getBack() {
        return getBackButton();
    }
}

/*
 * Binds the play fragment's view fields to views found by id under a given root, and clears them
 * again. The constructor looks up each id and casts the view to the field's type, failing at bind
 * time if a view is missing or of another type; the quoted field name appears in that error
 * message. unbind then drops every reference.
 */
package cn.mivilio.user.modules.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.mivilio.user.R;

public class VideoPlayFragment_ViewBinding implements Unbinder {
  private VideoPlayFragment target;

  @UiThread
  public VideoPlayFragment_ViewBinding(VideoPlayFragment target, View source) {
    this.target = target;

    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", SampleControlVideo.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvLoveNum = Utils.findRequiredViewAsType(source, R.id.tv_love_num, "field 'tvLoveNum'", TextView.class);
    target.tvPlayNum = Utils.findRequiredViewAsType(source, R.id.tv_play_num, "field 'tvPlayNum'", TextView.class);
    target.tvShareNum = Utils.findRequiredViewAsType(source, R.id.tv_share_num, "field 'tvShareNum'", TextView.class);
    target.llVideoInfo = Utils.findRequiredViewAsType(source, R.id.ll_video_info, "field 'llVideoInfo'", LinearLayout.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvVideoName = Utils.findRequiredViewAsType(source, R.id.tv_video_name, "field 'tvVideoName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPlayFragment target = this.target;
    // A second unbind call throws, because the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the old view tree be released while the fragment object itself lives
    // on.
    target.videoView = null;
    target.ivAvatar = null;
    target.tvLoveNum = null;
    target.tvPlayNum = null;
    target.tvShareNum = null;
    target.llVideoInfo = null;
    target.tvUserName = null;
    target.tvVideoName = null;
  }
}

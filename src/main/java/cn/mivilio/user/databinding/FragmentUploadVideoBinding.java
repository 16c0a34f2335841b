/*
 * Wraps the six id'd views of the upload video layout in public final fields: an EditText, two
 * ProcessImageView instances, a LinearLayout, a Button and a TextView. Callers get an instance
 * from the static inflate overloads, which inflate R.layout.fragment_upload_video through
 * DataBindingUtil, or from bind, which maps an existing view of that layout. Either way the
 * library creates the subclass, which passes the found views to the protected constructor.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package cn.mivilio.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.mivilio.user.R;
import cn.mivilio.base.widget.ProcessImageView;

/**
 * Holds the 6 id'd views of R.layout.fragment_upload_video.
 */
public abstract class FragmentUploadVideoBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final ProcessImageView ivHVideoImg;

  @NonNull
  public final ProcessImageView ivVVideoImg;

  @NonNull
  public final LinearLayout llAddVideo;

  /**
   * Typed as Button, matching the subclass's cast of slot 6.
   */
  @NonNull
  public final Button tvSure;

  @NonNull
  public final TextView tvVideoName;

  /**
   * Stores each argument in the field of the same name with no checks, so the NonNull marks hold
   * only as long as the subclass finds every view.
   */
  protected FragmentUploadVideoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText etName, ProcessImageView ivHVideoImg,
      ProcessImageView ivVVideoImg, LinearLayout llAddVideo, Button tvSure, TextView tvVideoName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.ivHVideoImg = ivHVideoImg;
    this.ivVVideoImg = ivVVideoImg;
    this.llAddVideo = llAddVideo;
    this.tvSure = tvSure;
    this.tvVideoName = tvVideoName;
  }

  @NonNull
  public static FragmentUploadVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUploadVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot true with a non-null root adds the inflated tree to root immediately; the
    // binding is returned in both cases.
    return (FragmentUploadVideoBinding)DataBindingUtil.<FragmentUploadVideoBinding>inflate(inflater, R.layout.fragment_upload_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUploadVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUploadVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and unattached, so root layout_ attributes are not applied until the
    // caller adds the view.
    return (FragmentUploadVideoBinding)DataBindingUtil.<FragmentUploadVideoBinding>inflate(inflater, R.layout.fragment_upload_video, null, false, component);
  }

  public static FragmentUploadVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentUploadVideoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Maps a view already inflated from fragment_upload_video; the library chooses the subclass
    // from the layout id.
    return (FragmentUploadVideoBinding)bind(component, view, R.layout.fragment_upload_video);
  }
}

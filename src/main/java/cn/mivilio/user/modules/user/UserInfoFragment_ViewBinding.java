/*
 * Connects UserInfoFragment to its inflated layout. The constructor looks up each view by id under
 * source, casts it to the field's type and stores it on the target; for the eight clickable views
 * it also keeps the view and installs a listener that forwards the click to onViewClicked. unbind
 * reverses this by clearing the target's view fields and removing those listeners, and it can run
 * only once. ButterKnife.bind in the fragment's initInjectView is what creates this object.
 */
package cn.mivilio.user.modules.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.mivilio.base.widget.ProcessImageView;
import cn.mivilio.user.R;

public class UserInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected and rejected.
   */
  private UserInfoFragment target;

  /**
   * These eight references exist only so unbind can remove each listener after the target's own
   * fields have been cleared.
   */
  private View rlUserHeadView;

  private View rlNickNameView;

  private View rlGenderView;

  private View rlModifyMobileView;

  private View rlChangePayPwdView;

  private View rlClearCacheView;

  private View rlMessageSettingView;

  private View btnLogoutView;

  /**
   * The required lookups throw when an id is missing under source or the view has another type,
   * naming the quoted field in the message, so a layout change fails at bind time instead of
   * leaving a null field.
   */
  @UiThread
  public UserInfoFragment_ViewBinding(final UserInfoFragment target, View source) {
    this.target = target;

    View view;
    target.mIvUserHeadPic = Utils.findRequiredViewAsType(source, R.id.iv_user_head_pic, "field 'mIvUserHeadPic'", ProcessImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_user_head, "field 'mRlUserHead' and method 'onViewClicked'");
    target.mRlUserHead = Utils.castView(view, R.id.rl_user_head, "field 'mRlUserHead'", RelativeLayout.class);
    rlUserHeadView = view;
    // DebouncingOnClickListener ignores a click that comes before the previous one has been
    // handled, so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'mTvNickName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_nick_name, "field 'mRlNickName' and method 'onViewClicked'");
    target.mRlNickName = Utils.castView(view, R.id.rl_nick_name, "field 'mRlNickName'", RelativeLayout.class);
    rlNickNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'mTvGender'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_gender, "field 'mRlGender' and method 'onViewClicked'");
    target.mRlGender = Utils.castView(view, R.id.rl_gender, "field 'mRlGender'", RelativeLayout.class);
    rlGenderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvBindMobileNumber = Utils.findRequiredViewAsType(source, R.id.tv_bind_mobile_number, "field 'mTvBindMobileNumber'", TextView.class);
    // Display-only views get a field but no listener.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'mImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_modify_mobile, "field 'mRlModifyMobile' and method 'onViewClicked'");
    target.mRlModifyMobile = Utils.castView(view, R.id.rl_modify_mobile, "field 'mRlModifyMobile'", RelativeLayout.class);
    rlModifyMobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvChangePwd = Utils.findRequiredViewAsType(source, R.id.tv_change_pwd, "field 'mTvChangePwd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_change_pay_pwd, "field 'mRlChangePayPwd' and method 'onViewClicked'");
    target.mRlChangePayPwd = Utils.castView(view, R.id.rl_change_pay_pwd, "field 'mRlChangePayPwd'", RelativeLayout.class);
    rlChangePayPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCacheSize = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'mTvCacheSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_clear_cache, "field 'mRlClearCache' and method 'onViewClicked'");
    target.mRlClearCache = Utils.castView(view, R.id.rl_clear_cache, "field 'mRlClearCache'", RelativeLayout.class);
    rlClearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The switch has no click binding; its change listener is attached in initView.
    target.mShMessageSetting = Utils.findRequiredViewAsType(source, R.id.sh_message_setting, "field 'mShMessageSetting'", Switch.class);
    view = Utils.findRequiredView(source, R.id.rl_message_setting, "field 'mRlMessageSetting' and method 'onViewClicked'");
    target.mRlMessageSetting = Utils.castView(view, R.id.rl_message_setting, "field 'mRlMessageSetting'", RelativeLayout.class);
    rlMessageSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The logout button is wired like the rows, reaching the btn_logout case of onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_logout, "field 'mBtnLogout' and method 'onViewClicked'");
    target.mBtnLogout = Utils.castView(view, R.id.btn_logout, "field 'mBtnLogout'", Button.class);
    btnLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoFragment target = this.target;
    // A second call fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment no longer references any view of the old layout.
    target.mIvUserHeadPic = null;
    target.mRlUserHead = null;
    target.mTvNickName = null;
    target.mRlNickName = null;
    target.mTvGender = null;
    target.mRlGender = null;
    target.mTvBindMobileNumber = null;
    target.mImageView = null;
    target.mRlModifyMobile = null;
    target.mTvChangePwd = null;
    target.mRlChangePayPwd = null;
    target.mTvCacheSize = null;
    target.mRlClearCache = null;
    target.mShMessageSetting = null;
    target.mRlMessageSetting = null;
    target.mBtnLogout = null;

    // Each listener captures the fragment, so removing it stops the views from holding the
    // fragment.
    rlUserHeadView.setOnClickListener(null);
    rlUserHeadView = null;
    rlNickNameView.setOnClickListener(null);
    rlNickNameView = null;
    rlGenderView.setOnClickListener(null);
    rlGenderView = null;
    rlModifyMobileView.setOnClickListener(null);
    rlModifyMobileView = null;
    rlChangePayPwdView.setOnClickListener(null);
    rlChangePayPwdView = null;
    rlClearCacheView.setOnClickListener(null);
    rlClearCacheView = null;
    rlMessageSettingView.setOnClickListener(null);
    rlMessageSettingView = null;
    btnLogoutView.setOnClickListener(null);
    btnLogoutView = null;
  }
}

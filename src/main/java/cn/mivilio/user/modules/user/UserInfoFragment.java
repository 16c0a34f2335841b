/*
 * Shows and edits the signed-in user's profile and account settings: head picture, nickname,
 * gender, bound mobile number, pay password, image cache size, a sound toggle and logout. initView
 * fills the labels from UserInfoHolder and attaches this view to three presenters, which call back
 * into the success, progress and failure methods here; onDestroy detaches them. Nickname and
 * gender edits come back through onFragmentResult into the labels, and an uploaded head picture is
 * kept in mImage. None of these edits reach the server until the title bar's right button runs
 * onClickRightCtv, which reads the labels back into mUserEntity and sends it; a successful save
 * broadcasts MineUpdataEvent and closes the page.
 */
package cn.mivilio.user.modules.user;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.mivilio.base.utils.RxBus;
import cn.mivilio.base.utils.ToastUtil;
import cn.mivilio.base.utils.image.ImageLoader;
import cn.mivilio.base.view.BaseFragment;
import cn.mivilio.base.widget.ProcessImageView;
import cn.mivilio.user.R;
import cn.mivilio.user.modules.mine.CheckAccountFragment;
import cn.mivilio.user.modules.mine.MineUpdataEvent;
import cn.mivilio.user.modules.mine.account.SmsCodeVerifyFragment;
import cn.mivilio.user.presenter.contract.LogoutContract;
import cn.mivilio.user.presenter.contract.UploadImageContract;
import cn.mivilio.user.presenter.contract.UserInfoContract;
import cn.mivilio.user.utils.PhotoUtils;
import cn.mivilio.user.utils.UserInfoHolder;
import cn.mivilio.user.utils.glide.GlideCacheUtil;

import com.mivilio.domain.account.UserEntity;
import com.mivilio.domain.upload.Image;
import com.orhanobut.hawk.Hawk;

import javax.inject.Inject;

/**
 *个人信息的页面
 */
public class UserInfoFragment extends BaseFragment implements UserInfoContract.View,
        UploadImageContract.View, Switch.OnCheckedChangeListener, LogoutContract.View {

    /**
     * Request codes passed to startForResult so onFragmentResult can tell a nickname result (100)
     * from a gender result (200).
     */
    private static final int MODIFY_NAME_REQUEST_CODE = 100;
    private static final int MODIFY_GENDER_REQUEST_CODE = 200;
    @Inject
    UserInfoContract.Presenter mUserInfoPresenter;
    @Inject
    UploadImageContract.Presenter mUploadImagPresenter;
    @BindView(R.id.iv_user_head_pic)
    ProcessImageView mIvUserHeadPic;
    @BindView(R.id.rl_user_head)
    RelativeLayout mRlUserHead;
    @BindView(R.id.tv_nick_name)
    TextView mTvNickName;
    @BindView(R.id.rl_nick_name)
    RelativeLayout mRlNickName;
    @BindView(R.id.tv_gender)
    TextView mTvGender;
    @BindView(R.id.rl_gender)
    RelativeLayout mRlGender;
    @BindView(R.id.tv_bind_mobile_number)
    TextView mTvBindMobileNumber;
    @BindView(R.id.imageView)
    ImageView mImageView;
    @BindView(R.id.rl_modify_mobile)
    RelativeLayout mRlModifyMobile;
    @BindView(R.id.tv_change_pwd)
    TextView mTvChangePwd;
    @BindView(R.id.rl_change_pay_pwd)
    RelativeLayout mRlChangePayPwd;
    @BindView(R.id.tv_cache_size)
    TextView mTvCacheSize;
    @BindView(R.id.rl_clear_cache)
    RelativeLayout mRlClearCache;
    @BindView(R.id.sh_message_setting)
    Switch mShMessageSetting;
    @BindView(R.id.rl_message_setting)
    RelativeLayout mRlMessageSetting;
    @BindView(R.id.btn_logout)
    Button mBtnLogout;
    @Inject
    UserInfoHolder mUserInfoHolder;
    @Inject  LogoutContract.Presenter mLogoutPresenter;
    /**
     * Created once in initView and filled again on each save, so any field a later save does not
     * set keeps the value an earlier save gave it.
     */
    private UserEntity mUserEntity;//需要储存的数据
    /**
     * Null until an upload succeeds; only then does a save include a head id and URL.
     */
    private Image mImage;//获取的头像图片对象
    /**
     * Used by the clear-cache dialog to re-read the cache size after a delay.
     */
    @Inject
    Handler handler;
    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_user_info;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(getString(R.string.user_data));
        mTitleBar.setRightText(R.string.save);
        mUserInfoPresenter.takeView(this);
        mUploadImagPresenter.takeView(this);
        mLogoutPresenter.takeView(this);
        //设置清除缓存显示的数值
        String s = GlideCacheUtil.getInstance().getCacheSize(getContext());
        String cacheSize = containsString(s);
        mTvCacheSize.setText(cacheSize);
        mUserEntity = new UserEntity();
        // An empty nickname or gender leaves the layout's default text in place.
        if (!TextUtils.isEmpty(mUserInfoHolder.getUser().getNickname())) {
            mTvNickName.setText(mUserInfoHolder.getUser().getNickname());
        }
        if (!TextUtils.isEmpty(mUserInfoHolder.getUser().getGender())) {
            // Only "MALE" shows the male label; any other non-empty value shows the female label.
            String gender = mUserInfoHolder.getUser().getGender().equals("MALE") ? "男" : "女";
            mTvGender.setText("" + gender);
        }
        mTvBindMobileNumber.setText(mUserInfoHolder.getUser().getMobile());
        showUserHeadPic();
        // The preference can be absent, and null then counts as off. The listener is attached only
        // after setChecked, so restoring the state does not call onCheckedChanged and write the
        // preference back.
        Boolean aBoolean = Hawk.get("isSound");
        mShMessageSetting.setChecked(aBoolean == null ? false : aBoolean);
        mShMessageSetting.setOnCheckedChangeListener(this);
    }

    /**
     * Loads the stored head URL as a circle, with ic_default_head as fallback; also used to
     * restore the picture after a failed upload.
     */
    private void showUserHeadPic() {
        ImageLoader.getInstance().displayCricleImage(getContext(), mUserInfoHolder.getUser().getHeadUrl(), mIvUserHeadPic, R.mipmap.ic_default_head);
    }

    @Override
    protected void setListener() {
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
    }

    /**
     * Runs each time this fragment becomes visible again, for example on return from the mobile or
     * pay-password screens started in onViewClicked, so both labels are re-read from
     * UserInfoHolder.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Rewrites the mobile label only when its trimmed text differs from the stored number.
        if (!mTvBindMobileNumber.getText().toString().trim().equals(mUserInfoHolder.getUser().getMobile())){
            mTvBindMobileNumber.setText(mUserInfoHolder.getUser().getMobile());
        }
        // The pay-password row reads "modify" when a pay password exists and "setting" when it
        // does not.
        if (mUserInfoHolder.getUser().isHasPayPassword()) {
            mTvChangePwd.setText(getString(R.string.modify));
        } else {
            mTvChangePwd.setText(getString(R.string.setting));
        }
    }

    /**
     * 保存个人信息
     */
    @Override
    public void onClickRightCtv() {
        super.onClickRightCtv();
        // The label holds either the stored nickname or the last value returned by the nickname
        // editor.
        mUserEntity.setNickname(mTvNickName.getText().toString().trim());
        // Gender is read back from the label. An empty label leaves gender unset.
        if (mTvGender.getText().toString().equals("男")) {
            mUserEntity.setGender("MALE");
        } else if (mTvGender.getText().toString().equals("女")) {
            mUserEntity.setGender("FEMALE");
        }
        // Without a successful upload the entity's head fields are left as they were.
        if (mImage != null){
            mUserEntity.setHeadId(mImage.getImageId());
            mUserEntity.setHeadUrl(mImage.getImageUrl());
        }
        // The result arrives in modifyUserInfoSuccess.
        mUserInfoPresenter.modifyUserInfo(mUserEntity);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Mirrors the three takeView calls in initView.
        mUserInfoPresenter.dropView();
        mUploadImagPresenter.dropView();
        mLogoutPresenter.dropView();


    }

    @Override
    protected void initInjectView() {
        // ButterKnife.bind builds UserInfoFragment_ViewBinding, which fills the @BindView fields
        // and routes the eight listed clicks to onViewClicked.
        ButterKnife.bind(this, mContentView);
    }
    @OnClick({R.id.rl_user_head, R.id.rl_nick_name, R.id.rl_gender, R.id.rl_modify_mobile, R.id.rl_change_pay_pwd, R.id.rl_clear_cache, R.id.rl_message_setting, R.id.btn_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_user_head:
                // Head row: the picked image is uploaded through mUploadImagPresenter as a
                // USER_HEAD image, and results come back through postImageProgress, postImageFail
                // and postImageSuccess.
                PhotoUtils.uploadCricleImageCrop(getContext(), mUploadImagPresenter, new Image(Image.ImageType.USER_HEAD), mIvUserHeadPic);
                break;
            case R.id.rl_nick_name:
                // The entered text returns under MODIFY_NAME_REQUEST_CODE in onFragmentResult.
                startForResult(InputTextFragment.newInstance(10, getString(R.string.modify_nickname), getString(R.string.put_nickname)), MODIFY_NAME_REQUEST_CODE);
                break;
            case R.id.rl_gender:
                // Opens the gender picker with custom animations and without hiding this fragment;
                // its choice returns under MODIFY_GENDER_REQUEST_CODE.
                extraTransaction().setCustomAnimations(R.anim.v_shadow_fragment_enter,
                     0,0,R.anim.v_fragment_exit)
                        .startForResultDontHideSelf(ModifyGenderFragment.newInstance(), MODIFY_GENDER_REQUEST_CODE);
                break;
            case R.id.rl_modify_mobile:
                start(CheckAccountFragment.newInstance(1));
                break;
            case R.id.rl_change_pay_pwd:
                // With no pay password yet the flow starts with SMS verification; otherwise it
                // asks for the old password first.
                if (!mUserInfoHolder.getUser().isHasPayPassword()) {
                    start(new SmsCodeVerifyFragment());
                } else {
                    start(InputOldPasswordFragment.newInstance("USER_INFO"));
                }
                break;
            case R.id.rl_clear_cache:
                new AlertDialog.Builder(getContext()).setMessage(getString(R.string.clear_cache_time))
                        .setPositiveButton(getString(R.string.sure), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                GlideCacheUtil.getInstance().clearImageAllCache(getContext());
                                // The size is re-read one second after clearing rather than at
                                // once, on the injected handler.
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        mTvCacheSize.setText(containsString(GlideCacheUtil.getInstance().getCacheSize(getContext())));
                                    }
                                },1000);
                            }
                        }).setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
                break;
            // No action here: the switch inside this row handles the toggle through
            // onCheckedChanged.
            case R.id.rl_message_setting:
                break;
            case R.id.btn_logout://退出登录
                // On success logoutSuccess closes this page.
                mLogoutPresenter.logout();
                break;
            default:
                break;
        }
    }


    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Cancelled results leave both labels unchanged.
        if (resultCode != Activity.RESULT_OK)
            return;
        if (requestCode == MODIFY_NAME_REQUEST_CODE) {
            mTvNickName.setText(data.getString("INPUT_TEXT_KEY"));
        } else if (requestCode == MODIFY_GENDER_REQUEST_CODE) {
            // Any returned value other than Gender.MALE's value shows the female label.
            mTvGender.setText((Gender.MALE.getVal().equals(data.getString("REASON_KEY")) ? "男" : "女"));
        }
    }

    /**
     * 修改用户信息成功
     */
    @Override
    public void modifyUserInfoSuccess() {
        // Notifies RxBus subscribers of MineUpdataEvent, then closes this page.
        RxBus.send(new MineUpdataEvent());
        pop();
    }

    /**
     * Cuts the size string just after the first unit letter found, testing M, then K, then B, then
     * G. For "12.5MB" the M is at index 4, so the result is "12.5M"; "340KB" gives "340K". A
     * string with none of these letters is returned unchanged.
     */
    private String containsString(String cacheSize) {
        if (cacheSize.contains("M")) {
            cacheSize = cacheSize.substring(0, cacheSize.indexOf("M") + 1);
        } else if (cacheSize.contains("K")) {
            cacheSize = cacheSize.substring(0, cacheSize.indexOf("K") + 1);
        } else if (cacheSize.contains("B")) {
            cacheSize = cacheSize.substring(0, cacheSize.indexOf("B") + 1);
        } else if (cacheSize.contains("G")) {
            cacheSize = cacheSize.substring(0, cacheSize.indexOf("G") + 1);
        }
        return cacheSize;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Stored under "isSound", the same key initView reads to restore the switch.
        Hawk.put("isSound",isChecked);
    }

    @Override
    public void logoutSuccess() {
        pop();
    }

    @Override
    public void postImageFail(String message, Image image) {
        // Reloads the stored head picture into the view, then shows the failure message.
        this.showUserHeadPic();
        ToastUtil.show(message);
    }

    @Override
    public void postImageProgress(int progress, Image image) {
        // The progress value is passed unchanged to the ProcessImageView.
        mIvUserHeadPic.setProgress(progress);
    }

    @Override
    public void postImageSuccess(Image qiNiuImage) {
        // Kept for the next save; the profile is not updated until onClickRightCtv runs.
        this.mImage=qiNiuImage;
    }
}

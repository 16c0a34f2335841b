/*
 * Drives third-party sign-in with WeChat and Alipay: it gets the user's identity from each
 * platform, checks it against the backend, and binds a third-party account to a phone number.
 * WeChat info arrives through UMShareAPI, which calls this object back as its UMAuthListener;
 * onComplete turns the returned map into a WxUser for the view. The Alipay path starts from a
 * server-supplied auth string, runs AuthTask and emits the auth code. The view then passes these
 * values to checkAliPayThirdUser or checkWxUserThirdUser. On success the LoginEntity is stored
 * through LoginInfoHolder before the view is told.
 */
package cn.mivilio.user.presenter;

import android.util.Log;

import cn.jpush.android.api.JPushInterface;
import cn.mivilio.base.net.ApiException;
import cn.mivilio.base.subscriber.RemoteSubscriber;
import cn.mivilio.base.utils.StringUtil;
import cn.mivilio.base.utils.ToastUtil;
import cn.mivilio.user.api.ApiClient;
import cn.mivilio.user.api.ApiParams;
import cn.mivilio.user.presenter.contract.AuthorUserInfoContract;
import cn.mivilio.user.utils.LoginInfoHolder;

import com.alipay.sdk.app.AuthTask;
import com.mivilio.domain.account.LoginEntity;
import com.mivilio.domain.account.LoginType;
import com.mivilio.domain.wallet.WxUser;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Publisher;

public class AuthorUserInfoPresenter implements AuthorUserInfoContract.Presenter, UMAuthListener {
    private AuthorUserInfoContract.View mView;

    @Inject
    public AuthorUserInfoPresenter() {
    }


    /**
     * 授权获取微信用户信息
     */
    @Override
    public void getWxUserInfo() {

        // Asks UMShareAPI to authorize while fetching user info, so the profile fields read in
        // onComplete come back from that flow.
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);

        UMShareAPI share = UMShareAPI.get(mView.context());
        share.setShareConfig(config);
        // This presenter is the listener, so the outcome comes back through onComplete, onError,
        // onCancel or onStart rather than as a return value.
        share.getPlatformInfo(mView.getActivity(), SHARE_MEDIA.WEIXIN, this);

    }

    /**
     * 授权获取支付宝用户信息
     */
    @Override
    public void getAliPayUserInfo() {

        if (mView == null) {
            return;
        }

        // The server supplies the info string that AuthTask needs; flatMap then turns it into
        // either the auth code or an error.
        ApiClient.getApi()
                .encryptOauthInfo()
                .flatMap(new Function<String, Publisher<String>>() {
                    @Override
                    public Publisher<String> apply(String info) throws Exception {
                        AuthTask alipay = new AuthTask(mView.getActivity());
                        // authV2 returns the outcome of the Alipay flow as a map, and resultStatus
                        // and result are the only keys read from it.
                        Map<String, String> map = alipay.authV2(info, true);
                        Map<String, String> result = new HashMap<>();
                        // Success requires resultStatus to equal the string 9000 and result to be
                        // non-null. Any other outcome becomes an ApiException with code 9001,
                        // which goes down RemoteSubscriber's error path.
                        if ("9000".equals(map.get("resultStatus")) && map.get("result") != null) {
                            // The result is a list of key=value pairs separated by &. For
                            // a=1&auth_code=XY the map holds a→1 and auth_code→XY, and XY is
                            // emitted. Pieces that do not split into exactly two parts are
                            // dropped, such as k= or a=b=c.
                            String[] array = map.get("result").split("&");
                            for (String str : array) {
                                String[] keyValue = str.split("=");
                                if (keyValue.length == 2) {
                                    result.put(keyValue[0], keyValue[1]);
                                }
                            }
                            return Flowable.just(result.get("auth_code"));
                        } else {
                            return Flowable.error(new ApiException("支付宝授权失败", 9001));
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RemoteSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        // The auth result can arrive after dropView.
                        if (mView != null) {
                            mView.getAliPayUserInfoSuccess(s);
                        }
                    }
                });
    }


    /**
     * 校验支付宝用户
     */
    @Override
    public void checkAliPayThirdUser(String authCode) {

        if (mView == null) {
            return;
        }

        // LoginType.ALIPAY tells the endpoint what kind of credential authCode is; the device's
        // JPush registration id is sent along with it.
        ApiParams apiParams = new ApiParams.Builder()
                .addParameter("type", LoginType.ALIPAY)
                .addParameter("authCode", authCode)
                .addParameter("jgRegistrationId", JPushInterface.getRegistrationID(mView.context()))
                .getApiParams();

        ApiClient.getApi().checkThirdUser(apiParams)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.<LoginEntity>bindLifecycle())
                .subscribe(new RemoteSubscriber<LoginEntity>(mView.context()) {
                    @Override
                    public void onNext(LoginEntity loginEntity) {
                        // The login is recorded in LoginInfoHolder before the view is notified, so
                        // the view reacts to a login that is already stored.
                        LoginInfoHolder.newInstance().login(loginEntity);
                        mView.checkThirdUserSuccess(loginEntity, LoginType.ALIPAY);
                    }
                });
    }


    /**
     * 校验微信用户
     */
    @Override
    public void checkWxUserThirdUser(WxUser user) {
        if (mView == null) {
            return;
        }
        // Same check as the Alipay path, except that the whole WxUser built in onComplete is sent
        // in place of an auth code.
        ApiParams apiParams = new ApiParams.Builder()
                .addParameter("type", LoginType.WEIXIN)
                .addParameter("wxUser", user)
                .addParameter("jgRegistrationId", JPushInterface.getRegistrationID(mView.context()))
                .getApiParams();

        ApiClient.getApi().checkThirdUser(apiParams)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.<LoginEntity>bindLifecycle())
                .subscribe(new RemoteSubscriber<LoginEntity>(mView.context()) {
                    @Override
                    public void onNext(LoginEntity loginEntity) {
                        LoginInfoHolder.newInstance().login(loginEntity);
                        mView.checkThirdUserSuccess(loginEntity, LoginType.WEIXIN);
                    }
                });

    }


    @Override
    public void bindThirdUser(LoginType type, String accountNo, String verifyCode, String id) {
        if (mView == null) {
            return;
        }

        // An empty phone number or verification code stops here with a toast and no request. The
        // phone number is checked first, so when both are empty only its message shows.
        if (StringUtil.isEmpty(accountNo)) {
            ToastUtil.show("输入的手机号码不能为空");
            return;
        }

        if (StringUtil.isEmpty(verifyCode)) {
            ToastUtil.show("输入的验证码不能为空");
            return;
        }

        ApiParams.Builder builder = new ApiParams.Builder()
                .addParameter("type", type)
                .addParameter("jgRegistrationId", JPushInterface.getRegistrationID(mView.context()))
                .addParameter("mobile", accountNo)
                .addParameter("smscode", verifyCode);


        // An invite user id above zero is sent with the bind; zero or less leaves the inviteUserId
        // key out.
        if (LoginInfoHolder.newInstance().getInviteUserId() > 0) {
            builder.addParameter("inviteUserId", LoginInfoHolder.newInstance().getInviteUserId());
        }

        // The third-party id goes under a key chosen by platform: unionid for WEIXIN and aliUserId
        // for ALIPAY. Any other LoginType sends no id.
        switch (type) {
            case WEIXIN:
                builder.addParameter("unionid", id);
                break;
            case ALIPAY:
                builder.addParameter("aliUserId", id);
                break;
        }

        ApiClient.getApi()
                .bindThirdUser(builder.getApiParams())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.<LoginEntity>bindLifecycle())
                .subscribe(new RemoteSubscriber<LoginEntity>(mView.context()) {
                    @Override
                    public void onNext(LoginEntity loginEntity) {
                        // The invite id is reset to zero once the bind succeeds, so a later
                        // bindThirdUser call leaves inviteUserId out.
                        LoginInfoHolder.newInstance().saveInviteUserId(0);
                        LoginInfoHolder.newInstance().login(loginEntity);
                        mView.bindThirdUserSuccess();
                    }
                });
    }


    @Override
    public void takeView(AuthorUserInfoContract.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }


    /**
     * Wx获取用户信息成功
     */
    @Override
    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
        // Copies UMShare map keys into WxUser fields. The uid entry is stored as the unionid, and
        // the language is always CHINESE whatever the map holds.
        WxUser user = new WxUser();
        user.setOpenid(map.get("openid"));
        user.setUnionid(map.get("uid"));
        user.setNickName(map.get("name"));
        user.setAvatarUrl(map.get("iconurl"));
        user.setGender(map.get("gender"));
        user.setCity(map.get("city"));
        user.setProvince(map.get("province"));
        user.setCountry(map.get("country"));
        user.setLanguage("CHINESE");

        // The callback can arrive after dropView, so the view is called only while it is still
        // attached; the log line runs either way.
        if (mView != null) {
            mView.getWxUserInfoSuccess(user);
        }

        Log.i("wxuser", user.getOpenid() + user.getUnionid());

    }

    @Override
    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
        // A failure only shows the throwable's message as a toast; the view gets no callback.
        ToastUtil.show(throwable.getMessage());
    }

    /**
     * Cancelling the authorization does nothing, so the view receives no callback.
     */
    @Override
    public void onCancel(SHARE_MEDIA share_media, int i) {

    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }
}

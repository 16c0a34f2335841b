package cn.mivilio.user.api;

import cn.mivilio.base.net.NullEntity;

import com.mivilio.domain.account.AccountCheckResult;
import com.mivilio.domain.account.InviteResult;
import com.mivilio.domain.account.LoginEntity;
import com.mivilio.domain.account.UserEntity;

import io.reactivex.Flowable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * <p>
 * 用户
 */
public interface UserApi {

    /**
     * 验证码检查
     */
    @POST("v2/user/account/check")
    Flowable<AccountCheckResult> checkAccount(@Body ApiParams map);

    /**
     * 根据验证码注册并登录
     */
    @POST("v2/user/account/signup")
    Flowable<LoginEntity> signupAccount(@Body ApiParams map);

    /**
     * 验证码或密码登录
     */
    @POST("v2/user/account/login")
    Flowable<LoginEntity> login(@Body ApiParams params);

    /**
     * 退出登录
     */
    @POST("v2/user/account/logout")
    Flowable<NullEntity> logout();

    /**
     * 验证码直接登录
     */
    @POST("v2/user/account/regAndLogin")
    Flowable<LoginEntity> regAndLogin(@Body ApiParams params);

    /**
     * 获取用户信息
     */
    @POST("v2/user/account/detail")
    Flowable<UserEntity> getUserDetails(@Body ApiParams params);

    /**
     * 获取邀请列表
     */
    @POST("v2/user/account/inviteList2")
    Flowable<InviteResult> getInviteResult();

    /**
     * 更改用户信息
     */
    @POST("v2/user/account/update")
    Flowable<NullEntity> updateAccount(@Body UserEntity entity);

    /**
     * 注册极光
     */
    @POST("v2/user/account/updatejgRegistrationId")
    Flowable<NullEntity> updatejgRegistrationId(@Body ApiParams params);

    /**
     * 通过原密码重置登录密码(登录可用)
     */
    @POST("v2/user/account/updatePassword")
    Flowable<NullEntity> updatePassword(@Body ApiParams params);

    /**
     * 通过手机验证重置登录密码(未登录可用)
     */
    @POST("v2/user/account/reset")
    Flowable<LoginEntity> restLoginPassword(@Body ApiParams params);

    /**
     * 更新手机号
     */
    @POST("v2/user/account/updateMobile")
    Flowable<NullEntity> updateMobile(@Body ApiParams params);

    /**
     * 修改登录密码
     */
    @POST("v2/user/account/updateLoginPassword")
    Flowable<NullEntity> updateLoginPassword(@Body ApiParams params);


    /**
     * 修改支付密码
     */
    @POST("v2/user/account/updatePayPassword")
    Flowable<NullEntity> updatePayPassword(@Body ApiParams params);

}

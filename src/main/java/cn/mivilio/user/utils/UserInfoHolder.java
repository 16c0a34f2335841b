/*
 * Keeps the current user in memory and writes every change to Hawk under one key, so a later
 * process reads the user back when the singleton is first built.
 */
package cn.mivilio.user.utils;

import com.mivilio.domain.account.UserEntity;
import com.orhanobut.hawk.Hawk;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 当前用户的资料，保存在 Hawk 中，重启后仍可读到
 */
@Singleton
public class UserInfoHolder {

    private static final String KEY_USER = "userInfo";

    private UserEntity mUser;

    @Inject
    public UserInfoHolder() {
        // Runs once per injector scope, so Hawk must already be initialised before the first
        // injection.
        mUser = Hawk.get(KEY_USER);
    }

    public UserEntity getUser() {
        return mUser;
    }

    /**
     * null 表示退出登录，清除已保存的资料
     */
    public void setUserInfo(UserEntity user) {
        mUser = user;
        if (user == null) {
            Hawk.delete(KEY_USER);
        } else {
            Hawk.put(KEY_USER, user);
        }
    }
}

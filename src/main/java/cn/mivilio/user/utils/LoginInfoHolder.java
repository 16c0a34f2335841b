/*
 * Reads and writes login state, server URL and inviter id straight through Hawk, with no copy kept
 * in memory. login records the entity and the time it was saved, and token and isUserLogin read
 * the entity back. isExpired combines both with a fixed validity window. logout removes both keys,
 * so afterwards every check reports logged out.
 */
package cn.mivilio.user.utils;

import com.mivilio.domain.account.LoginEntity;
import com.orhanobut.hawk.Hawk;

/**
 * 登录状态、服务器地址和邀请人，都保存在 Hawk 中
 */
public class LoginInfoHolder {

    private static final String KEY_LOGIN = "loginEntity";
    private static final String KEY_LOGIN_TIME = "loginTime";
    private static final String KEY_BASE_URL = "baseUrl";
    private static final String KEY_INVITE_USER_ID = "inviteUserId";

    /**
     * 登录有效期：30天，过期后须重新登录
     */
    private static final long LOGIN_VALID_TIME = 30L * 24 * 60 * 60 * 1000;

    /**
     * Created eagerly; newInstance always returns this same object.
     */
    private static final LoginInfoHolder INSTANCE = new LoginInfoHolder();

    private LoginInfoHolder() {
    }

    public static LoginInfoHolder newInstance() {
        return INSTANCE;
    }

    public void login(LoginEntity loginEntity) {
        Hawk.put(KEY_LOGIN, loginEntity);
        // The save time starts the validity window that isExpired checks.
        Hawk.put(KEY_LOGIN_TIME, System.currentTimeMillis());
    }

    public void logout() {
        Hawk.delete(KEY_LOGIN);
        Hawk.delete(KEY_LOGIN_TIME);
    }

    /**
     * 用户令牌，未登录时为 ""
     */
    public String token() {
        LoginEntity loginEntity = Hawk.get(KEY_LOGIN);
        // A null entity and a null token both become "", so isUserLogin can call isEmpty without a
        // null check.
        return loginEntity == null || loginEntity.getUtoken() == null ? "" : loginEntity.getUtoken();
    }

    public boolean isUserLogin() {
        return !token().isEmpty();
    }

    /**
     * 未登录，或登录已超过有效期
     */
    public boolean isExpired() {
        // A missing login time defaults to 0, which makes the elapsed time huge, so the login
        // counts as expired. The window is computed in long arithmetic because 2,592,000,000 ms is
        // above the int maximum.
        return !isUserLogin() || System.currentTimeMillis() - Hawk.get(KEY_LOGIN_TIME, 0L) > LOGIN_VALID_TIME;
    }

    public String getBaseUrl() {
        return Hawk.get(KEY_BASE_URL);
    }

    public void saveBaseUrl(String baseUrl) {
        Hawk.put(KEY_BASE_URL, baseUrl);
    }

    public int getInviteUserId() {
        // Returns 0 when no inviter has been saved.
        return Hawk.get(KEY_INVITE_USER_ID, 0);
    }

    public void saveInviteUserId(int inviteUserId) {
        Hawk.put(KEY_INVITE_USER_ID, inviteUserId);
    }
}

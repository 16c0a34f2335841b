package cn.mivilio.base.view;

/**
 * 登录过期的处理，由 Application 实现：退出登录并打开登录页
 */
public interface OnTokenExpiredListener {

    void onTokenExpired(BaseFragment fragment, String message);
}

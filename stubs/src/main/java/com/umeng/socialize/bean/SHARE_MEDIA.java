package com.umeng.socialize.bean;

/**
 * Stand-in of UMeng share's platform list (UMeng share is served by no registry).
 */
public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, QZONE
}

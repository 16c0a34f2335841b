/*
 * Acts as an invisible hop for LinkedME deep links. onCreate reads the lmLinkProperties and
 * lmUniversalObject extras and logs them. It stores the invite user id through LoginInfoHolder,
 * posts the shop id as a LinkedShopEvent on RxBus, then finishes without setting any content.
 * onPause and onResume report the activity to MobclickAgent.
 */
package cn.mivilio.user.modules.linked;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;

import cn.mivilio.base.utils.RxBus;
import cn.mivilio.user.utils.LoginInfoHolder;

import com.mivilio.domain.linked.LinkedShopEvent;
import com.microquation.linkedme.android.indexing.LMUniversalObject;
import com.microquation.linkedme.android.util.LinkProperties;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

/**
 * LinkedME对接使用到的中间页
 */
public class MiddleActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinkProperties linkProperties = (LinkProperties) getIntent().getParcelableExtra("lmLinkProperties");
        LMUniversalObject lmUniversalObject = (LMUniversalObject)getIntent().getParcelableExtra("lmUniversalObject");
        if (linkProperties != null) {
            Log.i("LinkedME-Demo", "Channel " + linkProperties.getChannel());
            Log.i("LinkedME-Demo", "control params " + linkProperties.getControlParams());
            Log.i("LinkedME-Demo", "link(深度链接) " + linkProperties.getLMLink());
            Log.i("LinkedME-Demo", "是否为新安装 " + linkProperties.isLMNewUser());

            // controlParams holds the link's custom key/value pairs. A key the link did not carry
            // reads as null, and the isEmpty checks below then skip it.
            HashMap<String, String> controlParams = linkProperties.getControlParams();
            String inviteUserId = controlParams.get("inviteUserId");
            String shopId = controlParams.get("shopId");
            Log.e("邀请ID", inviteUserId + "");
            Log.e("shopId", shopId + "");
            // When present, both ids must be decimal integers; an id with any other text is skipped.
            if (!TextUtils.isEmpty(inviteUserId)) {
                try {
                    // Both Integer.valueOf and parseInt also throw for values beyond the int
                    // range, such as "3000000000", so such ids are logged and dropped as well.
                    LoginInfoHolder.newInstance().saveInviteUserId(Integer.valueOf(inviteUserId));
                } catch (NumberFormatException e) {
                    Log.e("邀请ID", "invalid inviteUserId", e);
                }
            }
            if (!TextUtils.isEmpty(shopId)) {
                try {
                    // The shop id leaves this activity only through this bus event; nothing here
                    // keeps it.
                    RxBus.send(new LinkedShopEvent(Integer.parseInt(shopId)));
                } catch (NumberFormatException e) {
                    Log.e("shopId", "invalid shopId", e);
                }
            }
        }
        if (lmUniversalObject != null) {
            Log.i("LinkedME-Demo", "title " + lmUniversalObject.getTitle());
            Log.i("LinkedME-Demo", "control " + (linkProperties != null ? linkProperties.getControlParams() : null));
            Log.i("ContentMetaData", "metadata " + lmUniversalObject.getMetadata());
        }
        // finish runs on every path, so the activity closes even when neither extra is present.
        finish();
    }

    //友盟统计
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}

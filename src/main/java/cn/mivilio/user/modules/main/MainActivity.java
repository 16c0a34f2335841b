/*
 * Hosts the app's fragments in one container and picks the root fragment from a launch-class extra
 * on the starting intent. The base class builds the view from getRootLayoutResID with no top bar,
 * and initView then loads the root.
 */
package cn.mivilio.user.modules.main;

import android.os.Bundle;
import android.text.TextUtils;

import cn.mivilio.base.view.BaseActivity;
import cn.mivilio.base.view.TopBarType;
import cn.mivilio.user.R;
import cn.mivilio.user.modules.login.LoginFragment;

import com.cuieney.rxpay_annotation.WX;
import com.microquation.linkedme.android.LinkedME;

@WX(packageName = "cn.mivilio.user")
public class MainActivity extends BaseActivity {

    /**
     * Intent extra key whose value is compared with a fragment's simple class name, such as
     * "LoginFragment".
     */
    public static String LAUNCH_CLASS_NAME = "launch_class_name";

    @Override
    protected void initView(Bundle savedInstanceState) {
        setSwipeBackEnable(false);
        String launch_className = getIntent().getStringExtra(LAUNCH_CLASS_NAME);
        // MainFragment is loaded only when the extra is non-empty and the fragment manager holds
        // none yet, so it is never stacked twice.
        if (!TextUtils.isEmpty(launch_className) && findFragment(MainFragment.class) == null)
            loadRootFragment(R.id.fl_container, new MainFragment());

        if (!TextUtils.isEmpty(launch_className) && launch_className.equals(LoginFragment.class.getSimpleName())) {
            loadRootFragment(R.id.fl_container, new LoginFragment());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        LinkedME.getInstance().setImmediate(true);
    }

    @Override
    protected TopBarType getTopBarType() {
        return TopBarType.None;
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.activity_main;
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    protected void setListener() {

    }
}

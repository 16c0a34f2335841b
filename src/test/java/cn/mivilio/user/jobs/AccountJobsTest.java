package cn.mivilio.user.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import cn.mivilio.server.Backend;
import cn.mivilio.user.AppDriver;
import cn.mivilio.user.R;
import cn.mivilio.user.modules.login.LoginFragment;
import cn.mivilio.user.modules.login.VerifySmsCodeFragment;
import cn.mivilio.user.modules.mine.MineFragment;
import cn.mivilio.user.utils.LoginInfoHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Account jobs (J1–J9), from the mine tab. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @Before
    public void pointAtBackend() {
        AppDriver.pointAtBackend();
    }

    /** J1: a new number gets a code by SMS, registers with it and the mine tab shows the new user. */
    @Test
    public void newNumberRegistersBySmsCode() {
        MineFragment mine = AppDriver.startOnTab(3, MineFragment.class);
        AppDriver.click(mine.getView(), R.id.btn_login);
        LoginFragment login = AppDriver.waitForScreen(mine.getActivity(), LoginFragment.class);
        String mobile = "13700" + System.nanoTime() % 1000000;
        AppDriver.type(login.getView(), R.id.tv_phone, mobile);
        AppDriver.click(login.getView(), "获取验证码");

        VerifySmsCodeFragment verify = AppDriver.waitForScreen(mine.getActivity(), VerifySmsCodeFragment.class);
        AppDriver.waitFor("the SMS", () -> Backend.lastSms(mobile) != null);
        ViewGroup boxes = verify.getView().findViewById(R.id.vc_input);
        ((EditText) boxes.getChildAt(0)).setText(Backend.lastSms(mobile));

        AppDriver.waitFor("the login", () -> LoginInfoHolder.newInstance().isUserLogin());
        AppDriver.waitForScreen(mine.getActivity(), cn.mivilio.user.modules.main.MainFragment.class);
        AppDriver.waitForText(mine.getView(), "用户" + mobile.substring(7));
        assertTrue(Backend.data().accountByMobile(mobile) != null);
    }
}

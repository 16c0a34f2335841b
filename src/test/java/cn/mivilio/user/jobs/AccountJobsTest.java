package cn.mivilio.user.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;

import cn.mivilio.server.Backend;
import cn.mivilio.user.AppDriver;
import cn.mivilio.user.AppTest;
import cn.mivilio.user.R;
import cn.mivilio.user.modules.login.BindThirdAccountFragment;
import cn.mivilio.user.modules.login.LoginFragment;
import cn.mivilio.user.modules.login.VerifySmsCodeFragment;
import cn.mivilio.user.modules.main.MainFragment;
import cn.mivilio.user.modules.mine.CheckAccountFragment;
import cn.mivilio.user.modules.mine.MineFragment;
import cn.mivilio.user.modules.mine.ModifyMobileFragment;
import cn.mivilio.user.modules.mine.account.InputPayPasswordFragment;
import cn.mivilio.user.modules.mine.account.SmsCodeVerifyFragment;
import cn.mivilio.user.modules.password.ForgetPasswordFragment;
import cn.mivilio.user.modules.password.ResetPasswordFragment;
import cn.mivilio.user.modules.user.InputOldPasswordFragment;
import cn.mivilio.user.modules.user.InputTextFragment;
import cn.mivilio.user.modules.user.ModifyGenderFragment;
import cn.mivilio.user.modules.user.UserInfoFragment;
import cn.mivilio.user.utils.LoginInfoHolder;

import com.alipay.sdk.app.AuthTask;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;
import com.google.gson.JsonObject;
import com.orhanobut.hawk.Hawk;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import me.yokeyword.fragmentation.SupportFragment;

import org.junit.After;
import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/** Account jobs (J1–J9), from the mine tab. */
public class AccountJobsTest extends AppTest {

    /** Gives the WeChat and Alipay stand-ins back their own test accounts. */
    @After
    public void restoreThirdPartyAccounts() {
        UMShareAPI.setPlatformInfo(SHARE_MEDIA.WEIXIN, weixinUser("oTestWeixinUnionid0001", "微信测试用户"));
        AuthTask.setUserId("2088000000000001");
    }

    /** J1: a new number gets a code by SMS and registers with it (and the saved inviter); the mine tab shows the new user. */
    @Test
    public void newNumberRegistersBySmsCode() {
        LoginInfoHolder.newInstance().saveInviteUserId(1);
        LoginFragment login = openLogin();
        FragmentActivity app = login.getActivity();
        String mobile = newMobile();
        loginByCode(login, mobile);

        AppDriver.waitFor("the login", () -> LoginInfoHolder.newInstance().isUserLogin());
        backOnMine(app, "用户" + mobile.substring(7));
        JsonObject account = Backend.data().accountByMobile(mobile);
        assertSame(account, loggedInAccount());
        assertEquals(1, account.get("inviteUserId").getAsInt());
        assertEquals(0, LoginInfoHolder.newInstance().getInviteUserId());
    }

    /** J2: a registered number logs in by password after the code screen's 密码登录 link. */
    @Test
    public void registeredNumberLogsInByPassword() {
        JsonObject account = Backend.newAccount();
        account.addProperty("password", "pw2468");
        LoginFragment login = openLogin();
        FragmentActivity app = login.getActivity();
        AppDriver.type(login.getView(), R.id.tv_phone, mobileOf(account));
        AppDriver.click(login.getView(), "获取验证码");
        VerifySmsCodeFragment verify = AppDriver.waitForScreen(app, VerifySmsCodeFragment.class);

        AppDriver.click(verify.getView(), R.id.tv_login_password);
        AppDriver.waitForScreen(app, LoginFragment.class);
        AppDriver.waitForText(login.getView(), "使用短信验证码登录");
        AppDriver.type(login.getView(), R.id.et_password, "pw2468");
        AppDriver.click(login.getView(), "登录");

        backOnMine(app, account.get("nickname").getAsString());
        assertSame(account, loggedInAccount());
    }

    /** J3: a WeChat account with no user yet binds a new phone by SMS code and is logged in as it. */
    @Test
    public void wechatAccountBindsPhoneBySmsCode() {
        String unionid = "oUnion" + newMobile();
        UMShareAPI.setPlatformInfo(SHARE_MEDIA.WEIXIN, weixinUser(unionid, "微信新用户"));
        LoginFragment login = openLogin();
        FragmentActivity app = login.getActivity();
        AppDriver.click(login.getView(), R.id.iv_wx_login);

        String mobile = newMobile();
        bindPhone(AppDriver.waitForScreen(app, BindThirdAccountFragment.class), mobile);

        backOnMine(app, "用户" + mobile.substring(7));
        JsonObject account = Backend.data().accountByMobile(mobile);
        assertSame(account, loggedInAccount());
        assertTrue(account.get("thirdIds").toString().contains("WEIXIN:" + unionid));
    }

    /** J4: a forgotten login password is reset by SMS code; then the new one logs in. */
    @Test
    public void forgottenLoginPasswordIsResetBySmsCode() {
        JsonObject account = Backend.newAccount();
        account.addProperty("password", "old111");
        String mobile = mobileOf(account);
        LoginFragment login = openLogin();
        FragmentActivity app = login.getActivity();
        AppDriver.click(login.getView(), "忘记密码");
        ForgetPasswordFragment forget = AppDriver.waitForScreen(app, ForgetPasswordFragment.class);
        AppDriver.type(forget.getView(), R.id.ed_phone, mobile);
        AppDriver.click(forget.getView(), "获取验证码");
        AppDriver.waitFor("the SMS", () -> Backend.lastSms(mobile) != null);
        AppDriver.type(forget.getView(), R.id.ed_code, Backend.lastSms(mobile));
        AppDriver.click(forget.getView(), "下一步");

        ResetPasswordFragment reset = AppDriver.waitForScreen(app, ResetPasswordFragment.class);
        AppDriver.type(reset.getView(), R.id.ed_password, "new222");
        AppDriver.type(reset.getView(), R.id.ed_new_password, "new222");
        AppDriver.click(reset.getView(), "确定");
        AppDriver.waitForToast("登录密码重置成功");
        assertEquals("new222", account.get("password").getAsString());
        String resetToken = LoginInfoHolder.newInstance().token();

        LoginFragment again = AppDriver.waitForScreen(app, LoginFragment.class);
        AppDriver.click(again.getView(), "使用账号密码登录");
        AppDriver.type(again.getView(), R.id.tv_phone, mobile);
        AppDriver.type(again.getView(), R.id.et_password, "new222");
        AppDriver.click(again.getView(), "登录");
        // The new login screen took the reset screen's place, so its closing shows the forgotten-password screen.
        AppDriver.waitForScreen(app, ForgetPasswordFragment.class);
        assertNotEquals(resetToken, LoginInfoHolder.newInstance().token());
        assertSame(account, loggedInAccount());
    }

    /** J5: logging out from the user info screen ends the session; the mine tab offers 登录 again. */
    @Test
    public void userLogsOut() {
        JsonObject account = AppDriver.loginNewAccount();
        String token = LoginInfoHolder.newInstance().token();
        UserInfoFragment info = openUserInfo(account);
        FragmentActivity app = info.getActivity();

        AppDriver.click(info.getView(), "退出登录");

        MineFragment mine = backOnMine(app, null);
        AppDriver.waitFor("the login button", () -> mine.getView().findViewById(R.id.btn_login).isShown());
        assertFalse(LoginInfoHolder.newInstance().isUserLogin());
        assertNull(Backend.data().accountOf(token));
    }

    /** J6: a picked picture becomes the avatar, and a new nickname and gender are saved with it. */
    @Test
    public void profileIsEdited() throws IOException {
        JsonObject account = AppDriver.loginNewAccount();
        byte[] picture = offerPicture();
        UserInfoFragment info = openUserInfo(account);
        FragmentActivity app = info.getActivity();

        int uploads = Backend.data().mediaCount();
        AppDriver.click(info.getView(), "头像");
        AppDriver.pickPictures(0);
        rename(info, "新昵称");
        AppDriver.click(info.getView(), "性别");
        AppDriver.click(AppDriver.waitForScreen(app, ModifyGenderFragment.class).getView(), "女");
        AppDriver.waitForText(info.getView(), "女");
        AppDriver.waitFor("the upload", () -> Backend.data().mediaCount() > uploads);
        AppDriver.click(info.getView(), "保存");

        backOnMine(app, "新昵称");
        assertEquals("新昵称", account.get("nickname").getAsString());
        assertEquals("FEMALE", account.get("gender").getAsString());
        String headUrl = account.get("headUrl").getAsString();
        assertArrayEquals(picture, Backend.data().media(headUrl.substring(Backend.url().length())));
    }

    /** J7: the bound mobile moves to a new number, proven by the code sent to it. */
    @Test
    public void boundMobileIsChanged() {
        JsonObject account = AppDriver.loginNewAccount();
        UserInfoFragment info = openUserInfo(account);
        FragmentActivity app = info.getActivity();
        String mobile = newMobile();

        AppDriver.click(info.getView(), "手机号");
        CheckAccountFragment check = AppDriver.waitForScreen(app, CheckAccountFragment.class);
        AppDriver.type(check.getView(), R.id.et_mobile_number, mobile);
        AppDriver.click(check.getView(), "获取验证码");
        enterCode(AppDriver.waitForScreen(app, ModifyMobileFragment.class), mobile);

        AppDriver.waitForToast("手机号更换成功");
        AppDriver.waitForScreen(app, UserInfoFragment.class);
        AppDriver.waitForText(info.getView(), mobile);
        assertEquals(mobile, mobileOf(account));
    }

    /** J8: with no pay password yet, a code sent to the user's phone lets a new one be entered twice. */
    @Test
    public void payPasswordIsSetBySms() {
        JsonObject account = AppDriver.loginNewAccount();
        UserInfoFragment info = openUserInfo(account);
        FragmentActivity app = info.getActivity();
        AppDriver.waitForText(info.getView(), "设置");

        AppDriver.click(info.getView(), "支付密码");
        SmsCodeVerifyFragment verify = AppDriver.waitForScreen(app, SmsCodeVerifyFragment.class);
        AppDriver.waitFor("the SMS", () -> Backend.lastSms(mobileOf(account)) != null);
        AppDriver.type(verify.getView(), R.id.tv_code, Backend.lastSms(mobileOf(account)));
        enterNewPayPassword(app, "135790");

        AppDriver.waitForToast("修改成功");
        AppDriver.waitForScreen(app, UserInfoFragment.class);
        assertEquals("135790", account.get("payPassword").getAsString());
    }

    /** J9: the old pay password, checked, lets a new one be entered twice. */
    @Test
    public void payPasswordIsChangedWithTheOldOne() {
        JsonObject account = AppDriver.loginNewAccount();
        account.addProperty("payPassword", "112233");
        UserInfoFragment info = openUserInfo(account);
        FragmentActivity app = info.getActivity();
        AppDriver.waitForText(info.getView(), "修改");

        AppDriver.click(info.getView(), "支付密码");
        typePayPassword(AppDriver.waitForScreen(app, InputOldPasswordFragment.class), "112233");
        enterNewPayPassword(app, "445566");

        AppDriver.waitForToast("修改成功");
        AppDriver.waitForScreen(app, UserInfoFragment.class);
        assertEquals("445566", account.get("payPassword").getAsString());
    }

    // ---- rules, branches and error paths

    /** J1/J2: empty and malformed numbers and a wrong password are refused with the code's messages; a registered number logs in by SMS code. */
    @Test
    public void loginRefusesWrongInputAndLogsInRegisteredNumberByCode() {
        JsonObject account = Backend.newAccount();
        account.addProperty("password", "right1");
        LoginFragment login = openLogin();
        FragmentActivity app = login.getActivity();
        for (String wrong : new String[]{"", "12345"}) {
            ShadowToast.reset();
            AppDriver.type(login.getView(), R.id.tv_phone, wrong);
            AppDriver.click(login.getView(), "获取验证码");
            AppDriver.waitForToast("请输入正确的手机号");
            assertSame(login, AppDriver.top(app));
        }
        AppDriver.click(login.getView(), "使用账号密码登录");
        AppDriver.type(login.getView(), R.id.tv_phone, mobileOf(account));
        AppDriver.type(login.getView(), R.id.et_password, "wrong1");
        AppDriver.click(login.getView(), "登录");
        AppDriver.waitForToast("手机号或密码错误");
        assertFalse(LoginInfoHolder.newInstance().isUserLogin());

        AppDriver.click(login.getView(), "使用短信验证码登录");
        AppDriver.click(login.getView(), "获取验证码");
        enterCode(AppDriver.waitForScreen(app, VerifySmsCodeFragment.class), mobileOf(account));
        backOnMine(app, account.get("nickname").getAsString());
        assertSame(account, loggedInAccount());
    }

    /** J3: Alipay sign-in of a new Alipay user binds an existing phone; its next sign-in logs in at once. */
    @Test
    public void alipayAccountBindsThenLogsInDirectly() {
        AuthTask.setUserId("2088" + newMobile().substring(1));
        JsonObject account = Backend.newAccount();
        LoginFragment login = openLogin();
        FragmentActivity app = login.getActivity();
        AppDriver.click(login.getView(), R.id.iv_ali_login);
        bindPhone(AppDriver.waitForScreen(app, BindThirdAccountFragment.class), mobileOf(account));
        backOnMine(app, account.get("nickname").getAsString());
        assertSame(account, loggedInAccount());

        LoginInfoHolder.newInstance().logout();
        LoginFragment again = openLogin();
        FragmentActivity appAgain = again.getActivity();
        AppDriver.click(again.getView(), R.id.iv_ali_login);
        backOnMine(appAgain, account.get("nickname").getAsString());
        assertSame(account, loggedInAccount());
    }

    /** J4: a wrong code and differing new passwords are refused; the password stays. */
    @Test
    public void resetRefusesWrongCodeAndDifferingPasswords() {
        JsonObject account = Backend.newAccount();
        account.addProperty("password", "keep11");
        LoginFragment login = openLogin();
        FragmentActivity app = login.getActivity();
        AppDriver.click(login.getView(), "忘记密码");
        ForgetPasswordFragment forget = AppDriver.waitForScreen(app, ForgetPasswordFragment.class);
        AppDriver.type(forget.getView(), R.id.ed_phone, mobileOf(account));
        AppDriver.click(forget.getView(), "下一步");
        AppDriver.waitForToast("请输入验证码");
        AppDriver.click(forget.getView(), "获取验证码");
        AppDriver.waitForToast("验证码已发送");
        AppDriver.type(forget.getView(), R.id.ed_code, wrongCode(mobileOf(account)));
        AppDriver.click(forget.getView(), "下一步");
        AppDriver.waitForToast("验证码错误");
        assertSame(forget, AppDriver.top(app));

        AppDriver.type(forget.getView(), R.id.ed_code, Backend.lastSms(mobileOf(account)));
        AppDriver.click(forget.getView(), "下一步");
        ResetPasswordFragment reset = AppDriver.waitForScreen(app, ResetPasswordFragment.class);
        AppDriver.type(reset.getView(), R.id.ed_password, "one111");
        AppDriver.type(reset.getView(), R.id.ed_new_password, "two222");
        AppDriver.click(reset.getView(), "确定");
        AppDriver.waitForToast("两次输入的密码不一致");
        assertEquals("keep11", account.get("password").getAsString());
    }

    /** J6: saving a new nickname alone leaves a gender the user never chose unset. */
    @Test
    public void nicknameAloneLeavesGenderUnset() {
        JsonObject account = AppDriver.loginNewAccount();
        UserInfoFragment info = openUserInfo(account);
        rename(info, "新昵称");
        AppDriver.click(info.getView(), "保存");

        backOnMine(info.getActivity(), "新昵称");
        assertFalse(account.has("gender"));
    }

    /** J6: the sound switch is kept on the phone; clearing the image cache asks first and shows the size again. */
    @Test
    public void soundSwitchAndImageCacheStayOnThePhone() throws Exception {
        freshGlide();
        File cache = Glide.getPhotoCacheDir(RuntimeEnvironment.getApplication());
        Files.write(new File(cache, "cached-picture").toPath(), new byte[3000]);
        UserInfoFragment info = openUserInfo(AppDriver.loginNewAccount());
        assertFalse(AppDriver.texts(info.getView()).contains("0B"));
        Switch sound = info.getView().findViewById(R.id.sh_message_setting);
        assertFalse(sound.isChecked());
        sound.performClick();
        assertEquals(Boolean.TRUE, Hawk.get("isSound"));
        sound.performClick();
        assertEquals(Boolean.FALSE, Hawk.get("isSound"));

        AppDriver.click(info.getView(), "清除缓存");
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(AppDriver.texts(ask.getWindow().getDecorView()).contains("确定清除缓存吗？"));
        ask.getButton(Dialog.BUTTON_POSITIVE).performClick();
        AppDriver.idle();
        // The disk cache is cleared on a thread of its own; the size is read again a second later.
        for (int i = 0; i < 500 && new File(cache, "cached-picture").exists(); i++) Thread.sleep(10);
        AppDriver.waitForText(info.getView(), "0B");
    }

    /** J7: a number that already has an account, and a wrong code, leave the bound mobile as it is. */
    @Test
    public void mobileChangeRefusesTakenNumberAndWrongCode() {
        JsonObject account = AppDriver.loginNewAccount();
        String before = mobileOf(account);
        UserInfoFragment info = openUserInfo(account);
        FragmentActivity app = info.getActivity();
        AppDriver.click(info.getView(), "手机号");
        CheckAccountFragment check = AppDriver.waitForScreen(app, CheckAccountFragment.class);
        AppDriver.type(check.getView(), R.id.et_mobile_number, mobileOf(Backend.newAccount()));
        AppDriver.click(check.getView(), "获取验证码");
        AppDriver.waitForToast("该手机号已注册");

        String mobile = newMobile();
        AppDriver.type(check.getView(), R.id.et_mobile_number, mobile);
        AppDriver.click(check.getView(), "获取验证码");
        ModifyMobileFragment modify = AppDriver.waitForScreen(app, ModifyMobileFragment.class);
        AppDriver.waitFor("the SMS", () -> Backend.lastSms(mobile) != null);
        ((EditText) ((ViewGroup) modify.getView().findViewById(R.id.vc_input)).getChildAt(0)).setText(wrongCode(mobile));
        AppDriver.waitForToast("验证码错误");
        assertEquals(before, mobileOf(account));
    }

    /** J9: a forgotten pay password is reset by a code sent to the user's phone. */
    @Test
    public void forgottenPayPasswordIsResetBySms() {
        JsonObject account = AppDriver.loginNewAccount();
        account.addProperty("payPassword", "999999");
        UserInfoFragment info = openUserInfo(account);
        FragmentActivity app = info.getActivity();
        AppDriver.click(info.getView(), "支付密码");
        AppDriver.click(AppDriver.waitForScreen(app, InputOldPasswordFragment.class).getView(), "忘记密码？");
        CheckAccountFragment check = AppDriver.waitForScreen(app, CheckAccountFragment.class);
        AppDriver.waitForText(check.getView(), mobileOf(account));
        AppDriver.click(check.getView(), "获取验证码");
        enterCode(AppDriver.waitForScreen(app, ModifyMobileFragment.class), mobileOf(account));
        enterNewPayPassword(app, "246802");

        AppDriver.waitForToast("修改成功");
        AppDriver.waitForScreen(app, UserInfoFragment.class);
        assertEquals("246802", account.get("payPassword").getAsString());
    }

    /** J8/J9: a wrong old pay password is refused, and a differing second entry sets nothing. */
    @Test
    public void payPasswordRefusesWrongOldOneAndDifferingEntries() {
        JsonObject account = AppDriver.loginNewAccount();
        account.addProperty("payPassword", "121212");
        UserInfoFragment info = openUserInfo(account);
        FragmentActivity app = info.getActivity();
        AppDriver.click(info.getView(), "支付密码");
        InputOldPasswordFragment old = AppDriver.waitForScreen(app, InputOldPasswordFragment.class);
        typePayPassword(old, "000000");
        AppDriver.waitForToast("支付密码错误");
        assertSame(old, AppDriver.top(app));

        AppDriver.click(old.getView(), "清空");
        typePayPassword(old, "121212");
        typePayPassword(AppDriver.waitForScreen(app, InputPayPasswordFragment.class), "343434");
        InputPayPasswordFragment confirm = waitForConfirmScreen(app);
        typePayPassword(confirm, "565656");
        AppDriver.waitForToast("两次输入的支付密码不一致");
        assertEquals("121212", account.get("payPassword").getAsString());
    }

    // ---- helpers

    static String newMobile() {
        String mobile;
        do {
            mobile = "137" + String.format("%08d", new Random().nextInt(100_000_000));
        } while (Backend.data().accountByMobile(mobile) != null);
        return mobile;
    }

    /** A WeChat user as UMeng hands it over. */
    private static Map<String, String> weixinUser(String unionid, String name) {
        Map<String, String> weixin = new HashMap<>();
        weixin.put("openid", unionid.replace("Unionid", "Openid"));
        weixin.put("uid", unionid);
        weixin.put("name", name);
        weixin.put("iconurl", "");
        weixin.put("gender", "男");
        weixin.put("city", "深圳");
        weixin.put("province", "广东");
        weixin.put("country", "中国");
        return weixin;
    }

    private static String mobileOf(JsonObject account) {
        return account.get("mobile").getAsString();
    }

    /** A code that is not the one last sent to the phone. */
    private static String wrongCode(String mobile) {
        return "000000".equals(Backend.lastSms(mobile)) ? "111111" : "000000";
    }

    /** The stand-in's account of the app's token. */
    private static JsonObject loggedInAccount() {
        return Backend.data().accountOf(LoginInfoHolder.newInstance().token());
    }

    /** Starts the app on the mine tab and taps 登录. */
    private static LoginFragment openLogin() {
        MineFragment mine = AppDriver.startOnTab(3, MineFragment.class);
        AppDriver.click(mine.getView(), R.id.btn_login);
        return AppDriver.waitForScreen(mine.getActivity(), LoginFragment.class);
    }

    /** Starts the app on the mine tab as the logged-in account and taps its avatar. */
    private static UserInfoFragment openUserInfo(JsonObject account) {
        MineFragment mine = AppDriver.startOnTab(3, MineFragment.class);
        AppDriver.waitForText(mine.getView(), account.get("nickname").getAsString());
        AppDriver.click(mine.getView(), R.id.iv_user_head_pic);
        return AppDriver.waitForScreen(mine.getActivity(), UserInfoFragment.class);
    }

    /** On the user info screen: 昵称, the nickname typed and confirmed. */
    private static void rename(UserInfoFragment info, String nickname) {
        AppDriver.click(info.getView(), "昵称");
        InputTextFragment input = AppDriver.waitForScreen(info.getActivity(), InputTextFragment.class);
        AppDriver.type(input.getView(), R.id.et_input_text, nickname);
        AppDriver.click(input.getView(), "确定");
        AppDriver.waitForText(info.getView(), nickname);
    }

    /** Waits for MainFragment on top, on the mine tab showing the text (if any). */
    private static MineFragment backOnMine(FragmentActivity activity, String text) {
        MainFragment main = AppDriver.waitForScreen(activity, MainFragment.class);
        MineFragment mine = (MineFragment) main.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).findFirst().get();
        if (text != null) AppDriver.waitForText(mine.getView(), text);
        return mine;
    }

    /** On the login screen: the phone, 获取验证码, and the code it got. */
    static void loginByCode(LoginFragment login, String mobile) {
        AppDriver.type(login.getView(), R.id.tv_phone, mobile);
        AppDriver.click(login.getView(), "获取验证码");
        enterCode(AppDriver.waitForScreen(login.getActivity(), VerifySmsCodeFragment.class), mobile);
    }

    /** Types the code the phone got into the screen's code boxes. */
    private static void enterCode(SupportFragment screen, String mobile) {
        AppDriver.waitFor("the SMS", () -> Backend.lastSms(mobile) != null);
        ViewGroup boxes = screen.getView().findViewById(R.id.vc_input);
        ((EditText) boxes.getChildAt(0)).setText(Backend.lastSms(mobile));
        AppDriver.idle();
    }

    /** On the binding screen: the phone, 获取验证码, the code, 绑定. */
    private static void bindPhone(BindThirdAccountFragment bind, String mobile) {
        AppDriver.type(bind.getView(), R.id.et_phone_number, mobile);
        AppDriver.click(bind.getView(), "获取验证码");
        AppDriver.waitFor("the SMS", () -> Backend.lastSms(mobile) != null);
        AppDriver.type(bind.getView(), R.id.et_sms_code, Backend.lastSms(mobile));
        AppDriver.click(bind.getView(), "绑定");
    }

    /** Taps the digits on the screen's keypad. */
    private static void typePayPassword(SupportFragment screen, String digits) {
        View keypad = screen.getView().findViewById(R.id.custom_key_board);
        for (char digit : digits.toCharArray()) AppDriver.click(keypad, String.valueOf(digit));
    }

    /** Enters a new pay password on the first entry screen and again on the second. */
    private static void enterNewPayPassword(FragmentActivity activity, String digits) {
        typePayPassword(AppDriver.waitForScreen(activity, InputPayPasswordFragment.class), digits);
        typePayPassword(waitForConfirmScreen(activity), digits);
    }

    private static InputPayPasswordFragment waitForConfirmScreen(FragmentActivity activity) {
        AppDriver.waitFor("the second entry", () -> AppDriver.top(activity) instanceof InputPayPasswordFragment
                && AppDriver.texts(AppDriver.top(activity).getView()).contains("请再次输入新密码"));
        return (InputPayPasswordFragment) AppDriver.top(activity);
    }

    /** Puts a picture in the phone's gallery (MediaStore) and returns its bytes. */
    private static byte[] offerPicture() throws IOException {
        return Files.readAllBytes(AppDriver.galleryPictures(1).get(0).toPath());
    }

    /** Glide and its disk cache outlive an earlier test's application, with that one's cache directory: start them afresh. */
    private static void freshGlide() throws ReflectiveOperationException {
        Method tearDown = Glide.class.getDeclaredMethod("tearDown");
        tearDown.setAccessible(true);
        tearDown.invoke(null);
        Field wrapper = DiskLruCacheWrapper.class.getDeclaredField("wrapper");
        wrapper.setAccessible(true);
        wrapper.set(null, null);
    }
}

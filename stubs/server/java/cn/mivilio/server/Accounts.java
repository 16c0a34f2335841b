package cn.mivilio.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** SMS codes, sign-up, login (also by WeChat or Alipay), the account and its passwords. */
final class Accounts {
    /** Third-party ids ("WEIXIN:unionid", "ALIPAY:user id") that a check found without a user, which a bind may take. */
    private static final Set<String> UNBOUND = new HashSet<>();
    /** Tokens of checkPayPassword → account id, each good for one updatePayPassword. */
    private static final Map<String, Integer> PAY_TOKENS = new HashMap<>();

    private Accounts() {
    }

    static void routes() {
        Backend.post("v2/smscode/send", false, Accounts::sendSms);
        Backend.post("v2/smscode/verify", false, Accounts::verifySms);
        Backend.post("v2/user/account/check", false, Accounts::check);
        Backend.post("v2/user/account/login", false, Accounts::login);
        Backend.post("v2/user/account/regAndLogin", false, Accounts::regAndLogin);
        Backend.post("v2/user/account/detail", true, call -> Data.user(call.user));
        Backend.post("v2/user/third/encryptOauthInfo", false, call -> "apiname=com.alipay.account.auth&app_id=2019000000000000"
                + "&biz_type=openservice&product_id=APP_FAST_LOGIN&scope=kuaijie&target_id=" + Data.randomToken());
        Backend.post("v2/user/third/checkThirdUser", false, Accounts::checkThirdUser);
        Backend.post("v2/user/third/bindThirdUser", false, Accounts::bindThirdUser);
        Backend.post("v2/user/account/reset", false, Accounts::reset);
        Backend.post("v2/user/account/logout", true, call -> {
            Backend.data().logout(call.request.getHeader("jy_utoken"));
            return null;
        });
        Backend.post("v2/user/account/update", true, Accounts::update);
        Backend.post("v2/user/account/updateMobile", true, Accounts::updateMobile);
        Backend.post("v2/user/account/updatePassword", true, Accounts::updatePassword);
        Backend.post("v2/user/account/updatePayPassword", true, Accounts::updatePayPassword);
        Backend.post("v2/user/wallet/checkPayPassword", true, Accounts::checkPayPassword);
    }

    /** A phone number of the request; an empty one is refused as a wrong one. */
    static String mobile(Call call) {
        String mobile = call.str("mobile");
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            throw new Fail("请输入正确的手机号");
        }
        return mobile;
    }

    private static Object sendSms(Call call) {
        Backend.data().sendSms(mobile(call));
        return null;
    }

    /** A right code gives a smstoken that later steps accept for the phone. */
    private static Object verifySms(Call call) {
        String mobile = mobile(call);
        Backend.data().useSmsCode(mobile, call.str("smscode"));
        JsonObject token = new JsonObject();
        token.addProperty("smstoken", Backend.data().smsToken(mobile));
        return token;
    }

    private static Object check(Call call) {
        JsonObject account = Backend.data().accountByMobile(mobile(call));
        JsonObject result = new JsonObject();
        result.addProperty("registered", account != null);
        if (account != null) {
            result.add("userInfo", Data.user(account));
        }
        return result;
    }

    /** type BY_PASSWORD with password, or BY_SMSCODE with smscode. */
    private static Object login(Call call) {
        Data data = Backend.data();
        JsonObject account = data.accountByMobile(mobile(call));
        if (account == null) {
            throw new Fail("该手机号尚未注册");
        }
        switch (call.need("type")) {
            case "BY_PASSWORD":
                String password = call.str("password");
                if (password == null || !account.has("password") || !password.equals(account.get("password").getAsString())) {
                    throw new Fail("手机号或密码错误");
                }
                break;
            case "BY_SMSCODE":
                data.useSmsCode(account.get("mobile").getAsString(), call.str("smscode"));
                break;
            default:
                throw new Fail("不支持的登录方式");
        }
        return loginEntity(account);
    }

    /** Logs in by SMS code, first creating the account of a new phone (with its inviter). */
    private static Object regAndLogin(Call call) {
        Data data = Backend.data();
        String mobile = mobile(call);
        data.useSmsCode(mobile, call.str("smscode"));
        JsonObject account = data.accountByMobile(mobile);
        return loginEntity(account != null ? account : data.register(mobile, call.integer("inviteUserId", 0)));
    }

    static JsonObject loginEntity(JsonObject account) {
        JsonObject login = new JsonObject();
        login.addProperty("utoken", Backend.data().login(account));
        return login;
    }

    /**
     * WEIXIN with the wxUser the app read from WeChat, or ALIPAY with the auth code of Alipay's
     * sign-in ("auth_" + Alipay user id). The user bound to that id logs in; with none, utoken is
     * empty (and aliUserId says whom to bind).
     */
    private static Object checkThirdUser(Call call) {
        String id = thirdId(call);
        JsonObject account = thirdAccount(id);
        if (account != null) {
            return loginEntity(account);
        }
        UNBOUND.add(id);
        JsonObject login = new JsonObject();
        login.addProperty("utoken", "");
        if (id.startsWith("ALIPAY:")) {
            login.addProperty("aliUserId", id.substring(7));
        }
        return login;
    }

    private static String thirdId(Call call) {
        String type = call.need("type");
        if ("WEIXIN".equals(type)) {
            JsonObject wxUser = call.body().getAsJsonObject("wxUser");
            if (wxUser == null || !wxUser.has("unionid")) {
                throw new Fail("微信授权失败");
            }
            return type + ":" + wxUser.get("unionid").getAsString();
        }
        if ("ALIPAY".equals(type)) {
            String code = call.str("authCode");
            if (code == null || !code.matches("auth_\\d+")) {
                throw new Fail("支付宝授权失败");
            }
            return type + ":" + code.substring(5);
        }
        throw new Fail("不支持的登录方式");
    }

    /** The account bound to a third-party id, or null. */
    private static JsonObject thirdAccount(String id) {
        for (JsonObject account : Backend.data().accounts) {
            if (account.has("thirdIds") && account.getAsJsonArray("thirdIds").contains(new JsonPrimitive(id))) {
                return account;
            }
        }
        return null;
    }

    /** Binds a checked third-party id to the phone of the SMS code, registering the phone when new. */
    private static Object bindThirdUser(Call call) {
        Data data = Backend.data();
        String type = call.need("type");
        String id = type + ":" + call.need("WEIXIN".equals(type) ? "unionid" : "aliUserId");
        if (!UNBOUND.contains(id)) {
            throw new Fail("授权已失效，请重新授权");
        }
        String mobile = mobile(call);
        data.useSmsCode(mobile, call.str("smscode"));
        JsonObject account = data.accountByMobile(mobile);
        if (account == null) {
            account = data.register(mobile, call.integer("inviteUserId", 0));
        }
        if (!account.has("thirdIds")) {
            account.add("thirdIds", new JsonArray());
        }
        account.getAsJsonArray("thirdIds").add(id);
        UNBOUND.remove(id);
        return loginEntity(account);
    }

    /** A new login password, by the smstoken of a verified code or by the code itself; logs in. */
    private static Object reset(Call call) {
        Data data = Backend.data();
        String mobile = mobile(call);
        if ("BY_SMSTOKEN".equals(call.str("type"))) {
            if (!mobile.equals(data.useSmsToken(call.str("smstoken")))) {
                throw new Fail("验证已失效，请重新获取验证码");
            }
        } else {
            data.useSmsCode(mobile, call.str("smscode"));
        }
        JsonObject account = data.accountByMobile(mobile);
        if (account == null) {
            throw new Fail("该手机号尚未注册");
        }
        account.addProperty("password", call.need("password"));
        return loginEntity(account);
    }

    /** The profile's nickname, gender and head (an uploaded picture); other fields are not the user's to set. */
    private static Object update(Call call) {
        String nickname = call.str("nickname"), gender = call.str("gender"), headId = call.str("headId");
        if (nickname != null) {
            if (nickname.trim().isEmpty()) {
                throw new Fail("昵称不能为空");
            }
            call.user.addProperty("nickname", nickname.trim());
        }
        if (gender != null) {
            if (!gender.equals("MALE") && !gender.equals("FEMALE")) {
                throw new Fail("性别有误");
            }
            call.user.addProperty("gender", gender);
        }
        if (headId != null) {
            if (Backend.data().media("media/" + headId) == null) {
                throw new Fail("头像未上传");
            }
            call.user.addProperty("headId", headId);
            call.user.addProperty("headUrl", Backend.data().mediaUrl(headId));
        }
        return null;
    }

    /** Moves the account to a new, unregistered phone, proven by the code sent to it. */
    private static Object updateMobile(Call call) {
        Data data = Backend.data();
        String mobile = mobile(call);
        if (data.accountByMobile(mobile) != null) {
            throw new Fail("该手机号已注册");
        }
        data.useSmsCode(mobile, call.str("smscode"));
        call.user.addProperty("mobile", mobile);
        return null;
    }

    /** type PAY or LOGIN, with the smstoken of a code sent to the account's own phone. */
    private static Object updatePassword(Call call) {
        if (!call.user.get("mobile").getAsString().equals(Backend.data().useSmsToken(call.str("smstoken")))) {
            throw new Fail("验证已失效，请重新获取验证码");
        }
        switch (call.need("type")) {
            case "PAY":
                call.user.addProperty("payPassword", payPassword(call));
                break;
            case "LOGIN":
                call.user.addProperty("password", call.need("loginPassword"));
                break;
            default:
                throw new Fail("不支持的密码类型");
        }
        return null;
    }

    private static String payPassword(Call call) {
        String password = call.str("payPassword");
        if (password == null || !password.matches("\\d{6}")) {
            throw new Fail("支付密码须为6位数字");
        }
        return password;
    }

    /** Checks the pay password; its token lets updatePayPassword set a new one. */
    private static Object checkPayPassword(Call call) {
        Wallets.checkPayPassword(call.user, call.str("payPassword"));
        String token = Data.randomToken();
        PAY_TOKENS.put(token, call.user.get("id").getAsInt());
        JsonObject result = new JsonObject();
        result.addProperty("token", token);
        return result;
    }

    private static Object updatePayPassword(Call call) {
        Integer id = PAY_TOKENS.get(call.str("token"));
        if (id == null || id != call.user.get("id").getAsInt()) {
            throw new Fail("验证已失效，请重新输入支付密码");
        }
        call.user.addProperty("payPassword", payPassword(call));
        PAY_TOKENS.remove(call.str("token"));
        return null;
    }
}

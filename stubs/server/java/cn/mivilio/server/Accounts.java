package cn.mivilio.server;

import com.google.gson.JsonObject;

/** SMS codes, sign-up, login and the account. */
final class Accounts {
    private Accounts() {
    }

    static void routes() {
        Backend.post("v2/smscode/send", false, Accounts::sendSms);
        Backend.post("v2/smscode/verify", false, Accounts::verifySms);
        Backend.post("v2/user/account/check", false, Accounts::check);
        Backend.post("v2/user/account/login", false, Accounts::login);
        Backend.post("v2/user/account/regAndLogin", false, Accounts::regAndLogin);
        Backend.post("v2/user/account/detail", true, call -> Data.user(call.user));
        // Minimal versions for the wallet jobs, until the account's own land.
        Backend.post("v2/user/wallet/checkPayPassword", true, call -> {
            Wallets.checkPayPassword(call.user, call.str("payPassword"));
            JsonObject token = new JsonObject();
            token.addProperty("token", Data.randomToken());
            return token;
        });
        Backend.post("v2/user/third/encryptOauthInfo", false, call -> "apiname=com.alipay.account.auth&app_id=2019000000000000&auth_type=AUTHACCOUNT"
                + "&biz_type=openservice&method=alipay.open.auth.sdk.code.get&product_id=APP_FAST_LOGIN&scope=kuaijie&target_id=" + Data.randomToken());
    }

    static String mobile(Call call) {
        String mobile = call.need("mobile");
        if (!mobile.matches("1\\d{10}")) {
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
}

package cn.mivilio.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The wallet: its records (WalletWaterEntity fields plus "accountId"), the withdrawal accounts
 * (WalletAccount fields plus "accountId"), top-ups waiting for the pay platform's notice, and the
 * bank card lookup. Other endpoints move money with {@link #record}.
 */
public final class Wallets {
    static final int PAGE_SIZE = 10;
    private static JsonArray banks;

    private Wallets() {
    }

    static void routes() {
        banks = Backend.data().read("/wallet.json").getAsJsonArray("banks");
        Backend.post("v2/user/wallet/pull", true, Wallets::pull);
        Backend.post("v2/user/wallet/detail", true, Wallets::detail);
        Backend.post("v2/user/wallet/topup", true, Wallets::topup);
        Backend.post("v2/user/wallet/transfer", true, Wallets::transfer);
        Backend.post("v2/user/wallet/account", true, call -> accounts(call.user));
        Backend.post("v2/user/wallet/bindAccount", true, Wallets::bindAccount);
        Backend.post("v2/user/wallet/unbindAccount", true, Wallets::unbindAccount);
        Backend.post("v2/card/getBank", false, Wallets::bank);
    }

    static int id(JsonObject owner) {
        return owner.get("id").getAsInt();
    }

    static double cents(double money) {
        return Math.round(money * 100) / 100.0;
    }

    /** The rows of a list that belong to an account. */
    private static List<JsonObject> of(List<JsonObject> all, JsonObject account) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject row : all) {
            if (row.get("accountId").getAsInt() == id(account)) {
                mine.add(row);
            }
        }
        return mine;
    }

    /**
     * Moves money in or out of an account's balance (money signed: EXPEND negative) and records it
     * with type INCOME|EXPEND|REFUND|TOPUP; refuses to take more than the balance. Returns the record.
     */
    public static synchronized JsonObject record(JsonObject account, String type, double money, String remark) {
        double after = cents(account.get("balance").getAsDouble() + money);
        if (after < 0) {
            throw new Fail("余额不足");
        }
        List<JsonObject> water = Backend.data().walletWater;
        JsonObject record = new JsonObject();
        record.addProperty("id", Data.nextId(water));
        record.addProperty("accountId", id(account));
        record.addProperty("type", type);
        record.addProperty("money", cents(money));
        record.addProperty("moneyAfter", after);
        record.addProperty("recordNo", new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date()) + Data.randomDigits(6));
        record.addProperty("remark", remark);
        record.addProperty("time", Data.now());
        water.add(record);
        account.addProperty("balance", after);
        return record;
    }

    /** An account's records, newest first. */
    public static synchronized List<JsonObject> records(JsonObject account) {
        List<JsonObject> mine = of(Backend.data().walletWater, account);
        mine.sort((a, b) -> id(b) - id(a));
        return mine;
    }

    /** Refuses a pay password that is not the account's one. */
    public static void checkPayPassword(JsonObject account, String payPassword) {
        if (!account.has("payPassword") || account.get("payPassword").getAsString().isEmpty()) {
            throw new Fail("请先设置支付密码");
        }
        if (!account.get("payPassword").getAsString().equals(payPassword)) {
            throw new Fail("支付密码错误");
        }
    }

    /** lastId 0: the newest records; else those older than the record lastId. */
    private static Object pull(Call call) {
        int lastId = call.integer("lastId", 0);
        JsonArray list = new JsonArray();
        for (JsonObject record : records(call.user)) {
            if ((lastId == 0 || id(record) < lastId) && list.size() < PAGE_SIZE) {
                list.add(record);
            }
        }
        JsonObject page = new JsonObject();
        page.add("list", list);
        return page;
    }

    private static Object detail(Call call) {
        int recordId = call.integer("recordId", 0);
        for (JsonObject record : records(call.user)) {
            if (id(record) == recordId) {
                return record;
            }
        }
        throw new Fail("记录不存在");
    }

    /** A top-up order waiting for the pay platform; the order to pay goes to the WeChat or Alipay SDK. */
    private static Object topup(Call call) {
        double money = cents(Double.parseDouble(call.need("money")));
        String payType = call.need("payType");
        if (money <= 0) {
            throw new Fail("充值金额必须大于0");
        }
        if (!payType.equals("WEIXIN") && !payType.equals("ALIPAY")) {
            throw new Fail("请选择微信支付或支付宝");
        }
        JsonObject order = new JsonObject();
        order.addProperty("accountId", id(call.user));
        order.addProperty("orderNo", "T" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date()) + Data.randomDigits(6));
        order.addProperty("money", money);
        order.addProperty("payType", payType);
        order.addProperty("paid", false);
        Backend.data().topups.add(order);
        JsonObject info = new JsonObject();
        if (payType.equals("WEIXIN")) {
            JsonObject wechat = new JsonObject();
            wechat.addProperty("partnerid", "1900000109");
            wechat.addProperty("prepayid", "wx" + order.get("orderNo").getAsString());
            wechat.addProperty("noncestr", Data.randomToken());
            wechat.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            wechat.addProperty("package", "Sign=WXPay");
            wechat.addProperty("sign", Data.randomToken().toUpperCase(Locale.ROOT));
            info.add("wechatInfo", wechat);
        } else {
            info.addProperty("alipayInfo", "app_id=2019000000000000&method=alipay.trade.app.pay&biz_content={\"out_trade_no\":\""
                    + order.get("orderNo").getAsString() + "\",\"total_amount\":\"" + money + "\",\"subject\":\"钱包充值\"}&sign=" + Data.randomToken());
        }
        return info;
    }

    /** An account's top-up orders, oldest first. */
    public static synchronized List<JsonObject> topups(JsonObject account) {
        return of(Backend.data().topups, account);
    }

    /**
     * The pay platform's notice that a top-up order was paid (the app itself confirms nothing):
     * credits the balance once, with a TOPUP record.
     */
    public static synchronized void notifyPaid(JsonObject order) {
        if (!order.get("paid").getAsBoolean()) {
            order.addProperty("paid", true);
            String by = order.get("payType").getAsString().equals("WEIXIN") ? "微信" : "支付宝";
            record(Backend.data().account(order.get("accountId").getAsInt()), "TOPUP", order.get("money").getAsDouble(), by + "充值");
        }
    }

    /** The withdrawal accounts of an account, as WalletAccount. */
    public static synchronized List<JsonObject> accounts(JsonObject account) {
        return of(Backend.data().walletAccounts, account);
    }

    /** Binds a withdrawal account (one WEIXIN, one ALIPAY) and returns it. */
    public static synchronized JsonObject bind(JsonObject account, String accountType, String nickname) {
        for (JsonObject bound : accounts(account)) {
            if (bound.get("accountType").getAsString().equals(accountType)) {
                throw new Fail(accountType.equals("WEIXIN") ? "只能绑定一个微信账号" : "只能绑定一个支付宝账号");
            }
        }
        List<JsonObject> all = Backend.data().walletAccounts;
        JsonObject bound = new JsonObject();
        bound.addProperty("id", Data.nextId(all));
        bound.addProperty("accountId", id(account));
        bound.addProperty("accountType", accountType);
        bound.addProperty("nickname", nickname);
        all.add(bound);
        return bound;
    }

    /** WEIXIN with the user UMeng's WeChat sign-in gave, ALIPAY with the auth code of Alipay's sign-in ("auth_" + user id). */
    private static Object bindAccount(Call call) {
        checkPayPassword(call.user, call.str("payPassword"));
        String type = call.need("accountType");
        switch (type) {
            case "WEIXIN":
                JsonElement wxUser = call.body().get("wxUser");
                if (wxUser == null || !wxUser.isJsonObject() || !wxUser.getAsJsonObject().has("openid")) {
                    throw new Fail("微信授权失败");
                }
                JsonElement name = wxUser.getAsJsonObject().get("nickName");
                return bind(call.user, type, name == null ? "" : name.getAsString());
            case "ALIPAY":
                String authCode = call.need("authCode");
                if (!authCode.startsWith("auth_")) {
                    throw new Fail("支付宝授权失败");
                }
                String userId = authCode.substring(5);
                return bind(call.user, type, "支付宝用户" + userId.substring(Math.max(userId.length() - 4, 0)));
            default:
                throw new Fail("不支持的账户类型");
        }
    }

    private static JsonObject boundAccount(JsonObject account, int id, String type) {
        for (JsonObject bound : accounts(account)) {
            if (id(bound) == id && bound.get("accountType").getAsString().equals(type)) {
                return bound;
            }
        }
        throw new Fail("账户不存在");
    }

    private static Object unbindAccount(Call call) {
        Backend.data().walletAccounts.remove(boundAccount(call.user, call.integer("id", 0), call.need("type")));
        return null;
    }

    /** A withdrawal to a bound account: checked by pay password and balance, taken from the balance at once. */
    private static Object transfer(Call call) {
        checkPayPassword(call.user, call.str("payPassword"));
        JsonObject to = boundAccount(call.user, call.integer("bankcardId", 0), call.need("accountType"));
        double money = cents(Double.parseDouble(call.need("money")));
        if (money <= 0) {
            throw new Fail("提现金额必须大于0");
        }
        String name = to.get("accountType").getAsString().equals("WEIXIN") ? "微信" : "支付宝";
        record(call.user, "EXPEND", -money, "提现到" + name + "(" + to.get("nickname").getAsString() + ")");
        return new JsonObject();
    }

    /** The bank of a card number, by the card's first six digits. */
    private static Object bank(Call call) {
        String cardNo = call.need("cardNo").replace(" ", "");
        if (cardNo.matches("\\d{16,19}")) {
            for (JsonElement bank : banks) {
                if (cardNo.startsWith(bank.getAsJsonObject().get("bin").getAsString())) {
                    JsonObject info = new JsonObject();
                    info.add("bankName", bank.getAsJsonObject().get("bankName"));
                    return info;
                }
            }
        }
        throw new Fail("无法识别该银行卡号");
    }
}

/*
 * Tests the wallet reached from the mine tab: balance and records, top-ups, withdrawals, binding
 * accounts and the pay-password gate. Before each test, newAccount logs in a fresh account and
 * writes the pay password onto its JsonObject; the tests read balances and other fields back from
 * that same object. The Wallets helpers seed records and bound accounts and read the server's
 * records, top-up orders and accounts for the assertions. RxPay.setNextResult decides the pay
 * outcome. Screens that need the pay password are passed by typing its digits on the verify
 * keyboard with typePayPassword.
 */
package cn.mivilio.user.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.mivilio.server.Wallets;
import cn.mivilio.user.AppDriver;
import cn.mivilio.user.AppTest;
import cn.mivilio.user.R;
import cn.mivilio.user.modules.mine.MineFragment;
import cn.mivilio.user.modules.mine.account.SmsCodeVerifyFragment;
import cn.mivilio.user.modules.wallet.AddBankCardFragment;
import cn.mivilio.user.modules.wallet.InputMoneyFragment;
import cn.mivilio.user.modules.wallet.MineWalletFragment;
import cn.mivilio.user.modules.wallet.SelectBindAccountTypeFragment;
import cn.mivilio.user.modules.wallet.SelectTakeMoneyAccountFragment;
import cn.mivilio.user.modules.wallet.TakeMoneyFragment;
import cn.mivilio.user.modules.wallet.TakeOutRequestFragment;
import cn.mivilio.user.modules.wallet.TopUpFailsFragment;
import cn.mivilio.user.modules.wallet.TopUpFragment;
import cn.mivilio.user.modules.wallet.TopUpSuccessFragment;
import cn.mivilio.user.modules.wallet.VerifyPayPasswordFragment;
import cn.mivilio.user.modules.wallet.WalletAccountListFragment;
import cn.mivilio.user.modules.wallet.WalletDetailsFragment;
import cn.mivilio.user.modules.wallet.WalletWaterListFragment;

import com.cuieney.sdk.rxpay.RxPay;
import com.google.gson.JsonObject;
import com.mivilio.domain.wallet.RequestWalletAccountBody;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** Wallet jobs (J37–J40), from the mine tab's 钱包. */
public class WalletJobsTest extends AppTest {
    /**
     * Six digits, typed one key at a time by typePayPassword.
     */
    private static final String PAY_PASSWORD = "246810";

    /** The fresh account of the test, logged in, with the pay password PAY_PASSWORD. */
    private JsonObject account;

    @Before
    public void newAccount() {
        account = AppDriver.loginNewAccount();
        // The property goes on the account object itself, which is what the server checks;
        // walletAsksForPayPasswordFirst removes it again to get an account without a password.
        account.addProperty("payPassword", PAY_PASSWORD);
    }

    /** Starts the app on the mine tab and opens 钱包 once the user's details are in. */
    private MineWalletFragment openWallet() {
        MineFragment mine = AppDriver.startOnTab(3, MineFragment.class);
        // The nickname shows once the user's details are in; clicking the wallet earlier could
        // open it before they load.
        AppDriver.waitForText(mine.getView(), account.get("nickname").getAsString());
        AppDriver.click(mine.getView(), R.id.rl_mine_wallet);
        return AppDriver.waitForScreen(mine.getActivity(), MineWalletFragment.class);
    }

    private static String text(View root, int id) {
        // The view with the id must be a TextView, or the cast fails.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** J37: the balance, the records paged by lastId as the list scrolls on, and one record's detail. */
    @Test
    public void viewBalanceRecordsAndDetail() {
        Wallets.record(account, "TOPUP", 100, "微信充值");
        // A top-up of 100 followed by eleven payments of 1 leaves 89, shown as "89.0". Records
        // come back newest first, so index 0 is the last payment and index 11 is the top-up.
        for (int i = 0; i < 11; i++) Wallets.record(account, "EXPEND", -1, "订单支付");
        MineWalletFragment wallet = openWallet();
        assertEquals("89.0", text(wallet.getView(), R.id.tv_balance));

        AppDriver.click(wallet.getView(), "钱包流水");
        WalletWaterListFragment list = AppDriver.waitForScreen(wallet.getActivity(), WalletWaterListFragment.class);
        AppDriver.waitForText(list.getView(), "余额:89.00");
        List<String> firstPage = AppDriver.texts(list.getView());
        assertTrue(firstPage.contains("-1.00"));
        // Balances after each record, newest first, run 89, 90, … 98 on the first page of ten; 99
        // (after the first payment) and 100 (after the top-up) only come with the next page.
        assertFalse(firstPage.contains("余额:99.00"));

        RecyclerView rows = list.getView().findViewById(R.id.recycler_view);
        int shown = rows.getAdapter().getItemCount();
        // Scrolling to the last shown item reaches the end and loads the next page, detected by
        // the adapter growing.
        rows.smoothScrollToPosition(shown - 1);
        AppDriver.waitFor("the next page", () -> rows.getAdapter().getItemCount() > shown);
        // Jumping to the new end lays out the top-up row, so its balance can be waited for and its
        // "充值" text clicked.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        AppDriver.waitForText(list.getView(), "余额:100.00");
        AppDriver.click(list.getView(), "充值");

        WalletDetailsFragment detail = AppDriver.waitForScreen(wallet.getActivity(), WalletDetailsFragment.class);
        // Index 11 is the oldest record, the top-up, whose record number and time the detail page
        // must show.
        JsonObject topup = Wallets.records(account).get(11);
        AppDriver.waitForText(detail.getView(), topup.get("recordNo").getAsString());
        List<String> texts = AppDriver.texts(detail.getView());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("充值", "+100.00", "100.00", "微信充值", topup.get("time").getAsString())));
    }

    /** Types the pay password on the verify screen's keyboard. */
    private static void typePayPassword(FragmentActivity activity, String digits) {
        VerifyPayPasswordFragment verify = AppDriver.waitForScreen(activity, VerifyPayPasswordFragment.class);
        for (char digit : digits.toCharArray()) AppDriver.click(verify.getView(), String.valueOf(digit));
    }

    /** J38: a custom amount, paid by Alipay; the pay platform's notice credits it and the records show it. */
    @Test
    public void topUpCustomAmountByAlipay() {
        MineWalletFragment wallet = openWallet();
        AppDriver.click(wallet.getView(), R.id.item_view_top_up);
        TopUpFragment topUp = AppDriver.waitForScreen(wallet.getActivity(), TopUpFragment.class);
        assertEquals("￥0.00", text(topUp.getView(), R.id.tv_balance_value));
        assertEquals("100", text(topUp.getView(), R.id.tv_top_up_money));
        AppDriver.click(topUp.getView(), "自定义");
        InputMoneyFragment input = AppDriver.waitForScreen(wallet.getActivity(), InputMoneyFragment.class);
        // The three-decimal entry ends up as 88.88, so the third decimal is dropped rather than
        // rounded up to 88.89.
        AppDriver.type(input.getView(), R.id.et_input_money, "88.888");
        AppDriver.click(input.getView(), "确定");
        AppDriver.waitForScreen(wallet.getActivity(), TopUpFragment.class);
        assertEquals("88.88", text(topUp.getView(), R.id.tv_top_up_money));

        // A successful payment leads to the success page; topUpRulesAndUnpaidPayment sets no
        // result and reaches the failure page.
        RxPay.setNextResult(true);
        AppDriver.click(topUp.getView(), "立即充值");
        AppDriver.click(AppDriver.waitForScreen(wallet.getActivity(), SelectBindAccountTypeFragment.class).getView(), "支付宝");
        TopUpSuccessFragment success = AppDriver.waitForScreen(wallet.getActivity(), TopUpSuccessFragment.class);
        assertEquals("88.88", text(success.getView(), R.id.tv_top_up_money));

        JsonObject order = Wallets.topups(account).get(0);
        assertEquals("ALIPAY", order.get("payType").getAsString());
        // The success page alone does not credit the wallet; the balance changes only once the
        // order is marked paid, to exactly 88.88.
        Wallets.notifyPaid(order);
        assertEquals(88.88, account.get("balance").getAsDouble(), 0);
        AppDriver.click(success.getView(), "查看钱包流水");
        WalletWaterListFragment list = AppDriver.waitForScreen(wallet.getActivity(), WalletWaterListFragment.class);
        AppDriver.waitForText(list.getView(), "+88.88");
        assertTrue(AppDriver.texts(list.getView()).containsAll(Arrays.asList("充值", "余额:88.88")));
    }

    /** J39: 50 of 100 withdrawn to the bound WeChat account, confirmed by the pay password; the wallet shows the rest. */
    @Test
    public void withdrawToBoundAccount() {
        Wallets.record(account, "TOPUP", 100, "微信充值");
        Wallets.bind(account, "WEIXIN", "小微");
        MineWalletFragment wallet = openWallet();
        AppDriver.click(wallet.getView(), R.id.item_view_take_money);
        TakeMoneyFragment take = AppDriver.waitForScreen(wallet.getActivity(), TakeMoneyFragment.class);
        AppDriver.waitForText(take.getView(), "微信账号(小微)");
        AppDriver.type(take.getView(), R.id.et_take_out_money, "50");
        AppDriver.click(take.getView(), "提现");
        // The dialog announces a 0.6% fee, yet the balance afterwards is 100 − 50 = 50 and the
        // record is −50, so no fee is taken from the balance here.
        AppDriver.waitForText(AppDriver.lastDialog(), "提现将收取0.6%的手续费");
        AppDriver.click(AppDriver.lastDialog(), "确定");
        typePayPassword(wallet.getActivity(), PAY_PASSWORD);

        TakeOutRequestFragment request = AppDriver.waitForScreen(wallet.getActivity(), TakeOutRequestFragment.class);
        // The amount is shown with no decimals, as "￥50".
        assertEquals("￥50", text(request.getView(), R.id.tv_take_out_money));
        assertEquals("微信账号(小微)", text(request.getView(), R.id.tv_take_out_account));
        assertEquals(50.0, account.get("balance").getAsDouble(), 0);
        JsonObject record = Wallets.records(account).get(0);
        assertEquals("EXPEND", record.get("type").getAsString());
        assertEquals(-50.0, record.get("money").getAsDouble(), 0);

        AppDriver.click(request.getView(), "完成");
        AppDriver.waitForScreen(wallet.getActivity(), MineWalletFragment.class);
        // The wallet screen reloads its balance after returning, so the new value is waited for
        // rather than read at once.
        AppDriver.waitFor("the new balance", () -> "50.0".equals(text(wallet.getView(), R.id.tv_balance)));
    }

    /** J40: WeChat (UMeng's sign-in) and Alipay (encryptOauthInfo and AuthTask) bound after the pay password, then WeChat unbound. */
    @Test
    public void bindAndUnbindAccounts() {
        MineWalletFragment wallet = openWallet();
        AppDriver.click(wallet.getView(), R.id.item_view_accoutn_list);
        WalletAccountListFragment accounts = AppDriver.waitForScreen(wallet.getActivity(), WalletAccountListFragment.class);
        AppDriver.waitForText(accounts.getView(), "暂无账户");
        bind(accounts, "微信");
        AppDriver.waitForText(accounts.getView(), "微信测试用户");
        bind(accounts, "支付宝");
        AppDriver.waitForText(accounts.getView(), "支付宝用户0001");
        assertEquals(2, Wallets.accounts(account).size());

        // The first unbind button in view order is used, and the assertions below expect it to
        // belong to the WeChat row bound first.
        AppDriver.click(AppDriver.textViews(accounts.getView()).stream()
                .filter(view -> view.getId() == R.id.tv_unbind).findFirst().get(), "解绑");
        AppDriver.click(AppDriver.lastDialog(), "确定");
        AppDriver.waitFor("WeChat unbound", () -> AppDriver.texts(accounts.getView()).contains("支付宝用户0001")
                && !AppDriver.texts(accounts.getView()).contains("微信测试用户"));
        // After unbinding, one account remains on the server, the ALIPAY one.
        assertEquals(1, Wallets.accounts(account).size());
        assertEquals("ALIPAY", Wallets.accounts(account).get(0).get("accountType").getAsString());
    }

    /** Adds an account of a type from the account list, confirmed by the pay password. */
    private void bind(WalletAccountListFragment accounts, String type) {
        AppDriver.click(accounts.getView(), "＋ 添加账户");
        // Choosing the type leads straight to the pay password screen, and the list comes back
        // once binding is done.
        AppDriver.click(AppDriver.waitForScreen(accounts.getActivity(), SelectBindAccountTypeFragment.class).getView(), type);
        typePayPassword(accounts.getActivity(), PAY_PASSWORD);
        AppDriver.waitForScreen(accounts.getActivity(), WalletAccountListFragment.class);
    }

    /** Clicks a view and waits until the loading dialog of the request it starts is gone. */
    private static void clickAndWaitForReply(View root, String text) {
        AppDriver.click(root, text);
        // The latest dialog right after the click is the request's loading dialog; it closing
        // marks the reply as handled.
        Dialog loading = ShadowDialog.getLatestDialog();
        AppDriver.waitFor("the reply", () -> !loading.isShowing());
    }

    /** Top-up: the fixed amounts, the custom amount's checks, and an unpaid payment that leads to the failure page. */
    @Test
    public void topUpRulesAndUnpaidPayment() {
        MineWalletFragment wallet = openWallet();
        AppDriver.click(wallet.getView(), R.id.item_view_top_up);
        TopUpFragment topUp = AppDriver.waitForScreen(wallet.getActivity(), TopUpFragment.class);
        AppDriver.click(topUp.getView(), "50元");
        // A fixed amount button fills the amount directly, without the custom input screen.
        assertEquals("50", text(topUp.getView(), R.id.tv_top_up_money));
        AppDriver.click(topUp.getView(), "自定义");
        InputMoneyFragment input = AppDriver.waitForScreen(wallet.getActivity(), InputMoneyFragment.class);
        AppDriver.click(input.getView(), "确定");
        // The custom amount checks run in order: empty, zero, then above the maximum; 10000.01 is
        // refused, so 10000.0 is the largest amount allowed.
        assertEquals("请输入金额", AppDriver.lastToast());
        AppDriver.type(input.getView(), R.id.et_input_money, "0");
        AppDriver.click(input.getView(), "确定");
        assertEquals("金额不能为0", AppDriver.lastToast());
        AppDriver.type(input.getView(), R.id.et_input_money, "10000.01");
        AppDriver.click(input.getView(), "确定");
        assertEquals("最大金额为10000.0", AppDriver.lastToast());
        AppDriver.type(input.getView(), R.id.et_input_money, "20");
        AppDriver.click(input.getView(), "确定");
        AppDriver.waitForScreen(wallet.getActivity(), TopUpFragment.class);

        AppDriver.click(topUp.getView(), "立即充值");
        AppDriver.click(AppDriver.waitForScreen(wallet.getActivity(), SelectBindAccountTypeFragment.class).getView(), "微信");
        // With no pay result set, the payment is not completed and the failure page opens.
        TopUpFailsFragment fails = AppDriver.waitForScreen(wallet.getActivity(), TopUpFailsFragment.class);
        assertTrue(AppDriver.texts(fails.getView()).contains("充值失败"));
        JsonObject order = Wallets.topups(account).get(0);
        assertEquals(20.0, order.get("money").getAsDouble(), 0);
        assertEquals("WEIXIN", order.get("payType").getAsString());
        // The order exists with its amount and pay type but stays unpaid, so the balance remains 0
        // and no record is written.
        assertFalse(order.get("paid").getAsBoolean());
        assertEquals(0.0, account.get("balance").getAsDouble(), 0);
        assertTrue(Wallets.records(account).isEmpty());
        AppDriver.click(fails.getView(), "继续充值");
        AppDriver.waitForScreen(wallet.getActivity(), TopUpFragment.class);
    }

    /** Withdrawal: an account must be chosen (from the picker once one is bound; a bank card shows its bank and number), the amount's checks, and a wrong pay password. */
    @Test
    public void withdrawRulesAndWrongPayPassword() {
        Wallets.record(account, "TOPUP", 100, "微信充值");
        MineWalletFragment wallet = openWallet();
        AppDriver.click(wallet.getView(), R.id.item_view_take_money);
        TakeMoneyFragment take = AppDriver.waitForScreen(wallet.getActivity(), TakeMoneyFragment.class);
        AppDriver.type(take.getView(), R.id.et_take_out_money, "20");
        AppDriver.click(take.getView(), "提现");
        // An amount alone is refused until a receiving account is chosen.
        assertEquals("请选择到账账户", AppDriver.lastToast());
        AppDriver.click(take.getView(), R.id.rl_choose_pay_account);
        SelectTakeMoneyAccountFragment picker = AppDriver.waitForScreen(wallet.getActivity(), SelectTakeMoneyAccountFragment.class);
        AppDriver.waitForText(picker.getView(), "绑定新账户");
        // With nothing bound, the picker offers only "绑定新账户" and is cancelled.
        AppDriver.click(picker.getView(), "取消");
        // The account is bound on the server while the withdraw screen is open; reopening the
        // picker loads it.
        Wallets.bind(account, "ALIPAY", "小支");
        AppDriver.click(AppDriver.waitForScreen(wallet.getActivity(), TakeMoneyFragment.class).getView(), R.id.rl_choose_pay_account);
        picker = AppDriver.waitForScreen(wallet.getActivity(), SelectTakeMoneyAccountFragment.class);
        AppDriver.waitForText(picker.getView(), "小支");
        AppDriver.click(picker.getView(), "小支");
        AppDriver.waitForScreen(wallet.getActivity(), TakeMoneyFragment.class);
        assertEquals("支付宝账号(小支)", text(take.getView(), R.id.tv_pay_account));
        // The bank card is bound without a name, and its bank and number are set on the returned
        // object before the picker reloads, so the picker shows them.
        JsonObject card = Wallets.bind(account, "BANK", null);
        card.addProperty("bankname", "中国工商银行");
        card.addProperty("bankcard", "6222021234567890");
        AppDriver.click(take.getView(), R.id.rl_choose_pay_account);
        picker = AppDriver.waitForScreen(wallet.getActivity(), SelectTakeMoneyAccountFragment.class);
        AppDriver.waitForText(picker.getView(), "6222021234567890");
        AppDriver.click(picker.getView(), "6222021234567890");
        AppDriver.waitForScreen(wallet.getActivity(), TakeMoneyFragment.class);
        // A card is shown as bank name with the full number in brackets.
        assertEquals("中国工商银行(6222021234567890)", text(take.getView(), R.id.tv_pay_account));

        // Each pair is an amount and its refusal: empty input, 100.01 above the balance of 100,
        // and 5 below the 10.0 minimum.
        String[][] refused = {{"", "请输入提现金额"}, {"100.01", "提现金额不能超过余额"}, {"5", "提款金额必须大于10.0元"}};
        for (String[] amount : refused) {
            AppDriver.type(take.getView(), R.id.et_take_out_money, amount[0]);
            AppDriver.click(take.getView(), "提现");
            assertEquals(amount[1], AppDriver.lastToast());
        }
        AppDriver.type(take.getView(), R.id.et_take_out_money, "20");
        AppDriver.click(take.getView(), "提现");
        AppDriver.click(AppDriver.lastDialog(), "确定");
        typePayPassword(wallet.getActivity(), "135790");
        // A wrong password is refused with a toast and the verify screen stays open; the balance
        // and the single seeded record are unchanged.
        AppDriver.waitForToast("支付密码错误");
        AppDriver.waitForScreen(wallet.getActivity(), VerifyPayPasswordFragment.class);
        assertEquals(100.0, account.get("balance").getAsDouble(), 0);
        assertEquals(1, Wallets.records(account).size());
    }

    /** Without a pay password, 提现 and 账户管理 ask to set one first, and lead to its SMS check. */
    @Test
    public void walletAsksForPayPasswordFirst() {
        // Removing the property leaves the server with no pay password for the account.
        account.remove("payPassword");
        MineWalletFragment wallet = openWallet();
        AppDriver.click(wallet.getView(), R.id.item_view_accoutn_list);
        AppDriver.waitForText(AppDriver.lastDialog(), "您还未设置支付密码，是否去设置？");
        AppDriver.click(AppDriver.lastDialog(), "取消");
        AppDriver.click(wallet.getView(), R.id.item_view_take_money);
        AppDriver.waitForText(AppDriver.lastDialog(), "您还未设置支付密码，是否去设置？");
        // 取消 only closes the prompt, while 确定 opens the SMS check that precedes setting the
        // password.
        AppDriver.click(AppDriver.lastDialog(), "确定");
        AppDriver.waitForScreen(wallet.getActivity(), SmsCodeVerifyFragment.class);
    }

    /** Accounts: a second WeChat account is refused before the pay password; the bank card lookup refuses an unknown card and answers a known one into the empty handler. */
    @Test
    public void accountRulesAndBankLookup() {
        Wallets.bind(account, "WEIXIN", "小微");
        MineWalletFragment wallet = openWallet();
        AppDriver.click(wallet.getView(), R.id.item_view_accoutn_list);
        WalletAccountListFragment accounts = AppDriver.waitForScreen(wallet.getActivity(), WalletAccountListFragment.class);
        AppDriver.waitForText(accounts.getView(), "小微");
        AppDriver.click(accounts.getView(), "＋ 添加账户");
        AppDriver.click(AppDriver.waitForScreen(wallet.getActivity(), SelectBindAccountTypeFragment.class).getView(), "微信");
        // A second WeChat account is refused at once with a toast, before the pay password is
        // asked for, and the list screen comes back.
        assertEquals("只能绑定一个微信账号", AppDriver.lastToast());
        AppDriver.waitForScreen(wallet.getActivity(), WalletAccountListFragment.class);

        // The type picker of the list hides its bank row (isBank false), so the card screen opens from the list directly.
        RequestWalletAccountBody body = new RequestWalletAccountBody();
        body.setAccountType("BANK");
        body.setPayPassword(PAY_PASSWORD);
        // The body carries the type and pay password that the type picker would otherwise supply.
        accounts.start(AddBankCardFragment.newInstance(body));
        AddBankCardFragment card = AppDriver.waitForScreen(wallet.getActivity(), AddBankCardFragment.class);
        AppDriver.type(card.getView(), R.id.et_number, "1234567890123456");
        clickAndWaitForReply(card.getView(), "下一步");
        // An unknown card number is refused with this toast once the lookup reply arrives.
        assertEquals("无法识别该银行卡号", AppDriver.lastToast());
        // Clearing the toasts makes the null check below apply only to the second lookup.
        ShadowToast.reset();
        AppDriver.type(card.getView(), R.id.et_number, "6222021234567890");
        clickAndWaitForReply(card.getView(), "下一步");
        // A known card gives no toast, stays on the card screen and binds nothing, so the server
        // still holds only the WeChat account.
        assertNull(AppDriver.lastToast());
        AppDriver.waitForScreen(wallet.getActivity(), AddBankCardFragment.class);
        assertEquals(1, Wallets.accounts(account).size());
    }
}

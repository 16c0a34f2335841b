package cn.mivilio.user.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.mivilio.server.Backend;
import cn.mivilio.server.Wallets;
import cn.mivilio.user.AppDriver;
import cn.mivilio.user.R;
import cn.mivilio.user.modules.mine.MineFragment;
import cn.mivilio.user.modules.wallet.MineWalletFragment;
import cn.mivilio.user.modules.wallet.WalletDetailsFragment;
import cn.mivilio.user.modules.wallet.WalletWaterListFragment;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Wallet jobs (J37–J40), from the mine tab's 钱包. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {
    private static final String PAY_PASSWORD = "246810";

    /** The fresh account of the test, logged in, with the pay password PAY_PASSWORD. */
    private JsonObject account;

    @Before
    public void pointAtBackend() {
        AppDriver.pointAtBackend();
        account = AppDriver.loginNewAccount();
        account.addProperty("payPassword", PAY_PASSWORD);
    }

    /** Starts the app on the mine tab and opens 钱包 once the user's details are in. */
    private MineWalletFragment openWallet() {
        MineFragment mine = AppDriver.startOnTab(3, MineFragment.class);
        AppDriver.waitForText(mine.getView(), account.get("nickname").getAsString());
        AppDriver.click(mine.getView(), R.id.rl_mine_wallet);
        return AppDriver.waitForScreen(mine.getActivity(), MineWalletFragment.class);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** J37: the balance, the records paged by lastId as the list scrolls on, and one record's detail. */
    @Test
    public void viewBalanceRecordsAndDetail() {
        Wallets.record(account, "TOPUP", 100, "微信充值");
        for (int i = 0; i < 11; i++) Wallets.record(account, "EXPEND", -1, "订单支付");
        MineWalletFragment wallet = openWallet();
        assertEquals("89.0", text(wallet.getView(), R.id.tv_balance));

        AppDriver.click(wallet.getView(), "钱包流水");
        WalletWaterListFragment list = AppDriver.waitForScreen(wallet.getActivity(), WalletWaterListFragment.class);
        AppDriver.waitForText(list.getView(), "余额:89.00");
        List<String> firstPage = AppDriver.texts(list.getView());
        assertTrue(firstPage.contains("-1.00"));
        assertTrue(!firstPage.contains("余额:99.00"));

        RecyclerView rows = list.getView().findViewById(R.id.recycler_view);
        int shown = rows.getAdapter().getItemCount();
        rows.smoothScrollToPosition(shown - 1);
        AppDriver.waitFor("the next page", () -> rows.getAdapter().getItemCount() > shown);
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        AppDriver.waitForText(list.getView(), "余额:100.00");
        AppDriver.click(list.getView(), "充值");

        WalletDetailsFragment detail = AppDriver.waitForScreen(wallet.getActivity(), WalletDetailsFragment.class);
        JsonObject topup = Wallets.records(account).get(11);
        AppDriver.waitForText(detail.getView(), topup.get("recordNo").getAsString());
        List<String> texts = AppDriver.texts(detail.getView());
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("充值", "+100.00", "100.00", "微信充值", topup.get("time").getAsString())));
    }
}

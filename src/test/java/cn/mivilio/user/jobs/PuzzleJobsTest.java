package cn.mivilio.user.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.mivilio.base.adapter.BaseRecyclerViewAdapter;
import cn.mivilio.server.Freemeals;
import cn.mivilio.server.Puzzle;
import cn.mivilio.user.AppDriver;
import cn.mivilio.user.AppTest;
import cn.mivilio.user.R;
import cn.mivilio.user.modules.coupon.CouponQRCodeFragment;
import cn.mivilio.user.modules.freemeal.FreemealDetailFragment;
import cn.mivilio.user.modules.freemeal.GiveVoucherFragment;
import cn.mivilio.user.modules.home.HomeFragment;
import cn.mivilio.user.modules.mine.FreemealAwardTabsFragment;
import cn.mivilio.user.modules.puzzle.ImagePiece;
import cn.mivilio.user.modules.puzzle.PuzzleGameAwardFragment;
import cn.mivilio.user.modules.puzzle.PuzzleGameFragment;
import cn.mivilio.user.modules.puzzle.UserPuzzleGameRecordFragment;
import cn.mivilio.user.modules.store.ShopFragment;

import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.List;

/** Puzzle jobs (J35, J36): the shop's puzzle game and its prizes. */
public class PuzzleJobsTest extends AppTest {
    /** 湘味小馆, the shop with a puzzle room. */
    static final int SHOP = 2;

    /** Scrolls the home list until a shop's name shows, and opens the shop. */
    static ShopFragment openShopFromHome(String name) {
        HomeFragment home = AppDriver.startOnTab(0, HomeFragment.class);
        // The list is looked up and scrolled only after this text has shown on the home screen.
        AppDriver.waitForText(home.getView(), "优惠专区");
        RecyclerView list = home.getView().findViewById(R.id.recycler_view);
        // Each check scrolls down by a third of the list's height and idles, so newly bound rows
        // are laid out before their texts are read; the check repeats until the name is among
        // them.
        AppDriver.waitFor(name, () -> {
            list.scrollBy(0, list.getHeight() / 3);
            AppDriver.idle();
            return AppDriver.texts(home.getView()).contains(name);
        });
        AppDriver.click(home.getView(), name);
        return AppDriver.waitForScreen(home.getActivity(), ShopFragment.class);
    }

    /** Opens the puzzle game of the shop's goods tab and waits for its pictures. */
    static PuzzleGameFragment openPuzzle() {
        ShopFragment shop = openShopFromHome("湘味小馆");
        // The icon may not be inflated yet, so findViewById is null-checked before isShown is
        // called.
        AppDriver.waitFor("the puzzle icon", () -> shop.getView().findViewById(R.id.iv_head_puzzle) != null
                && shop.getView().findViewById(R.id.iv_head_puzzle).isShown());
        AppDriver.click(shop.getView(), R.id.iv_head_puzzle);
        PuzzleGameFragment game = AppDriver.waitForScreen(shop.getActivity(), PuzzleGameFragment.class);
        AppDriver.waitForText(game.getView(), "关卡：1/2");
        return game;
    }

    /** Drags the piece at one position of the board onto another, as a finger would: a start, then onto the other. */
    private static void drag(RecyclerView board, int from, int to) {
        // Both positions must be laid out on screen, as findViewByPosition gives null for rows
        // that are not.
        View a = board.getLayoutManager().findViewByPosition(from), b = board.getLayoutManager().findViewByPosition(to);
        float x = a.getLeft() + a.getWidth() / 2f, y = a.getTop() + a.getHeight() / 2f;
        // The offset is the distance between the two pieces' top-left corners plus 2 pixels
        // further in the direction of travel, so the finger ends just past the target's edge. For
        // a target 100 px to the right in the same row, dx = 102 and dy = 0; signum of 0 adds
        // nothing on an axis without movement.
        float dx = b.getLeft() - a.getLeft() + Math.signum(b.getLeft() - a.getLeft()) * 2;
        float dy = b.getTop() - a.getTop() + Math.signum(b.getTop() - a.getTop()) * 2;
        // All four events share the down time t, and their event times are 20 ms apart.
        long t = SystemClock.uptimeMillis();
        board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // A one-pixel first move, followed by idle, gives the board a separate start step before
        // the jump to the target.
        board.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x + Math.signum(dx), y + Math.signum(dy), 0));
        AppDriver.idle();
        board.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
    }

    /** Puts every piece of the board's picture in place, one drag at a time. */
    @SuppressWarnings("unchecked")
    private static void solve(RecyclerView board) {
        // The adapter's data list is held live. A piece counts as in place when its getIndex
        // equals its position.
        List<ImagePiece> pieces = ((BaseRecyclerViewAdapter<ImagePiece>) board.getAdapter()).getData();
        for (int i = 0; i < pieces.size(); i++) {
            final int place = i;
            if (pieces.get(i).getIndex() == i) continue;
            int from = i;
            while (pieces.get(from).getIndex() != i) from++;
            drag(board, from, i);
            // The check reads the same live list, so the next drag starts only after the board's
            // data has taken this swap.
            AppDriver.waitFor("piece " + i + " in place", () -> pieces.get(place).getIndex() == place);
        }
    }

    /**
     * J35: a user opens the shop's puzzle room, plays the game on the stand-in's game server when it
     * starts, solves both pictures, wins the award and picks a dish; the ranking shows the time.
     */
    @Test
    public void playsPuzzleAndWinsADish() {
        JsonObject me = AppDriver.loginNewAccount();
        PuzzleGameFragment game = openPuzzle();
        AppDriver.waitForTextContaining(game.getView(), "进行下一场游戏：");
        AppDriver.waitForTextContaining(game.getView(), "当前房间人数：1个");
        Puzzle.startIn(SHOP, 300);
        AppDriver.waitForText(game.getView(), "查看排行");

        // The board is the first child of puzzle_layout, and the same view serves both levels;
        // solve rereads the adapter data on each call.
        RecyclerView board = (RecyclerView) ((ViewGroup) game.getView().findViewById(R.id.puzzle_layout)).getChildAt(0);
        solve(board);
        AppDriver.waitForText(game.getView(), "关卡：2/2");
        solve(board);

        PuzzleGameAwardFragment award = AppDriver.waitForScreen(game.getActivity(), PuzzleGameAwardFragment.class);
        AppDriver.waitForTextContaining(award.getView(), "秒获得第一名");
        AppDriver.click(award.getView(), "小炒黄牛肉");
        AppDriver.click(award.getView(), R.id.iv_sure);
        AppDriver.waitForToast("领取成功");
        UserPuzzleGameRecordFragment ranking = AppDriver.waitForScreen(game.getActivity(), UserPuzzleGameRecordFragment.class);
        AppDriver.waitForText(ranking.getView(), me.get("nickname").getAsString());

        // The first record is taken because the account is new, so its only prize is the one won
        // above.
        JsonObject prize = Freemeals.recordsOf(me).get(0);
        assertEquals("PUZZLE", prize.get("source").getAsString());
        assertEquals(202, prize.getAsJsonObject("freemealProduct").get("id").getAsInt());
        assertTrue(prize.get("winner").getAsBoolean());
    }

    /**
     * J36: a dish won at the puzzle is activated from the 奖品 tab of 我的免单, its detail opened,
     * then it is chosen and its code shown as a QR code, and it can be given.
     */
    @Test
    public void activatesPuzzlePrizeAndShowsItsCode() {
        JsonObject me = AppDriver.loginNewAccount();
        // Activation is expected to spend the whole exchange value: it starts at 4 here and is
        // checked as 0 after activating.
        me.addProperty("exchangeValue", 4);
        Puzzle.prize(me, SHOP, 201);
        FreemealAwardTabsFragment tabs = FreemealJobsTest.openMyVouchers(me);
        AppDriver.click(tabs.getView(), "奖品");
        AppDriver.waitForText(tabs.getView(), "湘味小馆");
        AppDriver.waitForTextContaining(tabs.getView(), "兑换商品:剁椒鱼头");
        AppDriver.click(tabs.getView(), R.id.btn_activate);
        // Activation goes through only after the confirm button of the alert dialog is pressed.
        FreemealJobsTest.clickInDialog(R.id.tv_alert_sure);

        AppDriver.waitForToast("激活成功");
        FreemealDetailFragment detail = AppDriver.waitForScreen(tabs.getActivity(), FreemealDetailFragment.class);
        AppDriver.waitForText(detail.getView(), "激活状态：已激活");
        assertTrue(AppDriver.texts(detail.getView()).contains("剁椒鱼头"));
        JsonObject prize = Freemeals.recordsOf(me).get(0);
        assertEquals("ACTIVE", prize.get("activeStatus").getAsString());
        assertEquals(0, me.get("exchangeValue").getAsInt());

        // Back returns to the tabs screen, and the same tabs reference is used again, so that
        // fragment must be the one shown.
        tabs.getActivity().onBackPressed();
        AppDriver.waitForScreen(tabs.getActivity(), FreemealAwardTabsFragment.class);
        AppDriver.waitForText(tabs.getView(), "去兑换");
        // The prize is first selected, then confirmed, to open its QR code screen.
        AppDriver.click(tabs.getView(), R.id.iv_selected);
        AppDriver.click(tabs.getView(), "确定");
        CouponQRCodeFragment codes = AppDriver.waitForScreen(tabs.getActivity(), CouponQRCodeFragment.class);
        // The QR screen gets the record's code as an argument, and a non-null drawable shows that
        // an image was set from it.
        assertEquals(prize.get("code").getAsString(), codes.getArguments().getString("code"));
        assertNotNull(((ImageView) codes.getView().findViewById(R.id.iv_qr_code)).getDrawable());

        tabs.getActivity().onBackPressed();
        AppDriver.waitForScreen(tabs.getActivity(), FreemealAwardTabsFragment.class);
        AppDriver.click(tabs.getView(), "转赠");
        GiveVoucherFragment give = AppDriver.waitForScreen(tabs.getActivity(), GiveVoucherFragment.class);
        AppDriver.waitForTextContaining(give.getView(), "剁椒鱼头");
    }
}

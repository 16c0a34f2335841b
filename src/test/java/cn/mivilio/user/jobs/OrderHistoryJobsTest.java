package cn.mivilio.user.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.mivilio.server.Backend;
import cn.mivilio.server.OrderHistory;
import cn.mivilio.server.Orders;
import cn.mivilio.user.AppDriver;
import cn.mivilio.user.AppTest;
import cn.mivilio.user.R;
import cn.mivilio.user.api.ApiClient;
import cn.mivilio.user.api.ApiParams;
import cn.mivilio.user.modules.comment.AddCommentFragment;
import cn.mivilio.user.modules.image.PreviewImagesFragment;
import cn.mivilio.user.modules.login.LoginFragment;
import cn.mivilio.user.modules.main.MainFragment;
import cn.mivilio.user.modules.order.ApplyRefundFragment;
import cn.mivilio.user.modules.order.ChooseRefundReasonFragment;
import cn.mivilio.user.modules.order.OrderDetailFragment;
import cn.mivilio.user.modules.order.OrderFragment;
import cn.mivilio.user.modules.order.OrderListFragment;
import cn.mivilio.user.modules.order.PurchaseFragment;
import cn.mivilio.user.modules.refund.RefundProgressFragment;
import cn.mivilio.user.modules.store.ShopFragment;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mivilio.domain.order.OrderEntity;
import com.mivilio.domain.order.OrderPageType;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Orders after they are made (J23–J26): the order tab's lists and detail, cancelling, refunds and reviews. */
public class OrderHistoryJobsTest extends AppTest {

    /** J23: the tabs list the orders newest first, ten a page, and a row opens the order's detail, whose shop link and 再来一单 open the shop. */
    @Test
    public void trackOrders() {
        JsonObject account = AppDriver.loginNewAccount();
        JsonObject finished = order(account, "FINISH", 102, 103);
        JsonObject refunding = order(account, "SHIPPING", 104);
        refundAsked(refunding, "买多了");
        for (int i = 0; i < 9; i++) order(account, "UNPAY", 103);

        OrderFragment tab = AppDriver.startOnTab(2, OrderFragment.class);
        OrderListFragment all = list(tab, OrderPageType.ALL);
        RecyclerView rows = all.getView().findViewById(R.id.recycler_view);
        // The list's adapter holds the rows and the loading footer.
        AppDriver.waitFor("the first page", () -> rows.getAdapter().getItemCount() == 10 + 1);
        assertEquals(Arrays.asList("待付款", "去付款"), rows(all).get(0));
        rows.smoothScrollToPosition(rows.getAdapter().getItemCount() - 1);
        AppDriver.waitFor("the next page", () -> rows.getAdapter().getItemCount() == 11 + 1);

        AppDriver.click(tab.getView(), OrderPageType.REFUND.getZhName());
        OrderListFragment refunds = list(tab, OrderPageType.REFUND);
        AppDriver.waitFor("the refunds", () -> rows(refunds).equals(Arrays.asList(Arrays.asList("处理中", "退款进度"))));
        AppDriver.click(tab.getView(), OrderPageType.EVAL.getZhName());
        OrderListFragment toReview = list(tab, OrderPageType.EVAL);
        AppDriver.waitFor("the orders to review", () -> rows(toReview).equals(Arrays.asList(Arrays.asList("已完成", "评价"))));

        AppDriver.click(toReview.getView(), R.id.rl_item);
        OrderDetailFragment detail = AppDriver.waitForScreen(tab.getActivity(), OrderDetailFragment.class);
        AppDriver.waitForText(detail.getView(), finished.get("number").getAsString());
        assertTrue(AppDriver.texts(detail.getView()).containsAll(Arrays.asList("已完成", "老街牛肉面", "￥38.0", "余额支付", "红烧牛筋面")));
        AppDriver.click(detail.getView(), R.id.tv_shop_tel);
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("tel:0755-26000001", dial.getDataString());
        AppDriver.click(detail.getView(), R.id.ll_goto_shop);
        AppDriver.waitForScreen(tab.getActivity(), ShopFragment.class).pop();
        AppDriver.click(AppDriver.waitForScreen(tab.getActivity(), OrderDetailFragment.class).getView(), "再来一单");
        AppDriver.waitForScreen(tab.getActivity(), ShopFragment.class);
    }

    /** J24: a paid order the shop has not taken is cancelled with a reason, and its fee comes back to the balance. */
    @Test
    public void cancelOrderWithReason() {
        JsonObject account = AppDriver.loginNewAccount();
        JsonObject order = order(account, "NEW", 102);
        OrderListFragment all = tap(OrderPageType.ALL, "取消订单");

        ChooseRefundReasonFragment reasons = AppDriver.waitForScreen(all.getActivity(), ChooseRefundReasonFragment.class);
        AppDriver.click(reasons.getView(), "配送太慢");
        AppDriver.waitFor("the cancelled order", () -> rows(all).equals(Arrays.asList(Arrays.asList("已退款", "退款进度"))));
        assertEquals("CANCELED", order.get("orderStatus").getAsString());
        assertEquals("配送太慢", order.get("cancelReason").getAsString());
        assertEquals("REFUNDED", order.get("payStatus").getAsString());
        assertEquals(BALANCE, account.get("balance").getAsDouble(), 0);
    }

    /** J25: a refund of a paid order on its way, asked with a reason of one's own, followed until the shop agrees. */
    @Test
    public void refundAndFollowIt() {
        JsonObject account = AppDriver.loginNewAccount();
        JsonObject order = order(account, "SHIPPING", 102);
        OrderListFragment all = tap(OrderPageType.ALL, "申请退款");

        ApplyRefundFragment apply = AppDriver.waitForScreen(all.getActivity(), ApplyRefundFragment.class);
        AppDriver.click(apply.getView(), "其他原因");
        AppDriver.type(apply.getView(), R.id.et_reason, "买多了，不想要了");
        AppDriver.click(apply.getView(), "提交");
        AppDriver.waitForToast("提交成功");
        assertEquals("REFUND", order.get("orderStatus").getAsString());
        assertEquals("买多了，不想要了", order.get("refundReason").getAsString());

        AppDriver.waitFor("the refund in the list", () -> rows(all).equals(Arrays.asList(Arrays.asList("处理中", "退款进度"))));
        AppDriver.click(all.getView(), "退款进度");
        RefundProgressFragment progress = AppDriver.waitForScreen(all.getActivity(), RefundProgressFragment.class);
        AppDriver.waitForText(progress.getView(), "买多了，不想要了");
        assertTrue(AppDriver.texts(progress.getView()).containsAll(Arrays.asList("订单已提交", "退款原因", "退款中")));

        OrderHistory.agreeRefund(order);
        all.getActivity().onBackPressed();
        AppDriver.click(AppDriver.waitForScreen(all.getActivity(), MainFragment.class).getView(), "退款进度");
        progress = AppDriver.waitForScreen(all.getActivity(), RefundProgressFragment.class);
        AppDriver.waitForText(progress.getView(), "退款成功");
        assertTrue(AppDriver.texts(progress.getView()).contains("您的退款已经退到余额中"));
        assertEquals(BALANCE, account.get("balance").getAsDouble(), 0);
    }

    /** J26: a finished order reviewed with grades, a text, a liked product and two uploaded photos, shown in its detail. */
    @Test
    public void reviewOrder() {
        JsonObject account = AppDriver.loginNewAccount();
        JsonObject order = order(account, "FINISH", 102, 103);
        List<File> photos = AppDriver.galleryPictures(2);
        OrderListFragment toReview = tap(OrderPageType.EVAL, "评价");

        AddCommentFragment review = AppDriver.waitForScreen(toReview.getActivity(), AddCommentFragment.class);
        View form = review.getView();
        assertTrue(AppDriver.texts(form).containsAll(Arrays.asList("老街牛肉面", "红烧牛筋面", "卤蛋")));
        rate(form, 5, 4, 5);
        AppDriver.waitForText(form, "超棒");
        AppDriver.type(form, R.id.et_content, "面很筋道，汤也鲜");
        AppDriver.click(form, "赞");
        addPhotos(form, photos.size());

        AppDriver.click(form, "发表");
        AppDriver.waitForToast("发表评论成功");
        JsonObject comment = Backend.data().comments.get(Backend.data().comments.size() - 1);
        assertEquals(order.get("id"), comment.get("orderId"));
        assertEquals(1, comment.get("shopId").getAsInt());
        assertArrayEquals(new int[]{5, 4, 5}, new int[]{comment.get("grade").getAsInt(),
                comment.get("gradeOfTaste").getAsInt(), comment.get("gradeOfPackage").getAsInt()});
        assertEquals("面很筋道，汤也鲜", comment.get("content").getAsString());
        assertEquals("[{\"goodsId\":103,\"goodsEval\":\"GOOD\"}]", comment.get("goodsEvalList").toString());
        assertEquals(2, comment.getAsJsonArray("pictureUrlList").size());
        assertTrue(comment.getAsJsonArray("pictureUrlList").get(1).getAsString().startsWith(Backend.url() + "media/"));
        assertTrue(order.get("commented").getAsBoolean());

        AppDriver.click(toReview.getView(), R.id.rl_item);
        OrderDetailFragment detail = AppDriver.waitForScreen(toReview.getActivity(), OrderDetailFragment.class);
        AppDriver.waitForText(detail.getView(), "面很筋道，汤也鲜");
        RecyclerView pictures = detail.getView().findViewById(R.id.ll_comment_pictures);
        assertEquals(2, pictures.getAdapter().getItemCount());
        pictures.getChildAt(0).performClick();
        AppDriver.waitForScreen(toReview.getActivity(), PreviewImagesFragment.class);
    }

    // ---- rules and error paths

    /** Logged out, the order tab asks to log in and its button opens the login. */
    @Test
    public void orderTabAsksToLogIn() {
        OrderFragment tab = AppDriver.startOnTab(2, OrderFragment.class);
        AppDriver.waitForText(tab.getView(), "登录后查看订单");
        AppDriver.click(tab.getView(), "去登录");
        AppDriver.waitForScreen(tab.getActivity(), LoginFragment.class);
    }

    /** With no orders, each list says so, and its button goes shopping on the home tab. */
    @Test
    public void noOrdersGoesShopping() {
        AppDriver.loginNewAccount();
        OrderFragment tab = AppDriver.startOnTab(2, OrderFragment.class);
        OrderListFragment all = list(tab, OrderPageType.ALL);
        AppDriver.waitForText(all.getView(), "您还没有订单");
        AppDriver.click(all.getView(), "去逛逛");
        ViewPager tabs = AppDriver.waitForScreen(tab.getActivity(), MainFragment.class).getView().findViewById(R.id.vp);
        AppDriver.waitFor("the home tab", () -> tabs.getCurrentItem() == 0);
    }

    /** Each row's status and button follow the order's state and payment; 去付款 pays (J19) and 再来一单 opens the shop. */
    @Test
    @Config(qualifiers = "h2000dp")
    public void rowActionsFollowTheOrderState() {
        JsonObject account = AppDriver.loginNewAccount();
        order(account, "UNPAY", 102);
        order(account, "NEW", 102);
        order(account, "CASH", "NEW", 102);
        order(account, "RECEIVE", 102);
        order(account, "CASH", "SHIPPING", 102);
        order(account, "FINISH", 102);
        refundAsked(order(account, "SHIPPING", 102), "买错了");
        order(account, "CANCELED", 102).addProperty("payStatus", "REFUNDED");
        order(account, "CASH", "CANCELED", 102);
        OrderListFragment all = list(AppDriver.startOnTab(2, OrderFragment.class), OrderPageType.ALL);
        AppDriver.waitFor("the orders", () -> rows(all).size() == 9);
        assertEquals(Arrays.asList(Arrays.asList("已取消", "已取消"), Arrays.asList("已退款", "退款进度"), Arrays.asList("处理中", "退款进度"),
                Arrays.asList("已完成", "评价"), Arrays.asList("配送中", "取消订单"), Arrays.asList("待发货", "申请退款"),
                Arrays.asList("等待接单", "取消订单"), Arrays.asList("等待接单", "取消订单"), Arrays.asList("待付款", "去付款")), rows(all));

        AppDriver.click(all.getView(), "去付款");
        PurchaseFragment purchase = AppDriver.waitForScreen(all.getActivity(), PurchaseFragment.class);
        AppDriver.waitForText(purchase.getView(), "35.00");
        all.getActivity().onBackPressed();
        AppDriver.waitForScreen(all.getActivity(), MainFragment.class);
        AppDriver.click(all.getView(), R.id.btn_order_action1);
        ShopFragment shop = AppDriver.waitForScreen(all.getActivity(), ShopFragment.class);
        AppDriver.waitForText(shop.getView(), "老街牛肉面");
    }

    /** A cancel tapped on a stale row after the shop took the paid order is refused; the order and balance stay. */
    @Test
    public void cancelRefusedOnceTheShopTookThePaidOrder() {
        JsonObject account = AppDriver.loginNewAccount();
        JsonObject order = order(account, "NEW", 102);
        OrderListFragment all = list(AppDriver.startOnTab(2, OrderFragment.class), OrderPageType.ALL);
        AppDriver.waitForText(all.getView(), "取消订单");
        order.addProperty("orderStatus", "RECEIVE");
        AppDriver.click(all.getView(), "取消订单");
        AppDriver.click(AppDriver.waitForScreen(all.getActivity(), ChooseRefundReasonFragment.class).getView(), "点错了");
        AppDriver.waitForToast("商家已接单，请申请退款");
        assertEquals("RECEIVE", order.get("orderStatus").getAsString());
        assertEquals(BALANCE - 35, account.get("balance").getAsDouble(), 0);
    }

    /** A refund needs a reason: none chosen is stopped by the form, an empty own reason by the stand-in. */
    @Test
    public void refundNeedsAReason() {
        JsonObject account = AppDriver.loginNewAccount();
        JsonObject order = order(account, "RECEIVE", 102);
        OrderListFragment all = tap(OrderPageType.ALL, "申请退款");
        ApplyRefundFragment apply = AppDriver.waitForScreen(all.getActivity(), ApplyRefundFragment.class);
        AppDriver.waitForText(apply.getView(), "其他原因");
        AppDriver.click(apply.getView(), "提交");
        AppDriver.waitForToast("请选择退款原因");
        AppDriver.click(apply.getView(), "其他原因");
        AppDriver.type(apply.getView(), R.id.et_reason, "  ");
        AppDriver.click(apply.getView(), "提交");
        AppDriver.waitForToast("请填写退款原因");
        assertEquals("PAID", order.get("payStatus").getAsString());
        assertEquals("RECEIVE", order.get("orderStatus").getAsString());
    }

    /** The review form wants a text of five characters and every grade; an order is reviewed once, a second try from the stale list is refused. */
    @Test
    public void reviewChecksAndOneReviewPerOrder() {
        JsonObject account = AppDriver.loginNewAccount();
        JsonObject order = order(account, "FINISH", 103);
        OrderListFragment toReview = tap(OrderPageType.EVAL, "评价");
        View form = AppDriver.waitForScreen(toReview.getActivity(), AddCommentFragment.class).getView();
        String[][] steps = {{"", "评论内容不能为空"}, {"好吃", "评分内容至少五个字"}, {"好吃，下次还来", "请给商家评分"}};
        for (String[] step : steps) {
            AppDriver.type(form, R.id.et_content, step[0]);
            AppDriver.click(form, "发表");
            AppDriver.waitForToast(step[1]);
        }
        rate(form, 4, 0, 0);
        AppDriver.click(form, "发表");
        AppDriver.waitForToast("请给商品打口味评分");
        rate(form, 4, 4, 0);
        AppDriver.click(form, "发表");
        AppDriver.waitForToast("请给商品打包装评分");
        rate(form, 4, 4, 3);
        AppDriver.click(form, "发表");
        AppDriver.waitForToast("发表评论成功");

        AppDriver.waitForScreen(toReview.getActivity(), MainFragment.class);
        AppDriver.click(toReview.getView(), "评价");
        form = AppDriver.waitForScreen(toReview.getActivity(), AddCommentFragment.class).getView();
        AppDriver.type(form, R.id.et_content, "再评一次试试");
        rate(form, 1, 1, 1);
        AppDriver.click(form, "发表");
        AppDriver.waitForToast("已经评价过了");
        assertEquals(1, Backend.data().comments.stream().filter(c -> order.get("id").equals(c.get("orderId"))).count());
    }

    // ---- helpers

    /** The balance each test account starts with; and the pay password it pays with. */
    private static final double BALANCE = 500;
    private static final String PAY_PASSWORD = "112233";

    /**
     * An order of the account at shop 1 (one of each product), made and paid from the balance
     * through order/add and order/pay as J18 and J19 do; then the shop moves it to a status
     * (UNPAY: left unpaid).
     */
    private static JsonObject order(JsonObject account, String status, int... productIds) {
        return order(account, "BALANCE", status, productIds);
    }

    /** The same, paid by a pay type (CASH: on delivery). */
    private static JsonObject order(JsonObject account, String payType, String status, int... productIds) {
        if (!account.has("payPassword")) {
            account.addProperty("balance", BALANCE);
            account.addProperty("payPassword", PAY_PASSWORD);
            OrderJobsTest.addAddress(account, "王先生", "22.540000,113.934000");
        }
        JsonObject body = new JsonObject();
        body.addProperty("shopId", 1);
        body.addProperty("addressId", Backend.data().addresses.get(Backend.data().addresses.size() - 1).get("id").getAsInt());
        body.addProperty("orderType", "GENERAL");
        JsonArray goods = new JsonArray();
        for (int id : productIds) {
            JsonObject line = new JsonObject();
            line.addProperty("id", id);
            line.addProperty("number", 1);
            goods.add(line);
        }
        body.add("goodsList", goods);
        int id = ApiClient.getOrderApi().addOrder(new Gson().fromJson(body, OrderEntity.class)).blockingFirst().getId();
        if (!status.equals("UNPAY")) {
            ApiClient.getOrderApi().payOrder(new ApiParams.Builder().addParameter("orderId", id).addParameter("payType", payType)
                    .addParameter("payPassword", PAY_PASSWORD).getApiParams()).blockingFirst();
        }
        JsonObject order = Orders.own(account, id);
        order.addProperty("orderStatus", status);
        return order;
    }

    /** Asks a refund of an order through applyRefund, as J25 does. */
    private static void refundAsked(JsonObject order, String reason) {
        ApiClient.getOrderApi().applyRefund(new ApiParams.Builder().addParameter("orderId", order.get("id").getAsInt())
                .addParameter("reason", reason).getApiParams()).blockingFirst();
    }

    /** Starts on the order page, opens a tab and taps a button of its first order; returns the tab's list. */
    private static OrderListFragment tap(OrderPageType type, String button) {
        OrderFragment page = AppDriver.startOnTab(2, OrderFragment.class);
        AppDriver.click(page.getView(), type.getZhName());
        OrderListFragment list = list(page, type);
        AppDriver.waitForText(list.getView(), button);
        AppDriver.click(list.getView(), button);
        return list;
    }

    /** The list of a tab of the order page. */
    private static OrderListFragment list(OrderFragment tab, OrderPageType type) {
        for (Fragment f : tab.getChildFragmentManager().getFragments()) {
            if (f instanceof OrderListFragment && f.getArguments().getSerializable(OrderPageType.class.getSimpleName()) == type) {
                return (OrderListFragment) f;
            }
        }
        throw new AssertionError("no list " + type);
    }

    /** The status and action button of each order row shown in a list. */
    private static List<List<String>> rows(OrderListFragment list) {
        List<List<String>> rows = new ArrayList<>();
        if (list.getView() == null) return rows;
        RecyclerView view = list.getView().findViewById(R.id.recycler_view);
        AppDriver.idle();
        for (int i = 0; i < view.getChildCount(); i++) {
            View row = view.getChildAt(i);
            TextView status = row.findViewById(R.id.tv_order_status), action = row.findViewById(R.id.btn_order_action2);
            if (status != null && row.isShown()) {
                rows.add(Arrays.asList(status.getText().toString(), action.getText().toString()));
            }
        }
        return rows;
    }

    /** Taps the nth face of the merchant's, the taste's and the package's rating bars (0: none). */
    private static void rate(View form, int... faces) {
        int[] bars = {R.id.tv_total_grade, R.id.tv_taste_grade, R.id.tv_package_grade};
        for (int i = 0; i < bars.length; i++) {
            if (faces[i] > 0) ((ViewGroup) form.findViewById(bars[i])).getChildAt(faces[i] - 1).performClick();
        }
        AppDriver.idle();
    }

    /** Adds the newest pictures of the gallery through the photo grid's add button, and waits for their upload. */
    private static void addPhotos(View form, int count) {
        RecyclerView grid = form.findViewById(R.id.ll_goods_picture);
        int before = grid.getAdapter().getItemCount();
        grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.iv_nine_photo).performClick();
        AppDriver.idle();
        AppDriver.pickPictures(java.util.stream.IntStream.range(0, count).toArray());
        AppDriver.waitFor("the uploads", () -> grid.getAdapter().getItemCount() == before + count);
    }
}

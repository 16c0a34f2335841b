package cn.mivilio.server;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * An account's orders after they are made: the pay platform's notice, the list by tab and page,
 * cancelling with a reason, asking for a refund and the shop's agreement to it. Works on the
 * orders of {@link Data#orders} as {@link Orders} keeps them.
 */
public final class OrderHistory {
    /** Orders in a page of order/pull. */
    static final int PAGE_SIZE = 10;
    /** Hours after a refund request at which the system agrees to it when the shop has not answered. */
    static final int REFUND_AUTO_HOURS = 24;

    private OrderHistory() {
    }

    static void routes() {
        Backend.post("v2/user/order/pull", true, OrderHistory::pull);
        Backend.post("v2/user/order/cancel", true, OrderHistory::cancel);
        Backend.post("v2/user/order/applyRefund", true, OrderHistory::applyRefund);
    }

    private static String status(JsonObject order, String key) {
        return order.has(key) ? order.get(key).getAsString() : "";
    }

    /**
     * A page of the account's orders, newest first: ALL of them, REFUND those with a refund asked
     * or made, EVAL the finished ones not yet reviewed.
     */
    private static Object pull(Call call) {
        String type = call.need("type");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject order : Backend.data().orders) {
            if (order.get("userId").getAsInt() != call.user.get("id").getAsInt()) {
                continue;
            }
            String orderStatus = status(order, "orderStatus"), payStatus = status(order, "payStatus");
            boolean shown;
            switch (type) {
                case "ALL":
                    shown = true;
                    break;
                case "REFUND":
                    shown = "REFUND".equals(orderStatus) || Arrays.asList("REFUND", "REFUNDING", "REFUNDED").contains(payStatus);
                    break;
                case "EVAL":
                    shown = Arrays.asList("FINISH", "CHECKOUT").contains(orderStatus) && !order.get("commented").getAsBoolean();
                    break;
                default:
                    throw new Fail("未知的订单类型");
            }
            if (shown) {
                mine.add(0, order);
            }
        }
        return Data.page(mine, call.integer("pageNo", 1), PAGE_SIZE);
    }

    /**
     * Cancels an order the shop has not yet taken, or one not paid; a paid one is refunded at
     * once to where it was paid from.
     */
    private static Object cancel(Call call) {
        JsonObject order = Orders.own(call.user, call.integer("orderId", 0));
        String reason = call.need("reason");
        boolean paid = "PAID".equals(status(order, "payStatus"));
        switch (status(order, "orderStatus")) {
            case "UNPAY":
            case "NEW":
                break;
            case "RECEIVE":
            case "SHIPPING":
                if (paid) {
                    throw new Fail("商家已接单，请申请退款");
                }
                break;
            default:
                throw new Fail("订单状态已变更，请刷新");
        }
        order.addProperty("orderStatus", "CANCELED");
        order.addProperty("cancelTime", Data.now());
        order.addProperty("cancelReason", reason);
        if (paid) {
            refund(order);
        }
        return null;
    }

    /** Asks the shop to refund a paid order it has taken; the system agrees after REFUND_AUTO_HOURS. */
    private static Object applyRefund(Call call) {
        JsonObject order = Orders.own(call.user, call.integer("orderId", 0));
        String reason = call.str("reason");
        if (!"PAID".equals(status(order, "payStatus"))
                || !Arrays.asList("NEW", "RECEIVE", "SHIPPING").contains(status(order, "orderStatus"))) {
            throw new Fail("该订单不能申请退款");
        }
        if (reason == null || reason.trim().isEmpty()) {
            throw new Fail("请填写退款原因");
        }
        String now = Data.now();
        order.addProperty("orderStatus", "REFUND");
        order.addProperty("payStatus", "REFUND");
        order.addProperty("refundReason", reason);
        order.addProperty("refundTime", now);
        order.addProperty("refundTime1", now);
        order.addProperty("refundTimeFinal", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                .format(new Date(System.currentTimeMillis() + REFUND_AUTO_HOURS * 3600_000L)));
        return null;
    }

    /** The order is paid (from the balance, or on the pay platform's notice for WeChat and Alipay): it waits for the shop. */
    public static synchronized void notifyPaid(JsonObject order) {
        if ("UNPAY".equals(status(order, "orderStatus"))) {
            order.addProperty("payStatus", "PAID");
            order.addProperty("orderStatus", "NEW");
            order.addProperty("payTime", Data.now());
        }
    }

    /** The shop's (or, when due, the system's) agreement to an asked refund: the money goes back. */
    public static synchronized void agreeRefund(JsonObject order) {
        if ("REFUND".equals(status(order, "payStatus"))) {
            refund(order);
        }
    }

    /** Gives back a paid order's fee: to the balance when paid from it, else by the pay platform. */
    private static void refund(JsonObject order) {
        if ("BALANCE".equals(status(order, "payType"))) {
            Wallets.record(Backend.data().account(order.get("userId").getAsInt()), "REFUND", order.get("fee").getAsDouble(), "订单退款");
        }
        order.addProperty("payStatus", "REFUNDED");
        order.addProperty("refundTime2", Data.now());
    }
}

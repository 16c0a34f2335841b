/*
 * Binds each order to its row: shop name, logo, order time, total price, and one inflated line per
 * ordered product with its chosen labels. The order status and the payment status together decide
 * the action button's text, the callback it fires and the status label shown. Every button and the
 * row itself report back through one OrderListListener that the host sets; with no listener set,
 * clicks do nothing.
 */
package cn.mivilio.user.modules.order.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.mivilio.base.adapter.BaseRecyclerViewAdapter;
import cn.mivilio.base.adapter.BaseViewHolderHelper;
import cn.mivilio.base.utils.StringUtil;
import cn.mivilio.user.R;

import com.mivilio.domain.order.OrderEntity;
import com.mivilio.domain.order.OrderStatus;
import com.mivilio.domain.order.PayStatus;
import com.mivilio.domain.product.ProductEntity;
import com.mivilio.domain.product.ProductLabelEntity;
import com.mivilio.domain.product.SpecVEntity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class OrderListAdapter extends BaseRecyclerViewAdapter<OrderEntity> {

    /**
     * Host callback target. Each click handler checks it for null at click time, so it can be set
     * after rows are bound.
     */
    private OrderListListener orderListListener;

    public OrderListAdapter(RecyclerView recyclerView, String title) {
        super(recyclerView, R.layout.item_order_list);
    }

    @Override
    protected void fillData(BaseViewHolderHelper helper, int position, OrderEntity model) {
        // 店铺名称
        helper.setText(R.id.tv_shop_name, model.getShop().getName());

        // 下单日期
        helper.setText(R.id.tv_order_time, String.format("下单时间：%s", model.getOrderTime()));

        // 总计
        helper.setText(R.id.tv_total_price, String.format("订单总价：￥%s", StringUtil.getText(model.getFee())));

        //店铺图标
        helper.displayImageByUrl(R.id.iv_shop_icon, model.getShop().getLogoUrl());

        LinearLayout linearLayout = (LinearLayout) helper.getView(R.id.ll_goods);
        Button btnAction1 = (Button) helper.getView(R.id.btn_order_action1);
        Button btnAction2 = (Button) helper.getView(R.id.btn_order_action2);
        RelativeLayout rlItem = (RelativeLayout) helper.getView(R.id.rl_item);

        List<ProductEntity> goodList = model.getGoodsList();
        // Rows are recycled, so the product container is emptied before its lines are rebuilt.
        // Without this, lines from a previously bound order would remain.
        linearLayout.removeAllViews();
        if (goodList != null && goodList.size() > 0) {
            for (int i = 0; i < goodList.size(); i++) {
                ProductEntity mEntity = goodList.get(i);
                // Each product line is inflated with the container as parent for its layout
                // params, but it is attached only by the addView at the end of the loop.
                RelativeLayout mView = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.layout_order_goods_item, linearLayout, false);
                String goodName = goodList.get(i).getProduct().getName();
                TextView tv_good_name = mView.findViewById(R.id.tv_good_name);
                TextView tv_good_num = mView.findViewById(R.id.tv_good_num);
                tv_good_num.setText("x" + goodList.get(i).getNumber());

                // Collects every non-empty label across all spec groups, opening with a full-width
                // parenthesis and following each label with an ideographic comma. For labels A and
                // B, value becomes （A、B、; below, the trailing comma is cut and a closing
                // parenthesis added, giving name（A、B）.
                String value = "";
                if (mEntity.getSpecV1List() != null && mEntity.getSpecV1List().size() > 0) {
                    for (SpecVEntity specVEntity : mEntity.getSpecV1List()) {
                        for (ProductLabelEntity productLabelEntity : specVEntity.getItemList()) {
                            if (!TextUtils.isEmpty(productLabelEntity.getLabel())) {
                                if (TextUtils.isEmpty(value)) {
                                    value += "（" + productLabelEntity.getLabel() + "、";
                                } else {
                                    value += productLabelEntity.getLabel() + "、";
                                }
                            }
                        }
                    }
                }
                // With no labels, value stays empty and the bare product name is shown.
                if (!TextUtils.isEmpty(value) && value.length() >= 2) {
                    tv_good_name.setText(String.format("%s%s）", goodName, value.substring(0, value.length() - 1)));
                } else {
                    tv_good_name.setText(goodName);
                }
                linearLayout.addView(mView);
            }
        }

        // 订单状态
        OrderStatus status = OrderStatus.getOrderStatus(model.getOrderStatus());
        // The button first shows the status text and drops any listener left from its previous
        // binding. Cases below replace both the text and the listener; branches that set neither
        // leave an inert button showing the status text.
        helper.setText(R.id.btn_order_action2, status.getVal());
        btnAction2.setOnClickListener(null);
        switch (OrderStatus.getOrderStatus(model.getOrderStatus())) {
            case UNPAY:
                btnAction2.setText("去付款");
                btnAction2.setOnClickListener(v -> {
                    if (orderListListener != null) {
                        orderListListener.onAction2GoToPay(model);
                    }
                });
                break;
            case NEW:
                // A new order offers cancellation whether it is unpaid or paid. Any other payment
                // status shows a cancelled text with no action.
                if (PayStatus.NON.getKey().equals(model.getPayStatus())) {
                    btnAction2.setText("取消订单");
                    btnAction2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (orderListListener != null) {
                                orderListListener.orderCancelListener(model);
                            }
                        }
                    });
                } else if (PayStatus.PAID.getKey().equals(model.getPayStatus())) {
                    btnAction2.setText("取消订单");
                    btnAction2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (orderListListener != null) {
                                orderListListener.orderCancelListener(model);
                            }
                        }
                    });
                } else {
                    btnAction2.setText("已取消");
                }
                break;
            case CHECKOUT:
            case FINISH:
                // The comment action appears only for uncommented orders placed at most 7 whole
                // days ago. Otherwise the button keeps the status text and does nothing.
                if (!model.isCommented() && getOrderFinishedDays(model.getOrderTime()) <= 7) {
                    btnAction2.setText(mContext.getResources().getString(R.string.comments));
                    btnAction2.setOnClickListener(v -> {
                        if (orderListListener != null) {
                            orderListListener.evaluateListener(model);
                        }
                    });
                }
                break;
            // The refund case changes only the label held in status, which is shown at
            // tv_order_status below. The button always opens refund progress.
            case REFUND:
                if (PayStatus.REFUNDED.getKey().equals(model.getPayStatus())) {
                    status = OrderStatus.REFUNDED;
                } else {
                    status = OrderStatus.PROCESSING;
                }
                btnAction2.setText(mContext.getResources().getString(R.string.progress_refund));
                btnAction2.setOnClickListener(v -> {
                    if (orderListListener != null) {
                        orderListListener.progressRefundListener(model);
                    }
                });
                break;
            case RECEIVE:
            case SHIPPING:
                // While an order is received or shipping, a paid order may request a refund and
                // any other order may be cancelled.
                if (PayStatus.PAID.getKey().equals(model.getPayStatus())) {
                    btnAction2.setText("申请退款");
                    btnAction2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (orderListListener != null) {
                                orderListListener.applyRefundListener(model);
                            }
                        }
                    });
                } else {
                    btnAction2.setText("取消订单");
                    btnAction2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (orderListListener != null) {
                                orderListListener.orderCancelListener(model);
                            }
                        }
                    });
                }
                break;
            case CANCELED:
                // For cancelled orders, the payment status picks the shown label. Refunded and
                // refund-in-progress orders both get the refund progress action; anything else
                // shows the plain status and has no action.
                if (PayStatus.REFUNDED.getKey().equals(model.getPayStatus())) {
                    status = OrderStatus.REFUNDED;
                    btnAction2.setText("退款进度");
                    btnAction2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (orderListListener != null) {
                                orderListListener.progressRefundListener(model);
                            }
                        }
                    });
                } else if (PayStatus.REFUND.getKey().equals(model.getPayStatus())) {
                    status = OrderStatus.REUNDING;
                    btnAction2.setText("退款进度");
                    btnAction2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (orderListListener != null) {
                                orderListListener.progressRefundListener(model);
                            }
                        }
                    });
                } else {
                    btnAction2.setText(status.getVal());
                }
                break;
            default:
                break;

        }

        // Set after the switch so that the REFUNDED, PROCESSING and REUNDING overrides take
        // effect.
        helper.setText(R.id.tv_order_status, status.getVal());

        // The first button always fires the order-again callback, whatever the status.
        btnAction1.setOnClickListener(v -> {
            if (orderListListener != null) {
                orderListListener.orderAgainListener(model);
            }
        });

        rlItem.setOnClickListener(v -> {
            if (orderListListener != null) {
                orderListListener.orderDetailsListener(model);
            }
        });
    }

    /**
     * Counts whole days between orderTime and now, both read with the pattern yyyy-MM-dd HH:mm:ss.
     * Now is formatted and then parsed again, which drops its milliseconds. If orderTime does not
     * parse, days stays 0, which the caller treats as within the 7-day limit.
     */
    private int getOrderFinishedDays(String orderTime) {
        int days = 0;
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式
        String now = df.format(System.currentTimeMillis());//获取当前的日期
        try {
            long time1 = df.parse(orderTime).getTime();
            long time2 = df.parse(now).getTime();
            // 1000 * 3600 * 24 is 86,400,000 ms per day, and the division truncates. An order 8
            // days and 5 hours old gives 8, which is past the limit.
            days = (int) ((time2 - time1) / (1000 * 3600 * 24));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return days;
    }

    /**
     * Callbacks for the row actions. Each one receives the OrderEntity bound to the clicked row.
     */
    public interface OrderListListener {
        void onAction2GoToPay(OrderEntity model); //去付款

        void orderAgainListener(OrderEntity model); //再来一单

        void evaluateListener(OrderEntity model); //评价

        void progressRefundListener(OrderEntity model); //退款进度

        void orderDetailsListener(OrderEntity model); //订单详情

        void orderCancelListener(OrderEntity model);   //取消订单

        void applyRefundListener(OrderEntity model);    //申请退款
    }

    /**
     * Replaces any earlier listener; passing null turns all row actions off.
     */
    public void setOrderListListener(OrderListListener orderListListener) {
        this.orderListListener = orderListListener;
    }
}

/*
 * Binds one coupon purchase record per row: name, quantity and total, status text, a validity or
 * use-time line, the shop logo, and up to two action buttons. The buttons' labels and click
 * handlers depend on the record's buy status. Clicks go to an optional OnCouponOrderListener set
 * by the host, and each handler checks it for null at click time, so a listener set after binding
 * still gets clicks.
 */
package cn.mivilio.user.modules.coupon.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.mivilio.base.adapter.BaseRecyclerViewAdapter;
import cn.mivilio.base.adapter.BaseViewHolderHelper;
import cn.mivilio.base.utils.StringUtil;
import cn.mivilio.base.utils.image.ImageLoader;
import cn.mivilio.user.R;

import com.mivilio.domain.coupon.CouponCodeEntity;
import com.mivilio.domain.coupon.CouponCodeStatus;
import com.mivilio.domain.coupon.ExchangeCouponEntity;

public class CouponRecordAdapter extends BaseRecyclerViewAdapter<ExchangeCouponEntity> {

    public CouponRecordAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    @Override
    protected void fillData(BaseViewHolderHelper helper, int position, ExchangeCouponEntity model) {

        helper.setText(R.id.tv_name, StringUtil.getText(model.getCardName()));
        // E.g. a quantity of 2 and a fee of 30 give "2张 | 总价 ¥30".
        helper.setText(R.id.tv_info_desc, String.format("%d张 | 总价 \u00a5%s", model.getQuantity(), model.getFee()));
        helper.setText(R.id.tv_status, model.getBuyStatus().getZhName());
        // The validity line is written when a card with a non-empty valid time exists and cleared
        // otherwise. The USED case replaces it with the use time.
        if (model.getCard()!=null&&!StringUtil.isEmpty(model.getCard().getValidTime())) {
            helper.setText(R.id.tv_use_time, String.format("有效期至：%s", StringUtil.getText(model.getCard().getValidTime())));
        } else {
            helper.setText(R.id.tv_use_time, "");
        }

        // Hidden first on every bind because views are recycled; only UNPAY shows it again.
        helper.setVisibility(R.id.btn_order_action1, View.GONE);
        switch (model.getBuyStatus()) {
            // Unpaid: the first button cancels by record id, and the second pays with the whole
            // record.
            case UNPAY:
                helper.setVisibility(R.id.btn_order_action1, View.VISIBLE);
                helper.setText(R.id.btn_order_action1, "取消");
                helper.setText(R.id.btn_order_action2, "付款");
                helper.getView(R.id.btn_order_action2).setOnClickListener(v -> {
                    if (mOnCouponOrderListener != null) {
                        mOnCouponOrderListener.onPay(model);
                    }
                });
                helper.getView(R.id.btn_order_action1).setOnClickListener(v -> {
                    if (mOnCouponOrderListener != null) {
                        mOnCouponOrderListener.cancelCouponOrder(model.getId());
                    }
                });
                break;
            // Used: the use time replaces the validity line, and the second button asks for a
            // comment until isCommented is true, then offers buying again at the record's shop.
            case USED:
                helper.setText(R.id.tv_use_time, String.format("使用时间：%s", StringUtil.getText(model.getUseTime())));
                if (!model.isCommented()) {
                    helper.setText(R.id.btn_order_action2, "评论");
                    helper.getView(R.id.btn_order_action2).setOnClickListener(v -> {
                        if (mOnCouponOrderListener != null) {
                            mOnCouponOrderListener.onGotoComment(model);
                        }
                    });
                } else {
                    helper.setText(R.id.btn_order_action2, "再次购买");
                    helper.getView(R.id.btn_order_action2).setOnClickListener(v -> {
                        if (mOnCouponOrderListener != null) {
                            mOnCouponOrderListener.onGotoShop(model.getShop().getId());
                        }
                    });
                }
                break;
            // Unused: the list is checked only when the click happens, so a null list or no NOTYET
            // code makes the click do nothing.
            case UNUSE:
                helper.setText(R.id.btn_order_action2, "查看券码");
                helper.getView(R.id.btn_order_action2).setOnClickListener(v -> {

                    if (mOnCouponOrderListener != null && model.getDetailList() != null) {
                        // only open the code view while at least one code is still unused
                        for (CouponCodeEntity checkModel : model.getDetailList()) {
                            // The first NOTYET code in list order is passed, and break limits
                            // onSeeCode to one call per click.
                            if (checkModel.getStatus() == CouponCodeStatus.NOTYET) {
                                mOnCouponOrderListener.onSeeCode(checkModel.getCode());
                                break;
                            }
                        }
                    }
                });
                break;
            case EVAL:
                helper.setText(R.id.btn_order_action2, "去评论");
                helper.getView(R.id.btn_order_action2).setOnClickListener(v -> {
                    if (mOnCouponOrderListener != null) {
                        mOnCouponOrderListener.onGotoComment(model);
                    }
                });
                break;
            // Refund: the status text comes from the two refund times. The first time set alone
            // means refunding, and both set means refunded; any other case keeps the status name
            // set above.
            case REFUND:
                if (model.getRefundTime1() != null && model.getRefundTime2() == null) {
                    helper.setText(R.id.tv_status, "退款中");
                } else if (model.getRefundTime1() != null && model.getRefundTime2() != null) {
                    helper.setText(R.id.tv_status, "已退款");
                }
                helper.setText(R.id.btn_order_action2, "退款进度");
                helper.getView(R.id.btn_order_action2).setOnClickListener(v -> {
                    if (mOnCouponOrderListener != null) {
                        mOnCouponOrderListener.onRefundProgress(model);
                    }
                });
                break;
            default:
                break;
        }

        // The shop logo is loaded for every row, whatever the status.
        ImageLoader.getInstance().displayImage(mContext, model.getShop().getLogoUrl(), helper.getImageView(R.id.iv_img));
    }

    /**
     * Every row reports the same layout resource id as its view type, so all rows share one view
     * type.
     */
    @Override
    public int getItemViewType(int position) {
        return R.layout.item_coupon_record;
    }

    public void setOnCouponOrderListener(OnCouponOrderListener onCouponOrderListener) {
        mOnCouponOrderListener = onCouponOrderListener;
    }

    private OnCouponOrderListener mOnCouponOrderListener;

    /**
     * Callbacks for the row buttons; cancelling passes the record id, and buying again passes the
     * shop id.
     */
    public interface OnCouponOrderListener {

        void cancelCouponOrder(int id);

        void onPay(ExchangeCouponEntity model);

        void onSeeCode(String code);

        void onRefundProgress(ExchangeCouponEntity model);

        void onGotoShop(int id);

        void onGotoComment(ExchangeCouponEntity model);
    }

}

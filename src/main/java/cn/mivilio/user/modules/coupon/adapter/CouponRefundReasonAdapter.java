/*
 * Lists refund reason strings one per row and marks the row at mCheckedPosition with a selected
 * icon to the right of its text, while every other row gets the unselected icon.
 */
package cn.mivilio.user.modules.coupon.adapter;

import android.support.v7.widget.RecyclerView;

import cn.mivilio.base.adapter.BaseRecyclerViewAdapter;
import cn.mivilio.base.adapter.BaseViewHolderHelper;
import cn.mivilio.user.R;

public class CouponRefundReasonAdapter extends BaseRecyclerViewAdapter<String> {
    public CouponRefundReasonAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_coupon_refund_reason);
    }

    @Override
    protected void fillData(BaseViewHolderHelper helper, int position, String model) {
        helper.setText(R.id.tv_reason, model);
        // Both branches set the drawable, so a recycled row never keeps the selected icon from an
        // earlier position.
        if (mCheckedPosition == position) {
            helper.getTextView(R.id.tv_reason).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_coupon_refund_selected, 0);
        } else {
            helper.getTextView(R.id.tv_reason).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_coupon_refund_nomal, 0);

        }
    }
}

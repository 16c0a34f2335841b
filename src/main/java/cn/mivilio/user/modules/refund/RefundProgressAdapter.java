/*
 * Binds refund progress entries into the rows of a vertical timeline, each row showing a state, a
 * time and details. How the details text is shown depends on the refund type fixed at
 * construction. The row's position decides which connector lines are hidden.
 */
package cn.mivilio.user.modules.refund;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.mivilio.base.adapter.BaseRecyclerViewAdapter;
import cn.mivilio.base.adapter.BaseViewHolderHelper;
import cn.mivilio.user.R;
import cn.mivilio.user.utils.TextViewUtils;

import com.mivilio.domain.refund.RefundDetailItem;
import com.mivilio.domain.refund.RefundType;

public class RefundProgressAdapter extends BaseRecyclerViewAdapter<RefundDetailItem> {
    RefundType mRefundType;

    public RefundProgressAdapter(RecyclerView recyclerView, RefundType refundType) {
        super(recyclerView, R.layout.item_refund_progress);
        this.mRefundType = refundType;
    }

    @Override
    protected void fillData(BaseViewHolderHelper helper, int position, RefundDetailItem model) {
        View view = helper.getView(R.id.view_line);
        View topView = helper.getView(R.id.view_top_line);
        helper.setText(R.id.tv_order_status, model.getOrderState());
        helper.setText(R.id.tv_time, model.getTime());
        switch (mRefundType) {
            case ORDER_REFUND:
                // Only this exact state string gets its details passed through discoloration; for
                // a 40-character details string the range passed is 27 to 36.
                if (model.getOrderState().equals("退款中")) {
                    String details = model.getDetails();
                    helper.setText(R.id.tv_details, TextViewUtils.discoloration(details, 27, details.length() - 4, 0xff, 0, 0));
                } else {
                    helper.setText(R.id.tv_details, model.getDetails());
                }
                break;
            case COUPON_REFUND:
                helper.setText(R.id.tv_details, model.getDetails());
                break;
        }

        // Both lines are reset first because recycled rows keep the visibility that was set for
        // their previous position.
        view.setVisibility(View.VISIBLE);
        topView.setVisibility(View.VISIBLE);
        if (getData().size() >= 1) {
            if (position == 0) {
                // INVISIBLE keeps the space of the top line while GONE removes the bottom one; a
                // single-item list hides both.
                topView.setVisibility(View.INVISIBLE);
            }
            if (position == getData().size() - 1) {
                view.setVisibility(View.GONE);
            }
        }
    }
}

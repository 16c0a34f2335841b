/*
 * Shows refund reasons as a single-choice radio list. selected stores the picked position and
 * rebinds every row, so only that row shows the selected radio.
 */
package cn.mivilio.user.modules.order.adapter;

import android.support.v7.widget.RecyclerView;

import cn.mivilio.base.adapter.BaseRecyclerViewAdapter;
import cn.mivilio.base.adapter.BaseViewHolderHelper;
import cn.mivilio.user.R;

import com.mivilio.domain.refund.RefundReason;

public class RefundReasonAdapter extends BaseRecyclerViewAdapter<RefundReason> {

    /**
     * -1 means no reason has been picked yet; every row then shows the normal radio.
     */
    private int currentPosition = -1;

    public RefundReasonAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_refund_reason);
    }

    @Override
    protected void fillData(BaseViewHolderHelper helper, int position, RefundReason model) {
        helper.setText(R.id.tv_reason, model.getReason());

        if (currentPosition != -1 && currentPosition == position) {
            helper.getTextView(R.id.tv_reason).setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_radio_selected, 0, 0, 0);
        } else {
            helper.getTextView(R.id.tv_reason).setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_radio_normal, 0, 0, 0);
        }
    }

    public void selected(int position) {
        currentPosition = position;
        notifyDataSetChangedWrapper();
    }

    /**
     * Returns the item at the stored position; getCurrentPosition reports -1 while nothing is
     * picked.
     */
    public RefundReason getSelected() {
        return getItem(currentPosition);
    }

    public int getCurrentPosition() {
        return currentPosition;
    }
}

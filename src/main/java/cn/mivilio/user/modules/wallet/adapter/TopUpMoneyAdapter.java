/*
 * Shows top-up amount choices as strings and highlights one selected row. currentPosition holds
 * the selected index, with -1 for none. setCurrentPosition stores it and refreshes the whole list,
 * so the old highlight is cleared and the new one drawn in the same pass.
 */
package cn.mivilio.user.modules.wallet.adapter;

import android.support.v7.widget.RecyclerView;

import cn.mivilio.base.adapter.BaseRecyclerViewAdapter;
import cn.mivilio.base.adapter.BaseViewHolderHelper;
import cn.mivilio.user.R;

public class TopUpMoneyAdapter extends BaseRecyclerViewAdapter<String> {

    private int currentPosition = -1;

    public TopUpMoneyAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_top_up_money);
    }

    @Override
    protected void fillData(BaseViewHolderHelper holderHelper, int position, String item) {
        // Only the row whose index equals currentPosition gets the primary colour and selected
        // background; every other row is reset to the normal look, which matters because row views
        // are recycled.
        if (position != -1 && position == currentPosition) {
            holderHelper.setTextColorRes(R.id.tv_money, R.color.colorPrimary);
            holderHelper.setBackgroundRes(R.id.tv_money, R.drawable.shape_top_up_money_selected);
        } else {
            holderHelper.setTextColorRes(R.id.tv_money, R.color.textSecondary);
            holderHelper.setBackgroundRes(R.id.tv_money, R.drawable.shape_top_up_money_normal);

        }

        // The custom-entry label is shown as is; any other item is treated as an amount and gets
        // the unit suffix, e.g. "50" is shown as 50元.
        if (item.equals("自定义")) {
            holderHelper.setText(R.id.tv_money, item);

        } else {
            holderHelper.setText(R.id.tv_money, item + "元");
        }
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        notifyDataSetChangedWrapper();
    }

    public int getCurrentPosition() {
        return currentPosition;
    }
}

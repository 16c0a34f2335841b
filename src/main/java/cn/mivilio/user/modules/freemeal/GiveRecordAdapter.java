/*
 * Binds each given-away free meal record to a row of item_give_record. The row shows the product
 * name, recipient mobile, time, and a status label whose text and color depend on the record's
 * status string.
 */
package cn.mivilio.user.modules.freemeal;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import cn.mivilio.base.adapter.BaseRecyclerViewAdapter;
import cn.mivilio.base.adapter.BaseViewHolderHelper;
import cn.mivilio.user.R;

import com.mivilio.domain.freemeal.PresentFreeMealEntity;

public class GiveRecordAdapter extends BaseRecyclerViewAdapter<PresentFreeMealEntity> {

    public GiveRecordAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_give_record);
    }

    @Override
    protected void fillData(BaseViewHolderHelper holder, int position, PresentFreeMealEntity item) {
        holder.setText(R.id.shop_name, item.getFreemealProduct().getName());
        holder.setText(R.id.shop_mobile, item.getMobile());
        holder.setText(R.id.shop_time, item.getPresentTime());
        // The cast assumes shop_state is a TextView in the row layout.
        TextView shop_state = (TextView) holder.getView(R.id.shop_state);
        // Only the three exact, case-sensitive codes SENDSUCCESS, ENDFAIL and SENDING change the
        // label. Any other status leaves whatever text and color the row already has.
        if (item.getPresentStatus().equals("SENDSUCCESS")) {
            shop_state.setTextColor(Color.rgb(255, 118, 114));
            shop_state.setText(mContext.getResources().getString(R.string.send_sure));
        } else if (item.getPresentStatus().equals("ENDFAIL")) {
            shop_state.setTextColor(Color.rgb(51, 51, 51));
            shop_state.setText(mContext.getResources().getString(R.string.send_err));
        } else if (item.getPresentStatus().equals("SENDING")) {
            shop_state.setTextColor(Color.rgb(153, 153, 153));
            shop_state.setText(mContext.getResources().getString(R.string.sending));
        }
    }
}

/*
 * Renders payment options as rows showing name and icon. The row at the base adapter's
 * mCheckedPosition is marked checked and every other row unchecked. A divider is shown under the
 * Balance option only.
 */
package cn.mivilio.user.modules.order.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.mivilio.base.adapter.BaseRecyclerViewAdapter;
import cn.mivilio.base.adapter.BaseViewHolderHelper;
import cn.mivilio.user.R;
import cn.mivilio.user.modules.order.PayType;

public class PayTypeAdapter extends BaseRecyclerViewAdapter<PayType> {

    public PayTypeAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_pay_type);
    }

    @Override
    protected void fillData(BaseViewHolderHelper helper, int position, PayType model) {

        helper.setText(R.id.tv_pay_type_name, model.getZhName());
        // The option's icon is drawn to the left of its name.
        helper.getTextView(R.id.tv_pay_type_name).setCompoundDrawablesWithIntrinsicBounds(model.getResId(), 0, 0, 0);

        if (mCheckedPosition == position) {
            helper.setImageResource(R.id.iv_paytype_cash, R.mipmap.ic_paytype_checked);
        } else {
            helper.setImageResource(R.id.iv_paytype_cash, R.mipmap.ic_paytype_un_checked);
        }
        if (model == PayType.Balance) {
            helper.setVisibility(R.id.v_line, View.VISIBLE);
        } else {
            helper.setVisibility(R.id.v_line, View.GONE);
        }
    }
}

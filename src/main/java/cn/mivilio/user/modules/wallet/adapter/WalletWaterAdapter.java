/*
 * Binds wallet transaction records into rows showing the action, time, amount and balance after
 * the transaction. Income records that carry a record number show it as an order number in smaller
 * text. Other records show the type's display name. The amount is recoloured by sign and, when not
 * negative, prefixed with a plus sign.
 */
package cn.mivilio.user.modules.wallet.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import cn.mivilio.base.adapter.BaseRecyclerViewAdapter;
import cn.mivilio.base.adapter.BaseViewHolderHelper;
import cn.mivilio.base.utils.StringUtil;
import cn.mivilio.user.R;

import com.mivilio.domain.wallet.WalletType;
import com.mivilio.domain.wallet.WalletWaterEntity;

public class WalletWaterAdapter extends BaseRecyclerViewAdapter<WalletWaterEntity> {
    public WalletWaterAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_wallet_water);
    }

    @Override
    protected void fillData(BaseViewHolderHelper holderHelper, int position, WalletWaterEntity entity) {

        TextView tvMoneyAction = holderHelper.getTextView(R.id.tv_money_action);

        // The emptiness check runs first; both branches parse the type with valueOf, which throws
        // on a null or unknown type string, and both set the text size because rows are recycled.
        if (!StringUtil.isEmpty(entity.getRecordNo()) && WalletType.INCOME == WalletType.valueOf(entity.getType())) {
            tvMoneyAction.setText(String.format("订单编号:%s", entity.getRecordNo()));
            tvMoneyAction.setTextSize(10);
        } else {
            tvMoneyAction.setText(WalletType.valueOf(entity.getType()).getZhName());
            tvMoneyAction.setTextSize(14);
        }

        holderHelper.setText(R.id.tv_action_time, StringUtil.getText(entity.getTime()));
        // The amount is written here and rewritten below when it is not negative; e.g. an amount
        // rendered as 12.5 ends as +12.5 in colorPrimary, while -3 stays -3 in textPrimary, and
        // zero gets the plus sign.
        holderHelper.setText(R.id.tv_action_value, StringUtil.getText(entity.getMoney()));
        holderHelper.setText(R.id.tv_balance, String.format("余额:%s", StringUtil.getText(entity.getMoneyAfter())));

        // 负值用主文字色，非负值加“+”并用主题色
        if (entity.getMoney() < 0) {
            holderHelper.setTextColor(R.id.tv_action_value, mContext.getResources().getColor(R.color.textPrimary));
        } else {
            holderHelper.setText(R.id.tv_action_value, String.format("+%s", StringUtil.getText(entity.getMoney())));
            holderHelper.setTextColor(R.id.tv_action_value, mContext.getResources().getColor(R.color.colorPrimary));
        }
    }
}

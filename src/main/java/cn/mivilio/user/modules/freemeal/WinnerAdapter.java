/*
 * Binds winner entries into item_winner rows: mobile number, nickname and product name. Each
 * branch writes every text view, so a recycled row never keeps text from the entry it showed
 * before.
 */
package cn.mivilio.user.modules.freemeal;

import android.support.v7.widget.RecyclerView;

import cn.mivilio.base.adapter.BaseRecyclerViewAdapter;
import cn.mivilio.base.adapter.BaseViewHolderHelper;
import cn.mivilio.base.utils.StringUtil;
import cn.mivilio.user.R;

import com.mivilio.domain.freemeal.WinnerEntity;

/**
 * 描述: 中奖者名单列表适配器
 */

public class WinnerAdapter extends BaseRecyclerViewAdapter<WinnerEntity> {

    public WinnerAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_winner);
    }

    @Override
    protected void fillData(BaseViewHolderHelper helper, int position, WinnerEntity model) {

        // When the user or the product is null, those text views are cleared for this row.
        if (model.getUser() != null) {
            // Mobile and nickname are set as returned by the user entity, without the
            // StringUtil.getText pass used for the product name.
            helper.setText(R.id.tv_phone_number, model.getUser().getMobile());
            helper.setText(R.id.tv_nick_name, model.getUser().getNickname());
        } else {
            helper.setText(R.id.tv_phone_number, "");
            helper.setText(R.id.tv_nick_name, "");
        }

        // A missing product only blanks the food name. The user fields above are handled on their
        // own.
        if (model.getFreemealProduct() != null) {
            helper.setText(R.id.tv_food_name, StringUtil.getText(model.getFreemealProduct().getName()));
        } else {
            helper.setText(R.id.tv_food_name, "");
        }
    }
}

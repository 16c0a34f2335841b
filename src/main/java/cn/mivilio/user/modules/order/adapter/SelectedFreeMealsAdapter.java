/*
 * Shows the user's free-meal vouchers in a RecyclerView and marks one of them as selected. Rows
 * are reused, so fillData resets each row on every bind and then styles it against two things: the
 * shop id passed to the constructor and the record that is currently selected. setSelected stores
 * that record and redraws every row, which moves the mark without changing the list data.
 */
package cn.mivilio.user.modules.order.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.mivilio.base.adapter.BaseRecyclerViewAdapter;
import cn.mivilio.base.adapter.BaseViewHolderHelper;
import cn.mivilio.user.R;
import cn.mivilio.user.utils.ShoppingCart;

import com.mivilio.domain.freemeal.FreeMealRecordEntity;

public class SelectedFreeMealsAdapter extends BaseRecyclerViewAdapter<FreeMealRecordEntity> {
    /**
     * 商家Id
     */
    private int shopId = -1;
    /**
     * 当前选中的免费餐类型
     */
    private FreeMealRecordEntity currentPosition;

    public SelectedFreeMealsAdapter(RecyclerView view, int shopId) {
        super(view, R.layout.item_selected_free_meals);
        this.shopId = shopId;
    }

    @Override
    protected void fillData(
            BaseViewHolderHelper helper,
            int position,
            FreeMealRecordEntity model) {
        helper.setText(R.id.tv_name, model.getShop().getName());
        helper.setText(R.id.tv_product_name, model.getFreemealProduct().getName());
        helper.setText(R.id.tv_time, !model.getValidTime().equals("") ? model.getValidTime() + "  到期" : "");


        // Each bind sets this back to visible, because a reused row may still be GONE from an
        // earlier current-shop record.
        helper.setVisibility(R.id.tv_state, View.VISIBLE);
        // Rows are matched to the selection by id. When nothing is selected, every row clears its
        // drawable.
        if (currentPosition != null && currentPosition.getId() == model.getId()) {
            helper.getTextView(R.id.tv_name)
                    .setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_free_voucher_selected, 0);
        } else {
            helper.getTextView(R.id.tv_name)
                    .setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

        // A shopId of -1 means there is no current shop, so every voucher is treated as belonging
        // to another shop: its name is gray and its state label shows and reports clicks.
        if (shopId == -1 || model.getShop().getId() != shopId) {
            helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.cp_color_gray));
            // 非当前商家免费餐券
            helper.setItemChildClickListener(R.id.tv_state);
        } else {
            helper.setVisibility(R.id.tv_state, View.GONE);
            // For a current-shop voucher, the name turns dark gray when its product is already in
            // this shop's cart.
            if (ShoppingCart.newInstance().isExist(shopId, model.getFreemealProduct())) {
                helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.cp_color_gray_dark));
            } else {
                helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.cp_color_gray));
            }
        }
    }

    public void setSelected(FreeMealRecordEntity position) {
        this.currentPosition = position;
        notifyDataSetChangedWrapper();
    }

    public FreeMealRecordEntity getSelected() {
        return this.currentPosition;
    }
}

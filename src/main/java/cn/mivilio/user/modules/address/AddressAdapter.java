/*
 * Binds AddressEntity rows into item_address and forwards edit taps and row taps to an
 * AddressListener. In select mode it checks the row whose id equals selectedAddressId and shows
 * group headings for in-range and out-of-range addresses. The in-range heading appears only at
 * position 0, so the headings mark groups only when in-range rows come first. Outside select mode
 * the check mark and headings are hidden.
 */
package cn.mivilio.user.modules.address;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.mivilio.base.adapter.BaseRecyclerViewAdapter;
import cn.mivilio.base.adapter.BaseViewHolderHelper;
import cn.mivilio.user.R;

import com.mivilio.domain.address.AddressEntity;

/**
 * Description:地址适配器
 */

public class AddressAdapter extends BaseRecyclerViewAdapter<AddressEntity> {

    /**
     * 选择的地址或者修改的地址
     */
    private int selectedAddressId = 0;
    /**
     * Equal to AddressFragment.SELECT_MODE_FLAG turns on select mode; any other value, including
     * the default 0, is browse mode.
     */
    private int selectedMode = 0;

    private AddressListener addressListener;


    public AddressAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_address);

    }

    @Override
    protected void fillData(BaseViewHolderHelper helper, int position, AddressEntity addressEntity) {

        // The two address parts are joined with no separator.
        helper.setText(R.id.tv_address, addressEntity.getAddress() + addressEntity.getAddress2());
        helper.setText(R.id.tv_receiver_name, addressEntity.getName());
        // Any gender other than "MALE" gets the female title.
        helper.setText(R.id.tv_gender, addressEntity.getGender().equals("MALE") ? "先生" : "女士");
        helper.setText(R.id.tv_phone_number, addressEntity.getTel());

        TextView tvAddress = helper.getView(R.id.tv_address);
        TextView tvHeadTip = helper.getView(R.id.tv_head_tip);
        ImageView ivSelected = helper.getView(R.id.iv_selected);
        ImageView ibEdit = helper.getView(R.id.ib_edit);

        // Rows are recycled, so every branch sets the visibility of both the check mark and the
        // heading rather than relying on the layout defaults.
        if (selectedMode == AddressFragment.SELECT_MODE_FLAG) {//选择地址模式
            if (addressEntity.isWithinRange()) {
                tvHeadTip.setText(R.string.is_with_in_range_tip);
                tvAddress.setTextColor(mContext.getResources().getColor(R.color.cp_color_gray_dark));

                // Example: with selectedAddressId 7, only the row whose id is 7 shows the check
                // mark.
                if (selectedAddressId == addressEntity.getId()) {
                    ivSelected.setVisibility(View.VISIBLE);
                } else {
                    ivSelected.setVisibility(View.INVISIBLE);
                }

                //第一个显示 范围内
                if (position == 0) {
                    tvHeadTip.setVisibility(View.VISIBLE);
                    tvHeadTip.setTextColor(mContext.getResources().getColor(R.color.cp_color_gray_dark));
                } else {
                    tvHeadTip.setVisibility(View.GONE);
                }
            }

            //范围外不能选中
            if (!addressEntity.isWithinRange()) {
                ivSelected.setVisibility(View.INVISIBLE);
                tvAddress.setTextColor(mContext.getResources().getColor(R.color.cp_color_gray));
                tvHeadTip.setText(R.string.beyond_the_scope);

                if (position == 0) {//第一个显示
                    tvHeadTip.setVisibility(View.VISIBLE);
                    tvHeadTip.setTextColor(mContext.getResources().getColor(R.color.cp_color_gray));
                } else {
                    //当为第一个外部条目的时候显示
                    if (position - 1 >= 0 && getData().get(position - 1).isWithinRange()) {
                        tvHeadTip.setVisibility(View.VISIBLE);
                        tvHeadTip.setTextColor(mContext.getResources().getColor(R.color.cp_color_gray));
                    }else {
                        tvHeadTip.setVisibility(View.GONE);
                    }
                }

            }
        } else {
            ivSelected.setVisibility(View.GONE);
            tvHeadTip.setVisibility(View.GONE);
        }


        // Listeners are set again on every bind so each lambda captures the entity at the current
        // position.
        ibEdit.setOnClickListener(view -> {
            if (addressListener != null) {
                addressListener.modifyAddress(addressEntity);
            }
        });

        helper.getView(R.id.ll_address_info).setOnClickListener(view -> {
            if (addressListener != null) {
                addressListener.onItemAddress(addressEntity);
            }
        });

    }

    /**
     * Changing the selection redraws all rows, because both the old and the new row must update.
     */
    public void setSelected(int selectedId) {
        this.selectedAddressId = selectedId;
        notifyDataSetChanged();
    }

    public void setSelectedMode(int selectedMode) {
        this.selectedMode = selectedMode;
        notifyDataSetChanged();
    }

    /**
     * Linear search by id; returns null when no loaded entity has the selected id, for example the
     * default 0.
     */
    public AddressEntity getSelectedAddress() {
        for (int i = 0; i < mData.size(); i++) {
            if (selectedAddressId == mData.get(i).getId()) {
                return mData.get(i);
            }
        }
        return null;
    }

    public void setAddressListener(AddressListener addressListener) {
        this.addressListener = addressListener;
    }

    interface AddressListener {
        void modifyAddress(AddressEntity addressEntity);

        void onItemAddress(AddressEntity addressEntity);
    }
}

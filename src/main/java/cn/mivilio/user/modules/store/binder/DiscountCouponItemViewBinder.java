/*
 * Renders discount-coupon rows. onCreateViewHolder inflates item_discount_coupon, and
 * onBindViewHolder loads the coupon picture and writes the name, price, struck-through original
 * price and sold count. It then routes buy-button taps and row taps to the shared
 * OnCouponItemClickListener. It takes the same CouponEntity type and listener interface as the
 * cash-coupon binder, so one listener can serve both.
 */
package cn.mivilio.user.modules.store.binder;

import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.mivilio.base.utils.StringUtil;
import cn.mivilio.base.utils.image.ImageLoader;
import cn.mivilio.user.R;

import com.allen.library.SuperButton;
import com.mivilio.domain.coupon.CouponEntity;

import me.drakeet.multitype.ItemViewBinder;

public class DiscountCouponItemViewBinder extends ItemViewBinder<CouponEntity, DiscountCouponItemViewBinder.Holder> {

    /**
     * Checked inside each click handler, so it may be set or cleared after rows are bound.
     */
    private OnCouponItemClickListener mOnCouponItemClickListener;

    @NonNull
    @Override
    protected Holder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new Holder(inflater.inflate(R.layout.item_discount_coupon, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull Holder holder, @NonNull CouponEntity item) {
        ImageLoader.getInstance()
                .displayImage(holder.itemView.getContext(), item.getPictureUrl(), holder.ivImg);

        holder.tvName.setText(StringUtil.getText(item.getName()));
        holder.tvPrice.setText(String.format("￥%s", StringUtil.getText(item.getPrice())));
        // Strike-through is added to the paint's existing flags, keeping the others.
        holder.tvOriginalPrice.getPaint().setFlags(holder.tvOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.tvOriginalPrice.setText(String.format("￥%s", StringUtil.getText(item.getOriginalPrice())));
        // The sold count is turned into text with String.valueOf before formatting, so 12 gives 已售
        // 12单.
        holder.tvNum.setText(String.format("已售 %s单", String.valueOf(item.getSaled())));


        // Buy taps and row taps report the same item through different callbacks,
        // onCouponBuyItemClick and onCouponItemClick. Both are reset on every bind, so a recycled
        // holder points at its current coupon.
        holder.btnBuy.setOnClickListener(v -> {
            if(mOnCouponItemClickListener != null) {
                mOnCouponItemClickListener.onCouponBuyItemClick(item);
            }
        });

        holder.llItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnCouponItemClickListener != null) {
                    mOnCouponItemClickListener.onCouponItemClick(item);
                }
            }
        });
    }

    public void setOnCouponItemClickListener(OnCouponItemClickListener onCouponItemClickListener) {
        mOnCouponItemClickListener = onCouponItemClickListener;
    }

    /**
     * Fields are filled by ButterKnife.bind from the ids in item_discount_coupon when the holder
     * is created.
     */
    static class Holder extends RecyclerView.ViewHolder{

        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_original_price_title)
        TextView tvOriginalPriceTitle;
        @BindView(R.id.tv_original_price)
        TextView tvOriginalPrice;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.btn_buy)
        SuperButton btnBuy;
        @BindView(R.id.ll_item_view)
        View llItemView;

        Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}

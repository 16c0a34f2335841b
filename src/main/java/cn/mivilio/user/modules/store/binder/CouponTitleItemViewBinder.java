/*
 * Binds CouponTitle items to a row layout in a MultiType list. onCreateViewHolder inflates
 * item_coupon_title, and the Holder looks up its two text views once. onBindViewHolder then fills
 * those views from the item's flag and title each time a row is reused.
 */
package cn.mivilio.user.modules.store.binder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.mivilio.base.utils.StringUtil;
import cn.mivilio.user.R;

import com.mivilio.domain.store.CouponTitle;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 券类分组的标题：标记（券、团）和标题
 */
public class CouponTitleItemViewBinder extends ItemViewBinder<CouponTitle, CouponTitleItemViewBinder.Holder> {
    @NonNull
    @Override
    protected Holder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        return new Holder(inflater.inflate(R.layout.item_coupon_title, viewGroup, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull Holder holder, @NonNull CouponTitle couponTitle) {
        // Both texts pass through StringUtil.getText before being shown.
        holder.tvFlag.setText(StringUtil.getText(couponTitle.flag));
        holder.tvTitle.setText(StringUtil.getText(couponTitle.title));
    }

    /**
     * Caches the two views so binding a recycled row needs no findViewById lookups.
     */
    public static class Holder extends RecyclerView.ViewHolder {
        private TextView tvFlag;
        private TextView tvTitle;

        public Holder(@NonNull View itemView) {
            super(itemView);
            tvFlag = itemView.findViewById(R.id.tv_flag);
            tvTitle = itemView.findViewById(R.id.tv_title);
        }
    }
}

/*
 * Renders a group-product row. onCreateViewHolder inflates item_group_product_layout, and
 * onBindViewHolder loads a scaled picture and writes the name, price, struck-through original
 * price and booking count. It also makes the whole row report its ProductEntity to
 * OnGroupProductClickListener, the nested interface's only callback.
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

import com.mivilio.domain.product.ProductEntity;
import com.mivilio.domain.upload.ImageStyle;

import me.drakeet.multitype.ItemViewBinder;

public class GroupProductItemViewBinder extends ItemViewBinder<ProductEntity, GroupProductItemViewBinder.Holder> {

    private OnGroupProductClickListener mOnGroupProductClickListener;

    @NonNull
    @Override
    protected Holder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new Holder(inflater.inflate(R.layout.item_group_product_layout, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull Holder holder, @NonNull ProductEntity item) {
        // The image URL gets "@" plus ImageStyle.scale200 appended, so the request names that
        // image style instead of the bare URL.
        ImageLoader.getInstance()
                .displayImage(holder.itemView.getContext(), item.getPictureUrl() + "@" + ImageStyle.scale200, holder.ivProductPic);
        holder.tvProductName.setText(StringUtil.getText(item.getName()));
        holder.tvPrice.setText(String.format("￥%s", StringUtil.getText(item.getPrice())));

        // Strike-through is added to the paint's existing flags, keeping the others.
        holder.tvOriginalPrice.getPaint().setFlags(holder.tvOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.tvOriginalPrice.setText(String.format("￥%s", StringUtil.getText(item.getOriginalPrice())));

        // getClickNum fills a %d slot, so it must be an integral value; 7 gives 预约7次.
        holder.tvBookCount.setText(String.format("预约%d次", item.getClickNum()));

        // The listener is set on itemView itself, so a tap anywhere in the row fires it. The
        // listener field is read at tap time, so it may be set after binding.
        holder.itemView.setOnClickListener(v -> {
            if (mOnGroupProductClickListener != null) {
                mOnGroupProductClickListener.onGroupProductItemClick(item);
            }
        });
    }

    public void setOnGroupProductClickListener(OnGroupProductClickListener onGroupProductClickListener) {
        mOnGroupProductClickListener = onGroupProductClickListener;
    }

    static class Holder extends RecyclerView.ViewHolder{

        @BindView(R.id.iv_product_pic)
        ImageView ivProductPic;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_original_price)
        TextView tvOriginalPrice;
        @BindView(R.id.tv_book_count)
        TextView tvBookCount;

        public Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The single callback, which receives the product of the tapped row.
     */
    public interface OnGroupProductClickListener {
        void onGroupProductItemClick(ProductEntity productEntity);
    }
}

/*
 * Renders free-meal product rows. Each bind loads the picture, passing a default drawable as well,
 * and writes the name, portion count and price. It shows or hides an end label according to one
 * flag shared by all rows of this binder. Row taps pass the ProductEntity to OnItemClickListener
 * when one is set.
 */
package cn.mivilio.user.modules.store.binder;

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

import me.drakeet.multitype.ItemViewBinder;

public class LeftFreeMealsProductItemViewBinder extends ItemViewBinder<ProductEntity, LeftFreeMealsProductItemViewBinder.Holder> {

    private OnItemClickListener mOnItemClickListener;
    /**
     * Shared by every row. setEnd only changes the field, so rows already on screen show the new
     * state only after they are bound again.
     */
    private boolean isEnd = false;

    @NonNull
    @Override
    protected Holder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new Holder(inflater.inflate(R.layout.item_left_free_meals_product, parent, false));
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }

    @Override
    protected void onBindViewHolder(@NonNull Holder holder, @NonNull ProductEntity item) {
        // Both branches are needed because holders are recycled. Without the GONE case, a row
        // bound after setEnd(false) could keep a label made visible earlier.
        if(isEnd) {
            holder.tvEnd.setVisibility(View.VISIBLE);
        } else {
            holder.tvEnd.setVisibility(View.GONE);
        }

        // Unlike the other binders here, this call also passes R.drawable.layer_default_img to the
        // loader.
        ImageLoader.getInstance()
                .displayImage(holder.itemView.getContext(), item.getPictureUrl(), holder.ivFoodPic, R.drawable.layer_default_img);

        holder.tvFoodName.setText(StringUtil.getText(item.getName()));
        // getNumber fills a %d slot, so 2 becomes 2份.
        holder.tvNum.setText(String.format("%d份", item.getNumber()));
        holder.tvFoodPrice.setText(String.format("￥%s", StringUtil.getText(item.getPrice())));

        // The listener field is read when the row is tapped, so it may be set after binding.
        holder.itemView.setOnClickListener(v -> {
            if(mOnItemClickListener != null){
                mOnItemClickListener.onItemClick(item);
            }
        });
    }

    static class Holder extends RecyclerView.ViewHolder{
        @BindView(R.id.iv_food_pic)
        ImageView ivFoodPic;
        @BindView(R.id.tv_food_name)
        TextView tvFoodName;
        @BindView(R.id.tv_food_price)
        TextView tvFoodPrice;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_end)
        TextView tvEnd;

        public Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(ProductEntity productEntity);
    }
}

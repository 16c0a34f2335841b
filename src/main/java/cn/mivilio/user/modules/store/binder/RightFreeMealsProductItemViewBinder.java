/*
 * Binds a ProductEntity to a product row that shows its picture, name, count and price, and
 * reports taps on the whole row to an optional OnItemClickListener. The isEnd flag is shared by
 * all rows this binder draws. setEnd decides whether rows bound afterwards show their tvEnd label,
 * and rows already on screen keep their state until they are rebound. ButterKnife attaches the
 * holder's views in its constructor.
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

public class RightFreeMealsProductItemViewBinder extends ItemViewBinder<ProductEntity, RightFreeMealsProductItemViewBinder.Holder> {
    /**
     * Belongs to the binder, not to a product, so it applies to every row bound after it changes.
     */
    private boolean isEnd = false;

    private OnItemClickListener mOnItemClickListener;

    @NonNull
    @Override
    protected Holder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        return new Holder(inflater.inflate(R.layout.item_right_free_meals_product, viewGroup, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull Holder holder, @NonNull ProductEntity productEntity) {

        // Both branches set visibility because holders are recycled; without the GONE branch a
        // reused row would keep the label from an earlier bind.
        if (isEnd) {
            holder.tvEnd.setVisibility(View.VISIBLE);
        } else {
            holder.tvEnd.setVisibility(View.GONE);
        }

        ImageLoader.getInstance().displayImage(holder.itemView.getContext(), productEntity.getPictureUrl(), holder.ivFoodPic, R.drawable.layer_default_img);
        holder.tvFoodName.setText(StringUtil.getText(productEntity.getName()));
        // %d needs getNumber to return an integral type; for example, 3 becomes "3份".
        holder.tvNum.setText(String.format("%d份", productEntity.getNumber()));
        // The price text is passed through StringUtil.getText and then gets a leading ￥ sign.
        holder.tvFoodPrice.setText(String.format("￥%s", StringUtil.getText(productEntity.getPrice())));
        // A new listener is attached on each bind, so the lambda captures the product now shown
        // instead of the holder's previous item.
        holder.itemView.setOnClickListener(view -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(productEntity);
            }
        });

    }

    static class Holder extends RecyclerView.ViewHolder {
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


    public void setEnd(boolean end) {
        isEnd = end;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(ProductEntity productEntity);
    }
}

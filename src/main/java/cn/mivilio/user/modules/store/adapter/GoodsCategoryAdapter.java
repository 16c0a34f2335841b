/*
 * Binds the category sidebar for one shop: the name, a booking icon when the sort type equals
 * OrderType.BOOK's key, a highlight on the checked row, and a badge with the number of cart items
 * in that category from ShoppingCart. getPositionByCategoryId maps a category id back to its row
 * and falls back to 0.
 */
package cn.mivilio.user.modules.store.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.mivilio.base.adapter.BaseRecyclerViewAdapter;
import cn.mivilio.base.adapter.BaseViewHolderHelper;
import cn.mivilio.user.R;
import cn.mivilio.user.utils.ShoppingCart;

import com.mivilio.domain.order.OrderType;
import com.mivilio.domain.product.CategoryEntity;
import com.orhanobut.logger.Logger;

/**
 * 商品分类适配器
 */
public class GoodsCategoryAdapter extends BaseRecyclerViewAdapter<CategoryEntity> {
    private int shopId;

    public GoodsCategoryAdapter(RecyclerView recyclerView, int shopId) {
        super(recyclerView, R.layout.item_category);
        this.shopId = shopId;
    }

    @Override
    protected void fillData(BaseViewHolderHelper helper, int position, CategoryEntity model) {
        Logger.e("刷新" + position);
        helper.setText(R.id.tv_sort_name, model.getName());
        // mCheckedPosition comes from the base adapter. The checked row turns white and other rows
        // take the window background colour.
        if (mCheckedPosition == position) {
            helper.setBackgroundColorRes(R.id.ll_item_view, android.R.color.white);
        } else {
            helper.setBackgroundRes(R.id.ll_item_view, R.color.windowBackground);
        }

        // Both branches set the left drawable, so a recycled row does not keep an old icon.
        if (model.getSortType().equals(OrderType.BOOK.getKey())) {
            helper.getTextView(R.id.tv_sort_name).setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_label_book, 0, 0, 0);
        } else {
            helper.getTextView(R.id.tv_sort_name).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

        int goodsNumber = ShoppingCart.newInstance().getGoodsNumber(shopId, model.getId());
        if (goodsNumber > 0) {
            helper.setVisibility(R.id.tv_goods_number, View.VISIBLE);
            helper.setText(R.id.tv_goods_number, String.valueOf(goodsNumber));
        } else {
            helper.setVisibility(R.id.tv_goods_number, View.GONE);
            // The text is cleared as well, so a hidden badge holds no stale number.
            helper.setText(R.id.tv_goods_number, "");
        }
    }

    /**
     * 根据品类id获取其位置，找不到时返回0
     */
    public int getPositionByCategoryId(int categoryId) {
        // Negative ids and ids that are not found both return 0, so a caller cannot tell a miss
        // from a match on the first row.
        if (categoryId < 0) return 0;
        int position = 0;
        int size = getItemCount();
        for (int i = 0; i < size; i++) {
            if (getItem(i).getId() == categoryId) {
                position = i;
                break;
            }
        }
        return position;
    }
}

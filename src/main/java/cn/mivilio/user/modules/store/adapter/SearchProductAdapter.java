/*
 * Lists found products with a layout chosen by the store type given at construction, so every row
 * in one adapter uses the same layout. Entertainment rows show a booking count from the click
 * number, and other rows load the product picture. Both show the name and price.
 */
package cn.mivilio.user.modules.store.adapter;

import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.mivilio.base.adapter.BaseRecyclerViewAdapter;
import cn.mivilio.base.adapter.BaseViewHolderHelper;
import cn.mivilio.base.utils.StringUtil;
import cn.mivilio.base.utils.image.ImageLoader;
import cn.mivilio.user.R;

import com.mivilio.domain.product.ProductEntity;
import com.mivilio.domain.store.StoreType;

public class SearchProductAdapter extends BaseRecyclerViewAdapter<ProductEntity> {
    /**
     * Must not be null: the switch and the equals call below read it for every row.
     */
    private StoreType mStoreType;

    public SearchProductAdapter(RecyclerView recyclerView, StoreType storeType) {
        super(recyclerView);
        mStoreType = storeType;
    }

    @Override
    public int getItemViewType(int position) {
        // The position is ignored; only ENTERTAINMENT gets its own layout, and every other store
        // type uses item_search_product.
        switch (mStoreType) {
            case ENTERTAINMENT:
                return R.layout.item_search_entertainment_product;
            default:
                return R.layout.item_search_product;
        }
    }

    @Override
    protected void fillData(BaseViewHolderHelper helper, int position, ProductEntity model) {
        helper.setText(R.id.tv_product_name, StringUtil.getText(model.getName()));
        // Prices go through StringUtil.getText and get a yuan-sign prefix.
        helper.setText(R.id.tv_price, String.format("￥%s", StringUtil.getText(model.getPrice())));
        // The struck-through original price shows for entertainment stores or bookable products.
        // Strike-through is added to the paint's existing flags.
        if (mStoreType == StoreType.ENTERTAINMENT || model.isAllowBook()) {
            helper.setVisibility(R.id.tv_original_price, View.VISIBLE);
            helper.getTextView(R.id.tv_original_price).getPaint().setFlags(helper.getTextView(R.id.tv_original_price).getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            helper.setText(R.id.tv_original_price, String.format("￥%s", StringUtil.getText(model.getOriginalPrice())));
        } else {
            helper.setVisibility(R.id.tv_original_price, View.GONE);
        }
        // Entertainment rows get no picture load here, and other rows never set the booking count
        // text.
        if (mStoreType.equals(StoreType.ENTERTAINMENT)) {
            helper.setText(R.id.tv_book_count, String.format("预约次数%d次", model.getClickNum()));
        } else {
            ImageLoader.getInstance().displayImage(mContext, model.getPictureUrl(), helper.getImageView(R.id.iv_product_pic));
        }
    }
}

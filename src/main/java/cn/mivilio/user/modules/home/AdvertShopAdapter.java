/*
 * Fills each cell of the promoted-shop grid from an AdvertShopEntity: the product picture, the
 * shop logo drawn as a circle, and the shop name.
 */
package cn.mivilio.user.modules.home;

import android.support.v7.widget.RecyclerView;

import cn.mivilio.base.adapter.BaseRecyclerViewAdapter;
import cn.mivilio.base.adapter.BaseViewHolderHelper;
import cn.mivilio.base.utils.image.ImageLoader;
import cn.mivilio.user.R;

import com.mivilio.domain.home.AdvertShopEntity;
import com.mivilio.domain.upload.ImageStyle;

public class AdvertShopAdapter extends BaseRecyclerViewAdapter<AdvertShopEntity> {

    public AdvertShopAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_advert_shop_layout);
    }

    @Override
    protected void fillData(BaseViewHolderHelper viewHolderHelper, int position, AdvertShopEntity model) {
        // Both image URLs get "@" plus ImageStyle.scale200 appended to pick a scaled image style.
        // getProduct() and getShop() must return non-null values, or these calls throw a
        // NullPointerException.
        ImageLoader.getInstance().displayImage(mContext, model.getProduct().getPictureUrl() + "@" + ImageStyle.scale200,
                viewHolderHelper.getImageView(R.id.iv_product_pic));
        ImageLoader.getInstance().displayCricleImage(mContext, model.getShop().getLogoUrl() + "@" + ImageStyle.scale200,
                viewHolderHelper.getImageView(R.id.iv_shop_pic));

        viewHolderHelper.setText(R.id.tv_shop_name, model.getShop().getName());
    }
}

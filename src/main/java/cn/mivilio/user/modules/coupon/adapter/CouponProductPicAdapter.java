/*
 * Shows a list of image URLs as rounded images, one per row of the item_coupon_product_pic layout.
 */
package cn.mivilio.user.modules.coupon.adapter;

import android.support.v7.widget.RecyclerView;

import cn.mivilio.base.adapter.BaseRecyclerViewAdapter;
import cn.mivilio.base.adapter.BaseViewHolderHelper;
import cn.mivilio.base.utils.image.ImageLoader;
import cn.mivilio.user.R;

public class CouponProductPicAdapter extends BaseRecyclerViewAdapter<String> {
    public CouponProductPicAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_coupon_product_pic);
    }

    @Override
    protected void fillData(BaseViewHolderHelper helper, int position, String model) {
        // Each string item is passed straight to ImageLoader as the image source for the row's
        // iv_img view.
        ImageLoader.getInstance().displayRoundImage(mContext, model, helper.getImageView(R.id.iv_img));
    }
}

/*
 * Binds each image URL string in the list to the photo view of an item_shop_info_pic row through
 * the shared ImageLoader; rows carry no other text or click handling.
 */
package cn.mivilio.user.modules.store.adapter;

import android.support.v7.widget.RecyclerView;

import cn.mivilio.base.adapter.BaseRecyclerViewAdapter;
import cn.mivilio.base.adapter.BaseViewHolderHelper;
import cn.mivilio.base.utils.image.ImageLoader;
import cn.mivilio.user.R;

public class ShopInfoPicAdapter extends BaseRecyclerViewAdapter<String> {

    public ShopInfoPicAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_shop_info_pic);
    }

    @Override
    protected void fillData(BaseViewHolderHelper helper, int position, String model) {
        ImageLoader.getInstance().displayImage(mContext, model, helper.getImageView(R.id.iv_photo));
    }
}

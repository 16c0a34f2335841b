/*
 * Lists nearby shops, each row showing the shop's face image, its logo and its name.
 */
package cn.mivilio.user.modules.store.adapter;

import android.support.v7.widget.RecyclerView;

import cn.mivilio.base.adapter.BaseRecyclerViewAdapter;
import cn.mivilio.base.adapter.BaseViewHolderHelper;
import cn.mivilio.base.utils.StringUtil;
import cn.mivilio.base.utils.image.ImageLoader;
import cn.mivilio.user.R;

import com.mivilio.domain.store.StoreInfoEntity;
import com.mivilio.domain.upload.ImageStyle;

/**
 * Description: 附近商家列表Adapter
 */
public class NearbyShopAdapter extends BaseRecyclerViewAdapter<StoreInfoEntity> {

    public NearbyShopAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_advert_shop_layout);
    }

    /**
     * The face and logo URLs both get "@" plus the ImageStyle.scale200 value appended before
     * loading, and the name goes through StringUtil.getText instead of being set raw.
     */
    @Override
    protected void fillData(BaseViewHolderHelper helper, int position, StoreInfoEntity itemModel) {
        // 商品图片
        ImageLoader.getInstance().displayImage(mContext, itemModel.getFaceUrl() + "@" + ImageStyle.scale200,
                helper.getImageView(R.id.iv_product_pic));

        // 商家头像
        ImageLoader.getInstance().displayCricleImage(mContext, itemModel.getLogoUrl() + "@" + ImageStyle.scale200,
                helper.getImageView(R.id.iv_shop_pic));

        // 商家名称
        helper.setText(R.id.tv_shop_name, StringUtil.getText(itemModel.getName()));
    }
}

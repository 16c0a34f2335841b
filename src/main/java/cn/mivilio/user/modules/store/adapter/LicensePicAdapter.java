/*
 * Shows each image address string in the row's photo view through ImageLoader, using one fixed
 * layout for every row.
 */
package cn.mivilio.user.modules.store.adapter;

import android.support.v7.widget.RecyclerView;

import cn.mivilio.base.adapter.BaseRecyclerViewAdapter;
import cn.mivilio.base.adapter.BaseViewHolderHelper;
import cn.mivilio.base.utils.image.ImageLoader;
import cn.mivilio.user.R;

public class LicensePicAdapter extends BaseRecyclerViewAdapter<String> {

    public LicensePicAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_license_pic);
    }

    @Override
    protected void fillData(BaseViewHolderHelper helper, int position, String model) {
        // The string is passed as given, with no style suffix.
        ImageLoader.getInstance().displayImage(mContext, model, helper.getImageView(R.id.iv_photo));
    }
}

/*
 * Shows comment photo thumbnails, one image URL per item, loaded into R.id.iv_photo through the
 * shared ImageLoader. CommentAdapter uses it as the nested adapter in its rows.
 */
package cn.mivilio.user.modules.store.adapter;

import android.support.v7.widget.RecyclerView;

import cn.mivilio.base.adapter.BaseRecyclerViewAdapter;
import cn.mivilio.base.adapter.BaseViewHolderHelper;
import cn.mivilio.base.utils.image.ImageLoader;
import cn.mivilio.user.R;

public class CommentPicAdapter extends BaseRecyclerViewAdapter<String> {

    public CommentPicAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_comment_pic);
    }

    @Override
    protected void fillData(BaseViewHolderHelper helper, int position, String model) {

        ImageLoader.getInstance().displayImage(mContext, model, helper.getImageView(R.id.iv_photo));

    }
}

/*
 * Fills each item_local_video row from a LocalVideoEntity: the formatted duration goes into the
 * time label, and the video file path is passed to the shared ImageLoader together with the
 * adapter's context to load into the iv_img view.
 */
package cn.mivilio.user.modules.video.adapter;

import android.support.v7.widget.RecyclerView;

import cn.mivilio.base.adapter.BaseRecyclerViewAdapter;
import cn.mivilio.base.adapter.BaseViewHolderHelper;
import cn.mivilio.base.utils.image.ImageLoader;
import cn.mivilio.user.R;

import com.mivilio.domain.video.LocalVideoEntity;

public class LocalVideoAdapter extends BaseRecyclerViewAdapter<LocalVideoEntity> {

    public LocalVideoAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_local_video);
    }

    @Override
    protected void fillData(BaseViewHolderHelper holderHelper, int position, LocalVideoEntity model) {
        holderHelper.setText(R.id.tv_time, model.getDurationString());
        ImageLoader.getInstance().displayImage(mContext,model.getVideoPath(),holderHelper.getImageView(R.id.iv_img));

    }
}

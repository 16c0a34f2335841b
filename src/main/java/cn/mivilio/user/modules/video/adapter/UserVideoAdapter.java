/*
 * Binds VideoEntity items into item_user_video cells, setting padding by position parity, the
 * VThumbUrl image, either the title or a rejection notice, and the love and play counts. It also
 * registers the delete view as a clickable child, so the host reacts to delete taps through the
 * base adapter's item-child click listener.
 */
package cn.mivilio.user.modules.video.adapter;

import android.support.v7.widget.RecyclerView;

import cn.mivilio.base.adapter.BaseRecyclerViewAdapter;
import cn.mivilio.base.adapter.BaseViewHolderHelper;
import cn.mivilio.base.utils.StringUtil;
import cn.mivilio.base.utils.UIUtil;
import cn.mivilio.base.utils.image.ImageLoader;
import cn.mivilio.user.R;

import com.mivilio.domain.video.VideoEntity;

public class UserVideoAdapter extends BaseRecyclerViewAdapter<VideoEntity> {

    public UserVideoAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_user_video);
    }

    @Override
    protected void fillData(BaseViewHolderHelper holderHelper, int position, VideoEntity model) {
        // Even positions get 6dp on the left and right, odd ones only on the right, so with two
        // cells per row, position 0 followed by position 1 leaves a single 6dp gap between them
        // and 6dp at both outer edges.
        if (position % 2 == 0)
            holderHelper.getConvertView().setPadding(UIUtil.dp2px(6), 0, UIUtil.dp2px(6), 0);
        else
            holderHelper.getConvertView().setPadding(0, 0, UIUtil.dp2px(6), 0);
        ImageLoader.getInstance().displayImage(mContext, model.getVThumbUrl(),holderHelper.getImageView(R.id.iv_img));
        // State 2 replaces the title with a fixed notice that the upload broke the content rules
        // and failed review; any other state shows the title.
        if(model.getState()==2){
            holderHelper.setText(R.id.tv_name, "*上传内容违规，不予通过审核*");
        }else {
            holderHelper.setText(R.id.tv_name, StringUtil.getText(model.getTitle()));
        }
        holderHelper.setText(R.id.tv_video_love, String.valueOf(model.getLoveNum()));
        holderHelper.setText(R.id.tv_video_play, String.valueOf(model.getPlayNum()));
        holderHelper.setItemChildClickListener(R.id.tv_delete);

    }

}

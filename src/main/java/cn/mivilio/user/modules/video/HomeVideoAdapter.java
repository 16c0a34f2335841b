/*
 * Binds VideoEntity items into item_home_video rows: a rounded thumbnail, the title, and the play
 * count followed by a fixed suffix.
 */
package cn.mivilio.user.modules.video;

import android.support.v7.widget.RecyclerView;

import cn.mivilio.base.adapter.BaseRecyclerViewAdapter;
import cn.mivilio.base.adapter.BaseViewHolderHelper;
import cn.mivilio.base.utils.StringUtil;
import cn.mivilio.base.utils.image.ImageLoader;
import cn.mivilio.user.R;

import com.mivilio.domain.video.VideoEntity;

/**
 * 首页店铺卡片中横向的视频列表
 */
public class HomeVideoAdapter extends BaseRecyclerViewAdapter<VideoEntity> {

    public HomeVideoAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_home_video);
    }

    @Override
    protected void fillData(BaseViewHolderHelper helper, int position, VideoEntity model) {
        // Loads the horizontal thumbnail URL with rounded corners through the shared ImageLoader.
        ImageLoader.getInstance().displayRoundImage(mContext, model.getHThumbUrl(), helper.getImageView(R.id.im_video_img));
        helper.setText(R.id.tv_video_info_shop_name, StringUtil.getText(model.getTitle()));
        // getPlayNum is concatenated as is; for example, 120 becomes "120次播放".
        helper.setText(R.id.tv_video_play, model.getPlayNum() + "次播放");
    }
}

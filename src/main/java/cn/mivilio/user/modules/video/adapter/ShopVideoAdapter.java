/*
 * Binds VideoEntity items into item_shop_video rows: a rounded thumbnail from the HThumbUrl, the
 * uploader's head image drawn as a circle, the title and the love, play and share counts. All
 * image loading goes through the ImageLoader singleton using the adapter's context.
 */
package cn.mivilio.user.modules.video.adapter;

import android.support.v7.widget.RecyclerView;

import cn.mivilio.base.adapter.BaseRecyclerViewAdapter;
import cn.mivilio.base.adapter.BaseViewHolderHelper;
import cn.mivilio.base.utils.StringUtil;
import cn.mivilio.base.utils.image.ImageLoader;
import cn.mivilio.user.R;

import com.mivilio.domain.video.VideoEntity;

public class ShopVideoAdapter extends BaseRecyclerViewAdapter<VideoEntity> {
    public ShopVideoAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_shop_video);
    }

    @Override
    protected void fillData(BaseViewHolderHelper holderHelper, int position, VideoEntity model) {
        ImageLoader.getInstance().displayRoundImage(mContext, model.getHThumbUrl(), holderHelper.getImageView(R.id.im_video_img));
        // A remote avatar is loaded only when both the user and its head URL are present;
        // otherwise the bundled default head is set, so a recycled row never keeps the previous
        // item's avatar.
        if (model.getUser() != null && model.getUser().getHeadUrl() != null) {
            ImageLoader.getInstance().displayCricleImage(mContext, model.getUser().getHeadUrl(), holderHelper.getImageView(R.id.iv_icon));
        } else {
            ImageLoader.getInstance().displayCricleImage(mContext, R.mipmap.ic_default_head, holderHelper.getImageView(R.id.iv_icon));
        }
        holderHelper.setText(R.id.tv_video_info_shop_name, StringUtil.getText(model.getTitle()));
        // Counts are turned into text with String.valueOf, so a zero count shows as "0" rather
        // than a blank label.
        holderHelper.setText(R.id.tv_video_love, String.valueOf(model.getLoveNum()));
        holderHelper.setText(R.id.tv_video_play, String.valueOf(model.getPlayNum()));
        holderHelper.setText(R.id.tv_video_share, String.valueOf(model.getShareNum()));

    }
}

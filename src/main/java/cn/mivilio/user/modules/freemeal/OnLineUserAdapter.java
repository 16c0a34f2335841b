/*
 * Binds online users into item_on_line_user rows: nickname, luck point, circular avatar and
 * distance text, all from the row's UserEntity.
 */
package cn.mivilio.user.modules.freemeal;

import android.support.v7.widget.RecyclerView;

import cn.mivilio.base.adapter.BaseRecyclerViewAdapter;
import cn.mivilio.base.adapter.BaseViewHolderHelper;
import cn.mivilio.base.utils.StringUtil;
import cn.mivilio.base.utils.image.ImageLoader;
import cn.mivilio.user.R;

import com.mivilio.domain.account.UserEntity;
import com.mivilio.domain.upload.ImageStyle;

public class OnLineUserAdapter extends BaseRecyclerViewAdapter<UserEntity> {

    public OnLineUserAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_on_line_user);
    }

    @Override
    protected void fillData(BaseViewHolderHelper helper, int position, UserEntity model) {

        helper.setText(R.id.tv_user_name, StringUtil.getText(model.getNickname()));
        helper.setText(R.id.tv_luck_value, String.valueOf(model.getLuckyPoint()));
        // The avatar URL is the head URL, then "@", then the scale200 style value. The loader
        // draws it as a circle.
        ImageLoader.getInstance().displayCricleImage(mContext, model.getHeadUrl() + "@" + ImageStyle.scale200.getVal(), helper.getImageView(R.id.iv_user_head_pic));
        helper.setText(R.id.tv_distance, StringUtil.getDistanceText(model.getDistance()));
    }
}

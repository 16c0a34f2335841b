/*
 * Binds a player's game record to a row: round avatar or default head, nickname, duration and a
 * rank icon on the first row only.
 */
package cn.mivilio.user.modules.puzzle;

import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.view.View;

import cn.mivilio.base.adapter.BaseRecyclerViewAdapter;
import cn.mivilio.base.adapter.BaseViewHolderHelper;
import cn.mivilio.base.utils.SpanUtils;
import cn.mivilio.base.utils.StringUtil;
import cn.mivilio.base.utils.image.ImageLoader;
import cn.mivilio.user.R;

import com.mivilio.domain.puzzle.UserGameRecordEntity;

public class UserPuzzleGameRecordAdapter extends BaseRecyclerViewAdapter<UserGameRecordEntity> {

    public UserPuzzleGameRecordAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_user_puzzle_game_record);
    }

    @Override
    protected void fillData(BaseViewHolderHelper helper, int position, UserGameRecordEntity item) {
        // Falls back to the bundled default head image when the URL is empty.
        if( !StringUtil.isEmpty(item.getUser().getHeadUrl())){
            ImageLoader.getInstance().displayCricleImage(mContext, item.getUser().getHeadUrl(), helper.getImageView(R.id.iv_img));
        } else {
            ImageLoader.getInstance().displayCricleImage(mContext, R.mipmap.ic_default_head, helper.getImageView(R.id.iv_img));
        }
        helper.setText(R.id.tv_name,StringUtil.getText(item.getUser().getNickname()));
        // Integer division by 1000 drops any remainder, so a duration of 65400 shows as 65
        // followed by s.
        SpannableStringBuilder spannableStringBuilder = new SpanUtils()
                .append(""+item.getDuration()/1000)
                .append("s")
                .setFontSize(16, true)
                .create();

        helper.setText(R.id.tv_score,spannableStringBuilder);
        // Only the first row gets the rank icon. It is hidden in every other row because recycled
        // views could still show it.
        if( position == 0) {
            helper.setVisibility(R.id.iv_rank_1, View.VISIBLE);
        } else {
            helper.setVisibility(R.id.iv_rank_1, View.GONE);
        }
    }
}

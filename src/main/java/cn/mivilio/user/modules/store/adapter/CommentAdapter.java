/*
 * Binds comment rows: avatar, nickname, rating, time, text, an optional merchant reply and a
 * horizontal strip of comment pictures. Each fillData call builds a new CommentPicAdapter for the
 * row's nested RecyclerView. Picture taps are forwarded to the OnImageClickListener set through
 * setOnImageClickListener, with the comment's whole URL list and the tapped index.
 */
package cn.mivilio.user.modules.store.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import cn.mivilio.base.adapter.BaseRecyclerViewAdapter;
import cn.mivilio.base.adapter.BaseViewHolderHelper;
import cn.mivilio.base.adapter.OnRVItemClickListener;
import cn.mivilio.base.utils.StringUtil;
import cn.mivilio.base.utils.image.ImageLoader;
import cn.mivilio.user.R;

import com.mivilio.domain.comment.CommentEntity;

import java.util.List;

public class CommentAdapter extends BaseRecyclerViewAdapter<CommentEntity> {

    /**
     * May be null, in which case taps are dropped. The null check runs at tap time, so a listener
     * set later also works for rows that are already bound.
     */
    private OnImageClickListener mOnImageClickListener;

    public CommentAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_comment);
    }

    @Override
    protected void fillData(BaseViewHolderHelper helper, int position, CommentEntity model) {

        ImageLoader.getInstance().displayCricleImage(mContext, model.getUser().getHeadUrl(), helper.getImageView(R.id.iv_header_image));
        helper.setText(R.id.user_name, StringUtil.getText(model.getUser().getNickname()));
        RatingBar ratingBar = helper.getView(R.id.rating_bar_comment);
        // A max of 50 with progress equal to grade*10 keeps one decimal place of the grade. For
        // example, grade 4.5 gives progress 45 of 50; 4.56 gives 45.6, which truncates to 45.
        ratingBar.setMax(50);
        ratingBar.setProgress((int) (model.getGrade() * 10));
        helper.setText(R.id.score_time, StringUtil.getText(model.getCommentTime()));
        helper.setText(R.id.user_score, StringUtil.getText(model.getContent()));
        // Only the reply block's visibility depends on the reply. The reply time and text are
        // still written below, so a recycled row is overwritten in both cases.
        if (StringUtil.isEmpty(model.getReply())) {
            helper.setVisibility(R.id.shop_score_all, View.GONE);
        } else {
            helper.setVisibility(R.id.shop_score_all, View.VISIBLE);
        }
        helper.setText(R.id.business_time, StringUtil.getText(model.getReplyTime()));
        helper.setText(R.id.business_score, StringUtil.getText(model.getReply()));

        RecyclerView recyclerView = helper.getView(R.id.recycler_view);

        // A new layout manager and adapter are made on every bind, replacing whatever a recycled
        // row held. The click listener captures this row's model, so taps report this comment's
        // pictures.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(true);
        CommentPicAdapter adapter = new CommentPicAdapter(recyclerView);
        recyclerView.setAdapter(adapter);
        adapter.setData(model.getPictureUrlList());
        adapter.setOnRVItemClickListener(new OnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                if (mOnImageClickListener != null) {
                    mOnImageClickListener.onClickImage(model.getPictureUrlList(), position);
                }
            }
        });
        // A null or empty list hides the strip. setData above has already been called with that
        // same value.
        if (model.getPictureUrlList() == null || model.getPictureUrlList().isEmpty()) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);

        }

    }

    public void setOnImageClickListener(OnImageClickListener onImageClickListener) {
        mOnImageClickListener = onImageClickListener;
    }

    public interface OnImageClickListener {
        void onClickImage(List<String> picUrls, int position);
    }
}

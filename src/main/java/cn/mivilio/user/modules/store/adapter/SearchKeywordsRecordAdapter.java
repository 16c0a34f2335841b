/*
 * Lists search-record groups, each with a title, a clear icon that may be hidden, and its keywords
 * as tags in a flow layout. A tap on a tag sends that keyword's text to the listener set through
 * setOnTagClickListener.
 */
package cn.mivilio.user.modules.store.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.mivilio.base.adapter.BaseRecyclerViewAdapter;
import cn.mivilio.base.adapter.BaseViewHolderHelper;
import cn.mivilio.user.R;

import com.mivilio.domain.store.SearchRecordEntity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchKeywordsRecordAdapter extends BaseRecyclerViewAdapter<SearchRecordEntity> {

    /**
     * Package-private, and null until setOnTagClickListener is called.
     */
    OnTagClickListener mOnTagClickListener;


    public SearchKeywordsRecordAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_search_keywords_record);
    }

    @Override
    protected void fillData(BaseViewHolderHelper helper, int position, SearchRecordEntity model) {
        helper.setText(R.id.tv_title, model.getTitle());
        TagFlowLayout tagFlowLayout = (TagFlowLayout) helper.getView(R.id.id_flowlayout);
        // isClear alone decides the clear icon; visibility is set both ways so a recycled row does
        // not keep the last state.
        if (model.isClear()) {
            helper.setVisibility(R.id.iv_clean, View.VISIBLE);
        } else {
            helper.setVisibility(R.id.iv_clean, View.GONE);
        }
        // With no keywords, the flow layout's previous tags and tap listener are cleared,
        // and the clear icon gets no child click listener here.
        if (!model.getSearchKeyword().isEmpty()) {
            // getSearchKeyword must not be null. A new TagAdapter per bind inflates one text tag
            // per keyword, in list order.
            TagAdapter adapter = new TagAdapter<String>(model.getSearchKeyword()) {
                @Override
                public View getView(FlowLayout parent, int position, String itemModel) {
                    TextView text = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_search_record_tag, parent, false);
                    text.setText(itemModel);
                    return text;
                }
            };
            tagFlowLayout.setAdapter(adapter);
            helper.setItemChildClickListener(R.id.iv_clean);
            // The tapped index is looked up in the same model list the tags were built from, so
            // tag i maps to keyword i; with no listener set the tap goes nowhere.
            tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    if (mOnTagClickListener != null) {
                        mOnTagClickListener.onTagClick(model.getSearchKeyword().get(position));
                    }
                    return true;
                }
            });
        } else {
            tagFlowLayout.removeAllViews();
            tagFlowLayout.setOnTagClickListener(null);
        }
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener){
        mOnTagClickListener = onTagClickListener;
    }


    public interface OnTagClickListener{
        void onTagClick(String tag);
    }
}

/*
 * Binds MessageEntity rows to item_message, copying title, content and time into three text views
 * with no formatting; MessageListFragment creates it for its list.
 */
package cn.mivilio.user.modules.message;

import android.support.v7.widget.RecyclerView;

import cn.mivilio.base.adapter.BaseRecyclerViewAdapter;
import cn.mivilio.base.adapter.BaseViewHolderHelper;
import cn.mivilio.user.R;

import com.mivilio.domain.message.MessageEntity;

/**
 * 消息列表适配器
 *
 */
public class MessageAdapter extends BaseRecyclerViewAdapter<MessageEntity> {

    public MessageAdapter(RecyclerView view) {
        super(view, R.layout.item_message);
    }

    /**
     * Time is shown exactly as the entity returns it, so any formatting must happen before the
     * entity reaches this adapter.
     */
    @Override
    protected void fillData(BaseViewHolderHelper helper, int position, MessageEntity entity) {
        helper.setText(R.id.tv_title, entity.getTitle());
        helper.setText(R.id.tv_content, entity.getContent());
        helper.setText(R.id.tv_time, entity.getTime());
    }
}

/*
 * Binds a paged-list View of MessageEntity to a Presenter that loads a page by number or clears
 * messages; clearing reports back through clearMessagesSuccess.
 */
package cn.mivilio.user.presenter.contract;

import cn.mivilio.base.view.BasePresenter;
import cn.mivilio.base.view.ILoadPageListDataView;

import com.mivilio.domain.message.MessageEntity;

public interface MessageListContract {

    interface View extends ILoadPageListDataView<MessageEntity> {

        void clearMessagesSuccess();

    }

    interface Presenter extends BasePresenter<View> {

        void getMessageList(int page);

        void clearMessages();

    }

}

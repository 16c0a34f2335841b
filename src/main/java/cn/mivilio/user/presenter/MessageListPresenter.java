/*
 * Loads the message list in pages keyed by a last message ID and can clear all messages, reporting
 * both results to the attached view. Each page response is reduced to its list and passed through
 * the shared page helpers with a first-page flag that is true only when lastId is 0. Both calls
 * return early when no view is attached.
 */
package cn.mivilio.user.presenter;

import cn.mivilio.base.net.NullEntity;
import cn.mivilio.base.subscriber.LoadPageListSubscriber;
import cn.mivilio.base.subscriber.RemoteSubscriber;
import cn.mivilio.base.utils.RxUtils;
import cn.mivilio.user.api.ApiClient;
import cn.mivilio.user.api.ApiParams;
import cn.mivilio.user.presenter.contract.MessageListContract;

import com.mivilio.domain.PageListEntity;
import com.mivilio.domain.message.MessageEntity;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import org.reactivestreams.Publisher;

import java.util.List;

import javax.inject.Inject;

public class MessageListPresenter implements MessageListContract.Presenter {

    private MessageListContract.View mView;

    @Inject
    public MessageListPresenter() {
    }

    @Override
    public void getMessageList(final int lastId) {
        if (null == mView) {
            return;
        }
        ApiParams apiParams = new ApiParams.Builder().addParameter("lastId", lastId).getApiParams();
        ApiClient.getMessageApi()
                .getMessageList(apiParams)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .flatMap((Function<PageListEntity<MessageEntity>, Publisher<List<MessageEntity>>>) pageListEntity -> Flowable.just(pageListEntity.getList()))
                .compose(RxUtils.handlePageResult(lastId == 0))
                .subscribe(new LoadPageListSubscriber<List<MessageEntity>>(mView) {
                    @Override
                    public void onNext(List<MessageEntity> messageEntities) {
                        RxUtils.handleListResult(lastId == 0,mView,messageEntities);
                    }
                });
    }

    @Override
    public void clearMessages() {
        if (null == mView) {
            return;
        }
        ApiClient.getMessageApi()
                .clearMessasge()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .subscribe(new RemoteSubscriber<NullEntity>(mView.context()) {
                    @Override
                    public void onNext(NullEntity data) {
                        // Only success is handled here. Errors are left to the RemoteSubscriber,
                        // which is built with the view's context.
                        mView.clearMessagesSuccess();
                    }
                });
    }

    @Override
    public void takeView(MessageListContract.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }
}

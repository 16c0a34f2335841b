/*
 * Sends a new comment body to the comment API for the attached view and tells the view when the
 * request succeeds. The request is observed on the main thread and bound to the view's lifecycle.
 * A RemoteSubscriber built with the view's context receives the result, and only its onNext is
 * overridden, to signal success.
 */
package cn.mivilio.user.presenter;

import cn.mivilio.base.net.NullEntity;
import cn.mivilio.base.subscriber.RemoteSubscriber;
import cn.mivilio.user.api.ApiClient;
import cn.mivilio.user.presenter.contract.AddCommentContract;

import com.mivilio.domain.comment.AddCommentBody;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class AddCommentPresenter implements AddCommentContract.Presenter {
    private AddCommentContract.View mView;

    @Inject
    public AddCommentPresenter() {
    }

    @Override
    public void addComment(AddCommentBody body) {
        // With no view attached nothing is sent, since the chain needs the view's lifecycle
        // binding and context.
        if (mView == null)
            return;

        ApiClient.getCommentApi()
                .addComment(body)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .subscribe(new RemoteSubscriber<NullEntity>(mView.context()) {
                    @Override
                    public void onNext(NullEntity nullEntity) {
                        mView.addCommentSuccess();
                    }
                });
    }

    @Override
    public void takeView(AddCommentContract.View view) {
        this.mView = view;
    }

    @Override
    public void dropView() {
        this.mView = null;
    }
}

/*
 * Sends the product a user picks for a puzzle game award to the puzzle game API's
 * selectFreeMealProduct call and tells the attached view when it succeeds. takeView must be called
 * first; with no view the request is skipped, and dropView restores that state. There is no
 * onError override, so failures reach only the base subscriber and never a view callback from this
 * class.
 */
package cn.mivilio.user.presenter;

import cn.mivilio.base.net.NullEntity;
import cn.mivilio.base.subscriber.RemoteSubscriber;
import cn.mivilio.user.api.ApiClient;
import cn.mivilio.user.api.ApiParams;
import cn.mivilio.user.presenter.contract.SelectPuzzleGameProductContract;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class SelectPuzzleGameProductPresenter implements SelectPuzzleGameProductContract.Presenter {

    private SelectPuzzleGameProductContract.View mView;

    @Inject
    public SelectPuzzleGameProductPresenter() {
    }

    @Override
    public void selectPuzzleGameProduct(Integer gameAwardId, Integer productId) {
        if (mView == null) {
            return;
        }
        ApiParams apiParams = new ApiParams.Builder()
                .addParameter("gameAwardId", gameAwardId)
                .addParameter("productId", productId)
                .getApiParams();
        // The reply carries no data, so reaching onNext is the only success signal.
        ApiClient.getPuzzleGameApi()
                .selectFreeMealProduct(apiParams)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .subscribe(new RemoteSubscriber<NullEntity>(mView.context()) {
                    @Override
                    public void onNext(NullEntity nullEntity) {
                        mView.onSelectedPuzzleGameProductSuccess();
                    }
                });
    }


    @Override
    public void takeView(SelectPuzzleGameProductContract.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }
}

/*
 * Fetches the user's game records for one puzzle room from the puzzle game API and hands the list
 * to the view unchanged. The view must be attached first, because the request is bound to its
 * lifecycle. dropView detaches it, and later calls return without sending anything.
 */
package cn.mivilio.user.presenter;

import cn.mivilio.base.subscriber.RemoteSubscriber;
import cn.mivilio.user.api.ApiClient;
import cn.mivilio.user.api.ApiParams;
import cn.mivilio.user.presenter.contract.PuzzleGameRecordListContract;

import com.mivilio.domain.puzzle.UserGameRecordEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

public class PuzzleGameRecordListPresenter implements PuzzleGameRecordListContract.Presenter {

    private PuzzleGameRecordListContract.View mView;

    @Inject
    public PuzzleGameRecordListPresenter() {
    }

    @Override
    public void getUserPuzzleGameList(Integer roomId) {
        // With no attached view the request is skipped entirely.
        if (mView == null) {
            return;
        }
        ApiParams apiParams = new ApiParams.Builder()
                .addParameter("roomId", roomId)
                .getApiParams();
        // The reply is handled on the main thread and tied to the view's lifecycle. Records reach
        // the view only through onNext.
        ApiClient.getPuzzleGameApi().getUserGameRecordList(apiParams)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .subscribe(new RemoteSubscriber<List<UserGameRecordEntity>>() {
                    @Override
                    public void onNext(List<UserGameRecordEntity> list) {
                        mView.getPuzzleGameRecordListSuccess(list);
                    }
                });
    }

    @Override
    public void takeView(PuzzleGameRecordListContract.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }
}

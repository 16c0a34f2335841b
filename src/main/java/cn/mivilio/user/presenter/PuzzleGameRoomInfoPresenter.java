/*
 * Loads one puzzle game room by shop id from the puzzle game API and passes the room entity to the
 * attached view. takeView must come before the request, and dropView clears the view so later
 * requests are ignored.
 */
package cn.mivilio.user.presenter;

import cn.mivilio.base.subscriber.RemoteSubscriber;
import cn.mivilio.user.api.ApiClient;
import cn.mivilio.user.api.ApiParams;
import cn.mivilio.user.presenter.contract.PuzzleGameRoomInfoContract;

import com.mivilio.domain.puzzle.GameRoomEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class PuzzleGameRoomInfoPresenter implements PuzzleGameRoomInfoContract.Presenter {

    /**
     * Package-private, unlike the other presenters' view fields. It is null until takeView and
     * after dropView.
     */
    PuzzleGameRoomInfoContract.View mView;

    @Inject
    public PuzzleGameRoomInfoPresenter() {
    }

    @Override
    public void getPuzzleGameRoomInfo(int shopId) {
        if (mView == null) {
            return;
        }
        ApiParams apiParams = new ApiParams.Builder()
                .addParameter("shopId", shopId)
                .getApiParams();
        // The reply is delivered on the main thread. Binding it to the view's lifecycle stops
        // delivery once that lifecycle ends.
        ApiClient.getPuzzleGameApi().getGameRoomInfo(apiParams)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .subscribe(new RemoteSubscriber<GameRoomEntity>() {
                    @Override
                    public void onNext(GameRoomEntity gameRoomEntity) {
                        mView.getPuzzleGameRoomInfoSuccess(gameRoomEntity);
                    }
                });

    }

    @Override
    public void takeView(PuzzleGameRoomInfoContract.View view) {
        mView=view;
    }

    @Override
    public void dropView() {
        mView=null;
    }
}

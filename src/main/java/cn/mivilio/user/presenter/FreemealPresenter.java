/*
 * Loads the free-meal list, optionally limited to winners, and hands it to an attached view in two
 * shapes. The join records of every returned result are merged into one flat list, which goes
 * through RxUtils.handleListResult as a first page. The grouped results are then passed to
 * getFreemealSuccess. Nothing is sent while no view is attached.
 */
package cn.mivilio.user.presenter;

import cn.mivilio.base.subscriber.RemoteSubscriber;
import cn.mivilio.base.utils.RxUtils;
import cn.mivilio.user.api.ApiClient;
import cn.mivilio.user.api.ApiParams;
import cn.mivilio.user.presenter.contract.FreemealContract;

import com.mivilio.domain.freemeal.FreeMealRecordResult;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FreemealPresenter implements FreemealContract.Presenter {

    private FreemealContract.View mView;

    @Inject
    public FreemealPresenter() {
    }

    @Override
    public void getFreemealList(boolean onlyWinner) {
        if (mView == null) return;

        // onlyWinner is passed through unchanged as the only request parameter.
        ApiParams apiParams = new ApiParams.Builder()
                .addParameter("onlyWinner", onlyWinner)
                .getApiParams();
        ApiClient.getFreeMealsApi().getFreeMealList(apiParams)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .subscribe(new RemoteSubscriber<List<FreeMealRecordResult>>() {
                    @Override
                    public void onNext(List<FreeMealRecordResult> recordResults) {
                        // Example: two results holding 3 and 2 join records give a flat list of 5,
                        // kept in result order.
                        List freeMealList = new ArrayList<>();
                        for (int i = 0; i < recordResults.size(); i++) {
                            freeMealList.addAll(recordResults.get(i).getJoinRecordList());
                        }

                        RxUtils.handleListResult(true, mView, freeMealList);

                        mView.getFreemealSuccess(recordResults);
                    }
                });
    }

    @Override
    public void takeView(FreemealContract.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }
}

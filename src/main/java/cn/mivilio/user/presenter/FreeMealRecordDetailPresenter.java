/*
 * Loads one free-meal record from the free-meal API and hands it to the attached view. Both entry
 * points call the same getFreeMealRecordDetail endpoint and differ only in the parameter key,
 * freemealId or id. Each skips the request when no view is attached and delivers the result on the
 * main thread under the view's lifecycle binding.
 */
package cn.mivilio.user.presenter;

import cn.mivilio.base.subscriber.LoadViewSubscriber;
import cn.mivilio.user.api.ApiClient;
import cn.mivilio.user.api.ApiParams;
import cn.mivilio.user.presenter.contract.FreeMealRecordDetailContract;

import com.mivilio.domain.freemeal.FreeMealRecordEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class FreeMealRecordDetailPresenter implements FreeMealRecordDetailContract.Presenter {

    private FreeMealRecordDetailContract.View mView;

    @Inject
    public FreeMealRecordDetailPresenter() {
    }

    @Override
    public void getFreemealRecordDetail(int freeMealId) {
        if (mView == null) {
            return;
        }


        // For example, freeMealId 12 is sent under the key freemealId, while
        // getFreemealRecordDetailById(12) sends 12 under the key id to the same endpoint.
        ApiParams apiParams = new ApiParams.Builder()
                .addParameter("freemealId", freeMealId)
                .getApiParams();

        ApiClient.getFreeMealsApi()
                .getFreeMealRecordDetail(apiParams)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .subscribe(new LoadViewSubscriber<FreeMealRecordEntity>(mView) {
                    @Override
                    public void onNext(FreeMealRecordEntity freeMealRecordEntity) {
                        mView.getFreeMealRecordDetailSuccess(freeMealRecordEntity);
                    }
                });
    }


    /**
     * Apart from the key id, this matches getFreemealRecordDetail, and both report through
     * getFreeMealRecordDetailSuccess, so the view cannot tell which call produced a result.
     */
    @Override
    public void getFreemealRecordDetailById(int id) {
        if (mView == null) {
            return;
        }


        ApiParams apiParams = new ApiParams.Builder()
                .addParameter("id", id)
                .getApiParams();

        ApiClient.getFreeMealsApi()
                .getFreeMealRecordDetail(apiParams)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .subscribe(new LoadViewSubscriber<FreeMealRecordEntity>(mView) {
                    @Override
                    public void onNext(FreeMealRecordEntity freeMealRecordEntity) {
                        mView.getFreeMealRecordDetailSuccess(freeMealRecordEntity);
                    }
                });
    }

    @Override
    public void takeView(FreeMealRecordDetailContract.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }
}

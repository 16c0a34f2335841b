/*
 * Fetches free-meal records for a shop from the order API's getWinFreeMealRecord endpoint and
 * passes the list to the attached view. Along with the shop id, the request sends the products in
 * ShoppingCart for that same shop, so the cart contents at call time go with it. Calls made
 * without an attached view do nothing.
 */
package cn.mivilio.user.presenter;

import cn.mivilio.base.subscriber.LoadViewSubscriber;
import cn.mivilio.user.api.ApiClient;
import cn.mivilio.user.api.ApiParams;
import cn.mivilio.user.presenter.contract.FreeMealRecordListContract;
import cn.mivilio.user.utils.ShoppingCart;

import com.mivilio.domain.freemeal.FreeMealRecordEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

public class FreeMealRecordListPresenter implements FreeMealRecordListContract.Presenter {

    private FreeMealRecordListContract.View mView;

    @Inject
    public FreeMealRecordListPresenter() {
    }


    @Override
    public void getFreeMealRecords(int shopId) {
        if (mView == null) {
            return;
        }
        ApiParams apiParams = new ApiParams.Builder()
                .addParameter("shopId", shopId)
                .addParameter("goodsList", ShoppingCart.newInstance().getProductList(shopId))
                .getApiParams();

        ApiClient.getOrderApi()
                .getWinFreeMealRecord(apiParams)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .subscribe(new LoadViewSubscriber<List<FreeMealRecordEntity>>(mView) {
                    @Override
                    public void onNext(List<FreeMealRecordEntity> freeMealRecordEntities) {
                        mView.freeMealCardListSuccess(freeMealRecordEntities);
                    }
                });
    }

    @Override
    public void takeView(FreeMealRecordListContract.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }
}

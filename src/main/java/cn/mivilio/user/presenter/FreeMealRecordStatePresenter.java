/*
 * Counts how many free-meal records for a shop have their free-meal product already in that shop's
 * cart, and reports the count to an attached view. takeView and dropView set and clear the single
 * view reference. getFreeMealRecords does nothing until a view is attached. It sends the shop id
 * with the cart's product list and delivers the count on the Android main thread.
 */
package cn.mivilio.user.presenter;

import cn.mivilio.base.subscriber.RemoteSubscriber;
import cn.mivilio.user.api.ApiClient;
import cn.mivilio.user.api.ApiParams;
import cn.mivilio.user.presenter.contract.FreeMealRecordStateContract;
import cn.mivilio.user.utils.ShoppingCart;

import com.mivilio.domain.freemeal.FreeMealRecordEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

/**
 * 免费餐卡状态
 *
 */

public class FreeMealRecordStatePresenter implements FreeMealRecordStateContract.Presenter {

    /**
     * Set by takeView and cleared by dropView; getFreeMealRecords checks it first and returns
     * without calling the server while it is null.
     */
    private FreeMealRecordStateContract.View mView;

    @Inject
    public FreeMealRecordStatePresenter() {
    }

    @Override
    public void takeView(FreeMealRecordStateContract.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }

    @Override
    public void getFreeMealRecords(final int shopId) {
        if (mView == null) return;
        // The cart contents for this shop are read when the request is built and sent alongside
        // the shop id.
        ApiParams apiParams = new ApiParams.Builder()
                .addParameter("shopId", shopId)
                .addParameter("goodsList", ShoppingCart.newInstance().getProductList(shopId))
                .getApiParams();
        ApiClient.getOrderApi().getWinFreeMealRecord(apiParams)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .subscribe(new RemoteSubscriber<List<FreeMealRecordEntity>>() {
                    @Override
                    public void onNext(List<FreeMealRecordEntity> entities) {
                        // A null or empty reply still reports a count of zero, so a successful
                        // call gives the view a result.
                        if (entities == null || entities.isEmpty()) {
                            mView.freeMealCardStateSuccess(0);
                            return;
                        }
                        // Example: the records' products are A, B and C, and only A and C are in
                        // the cart for shopId, so the count is 2.
                        int count = 0;
                        for (FreeMealRecordEntity entity : entities) {
                            if (ShoppingCart.newInstance().isExist(shopId, entity.getFreemealProduct())) {
                                count++;
                            }
                        }
                        mView.freeMealCardStateSuccess(count);
                    }
                });
    }
}

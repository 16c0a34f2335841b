/*
 * Fetches a shop's free-meal details, attaches a pair of local advert images chosen by store type,
 * and passes the entity to the attached view. The request carries only the shop id; the store type
 * is used to pick the images after the response arrives. An API error with code 202 also makes the
 * view show its empty state.
 */
package cn.mivilio.user.presenter;

import cn.mivilio.base.net.ApiException;
import cn.mivilio.base.subscriber.LoadViewSubscriber;
import cn.mivilio.user.R;
import cn.mivilio.user.api.ApiClient;
import cn.mivilio.user.api.ApiParams;
import cn.mivilio.user.presenter.contract.FreeMealDetailsContract;

import com.mivilio.domain.freemeal.FreeMealEntity;
import com.mivilio.domain.home.AdvertEntity;
import com.mivilio.domain.store.StoreType;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FreeMealDetailsPresenter implements FreeMealDetailsContract.Presenter {


    private FreeMealDetailsContract.View mView;

    @Inject
    public FreeMealDetailsPresenter() {
    }

    @Override
    public void getFreeMealDetails(final StoreType storeType, int shopId) {
        if (mView == null) {
            return;
        }


        ApiParams apiParams = new ApiParams.Builder()
                .addParameter("shopId", shopId)
                .getApiParams();

        ApiClient.getFreeMealsApi()
                .getFreeMealDetails(apiParams)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .flatMap(freeMealEntity -> {

                    List<AdvertEntity> list = new ArrayList<>();
                    if (storeType == StoreType.ENTERTAINMENT) {
                        list.add(new AdvertEntity(R.mipmap.ic_enter_free_meal3));
                        list.add(new AdvertEntity(R.mipmap.ic_enter_free_meal2));
                    } else {
                        list.add(new AdvertEntity(R.mipmap.ic_enter_free_meal));
                        list.add(new AdvertEntity(R.mipmap.ic_enter_free_meal2));
                    }
                    // This replaces the ads in the response's advert group. If getAdvertGroup
                    // returned null, the exception thrown inside flatMap would reach onError
                    // instead of onNext.
                    freeMealEntity.getAdvertGroup().setFreeMealAds(list);

                    return Flowable.just(freeMealEntity);
                })
                .subscribe(new LoadViewSubscriber<FreeMealEntity>(mView) {
                    @Override
                    public void onNext(FreeMealEntity freeMealEntity) {
                        mView.getFreeMealDetailsSuccess(freeMealEntity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base handling runs first, and the empty view is an extra step for
                        // code 202 that does not replace it. Any other error gets only the base
                        // handling.
                        super.onError(t);
                        if (t instanceof ApiException && ((ApiException) t).getCode() == 202) {

                            mView.showEmptyView();

                        }
                    }

                });


    }


    @Override
    public void takeView(FreeMealDetailsContract.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }


}

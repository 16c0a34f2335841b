/*
 * Loads pages of exchange coupon records, filtered by the pay status the view reports, and feeds
 * them into the view's paged list. A lastId of zero marks the first page, and both RxUtils helpers
 * are told whether the current request is that first page.
 */
package cn.mivilio.user.presenter;

import cn.mivilio.base.subscriber.LoadPageListSubscriber;
import cn.mivilio.base.utils.RxUtils;
import cn.mivilio.user.api.ApiClient;
import cn.mivilio.user.api.ApiParams;
import cn.mivilio.user.presenter.contract.CouponRecordListContract;

import com.mivilio.domain.coupon.ExchangeCouponEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

public class CouponRecordListPresenter implements CouponRecordListContract.Presenter {

    private CouponRecordListContract.View mView;

    @Inject
    public CouponRecordListPresenter() {
    }

    @Override
    public void takeView(CouponRecordListContract.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }

    @Override
    public void getCouponRecordList(int lastId) {
        if (mView == null) return;
        // lastId is the cursor for the page to fetch. The type is read from the view at request
        // time, so changing the status and then reloading uses the new filter.
        ApiParams params = new ApiParams.Builder()
                .addParameter("lastId", lastId)
                .addParameter("type", mView.getCouponPayStatus())
                .getApiParams();
        ApiClient.getCouponApi()
                .getExchangeCouponList(params)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .compose(RxUtils.handlePageResult(lastId == 0))
                .subscribe(new LoadPageListSubscriber<List<ExchangeCouponEntity>>(mView) {
                    @Override
                    public void onNext(List<ExchangeCouponEntity> exchangeCouponEntityList) {
                        RxUtils.handleListResult(lastId == 0, mView, exchangeCouponEntityList);
                    }
                });
    }
}

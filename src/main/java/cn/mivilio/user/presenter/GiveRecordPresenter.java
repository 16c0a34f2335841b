/*
 * Loads one page of free-meal gift records into the view's paged list. Page 1 counts as a fresh
 * load: the pageNo == 1 flag goes both to RxUtils.handlePageResult in the stream and to
 * RxUtils.handleListResult in onNext. getGiveRecordListSuccess is called only after the list has
 * been handled.
 */
package cn.mivilio.user.presenter;

import cn.mivilio.base.subscriber.LoadPageListSubscriber;
import cn.mivilio.base.utils.RxUtils;
import cn.mivilio.user.api.ApiClient;
import cn.mivilio.user.api.ApiParams;
import cn.mivilio.user.presenter.contract.GiveRecordContract;

import com.mivilio.domain.freemeal.PresentFreeMealEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

public class GiveRecordPresenter implements GiveRecordContract.Presenter {

    private GiveRecordContract.View mView;

    @Inject
    public GiveRecordPresenter() {

    }

    /**
     * Pages start at 1, and any other value is handled as a follow-on page.
     */
    @Override
    public void getGiveRecordList(final int pageNo) {
        if (mView == null) return;

        ApiParams apiParams = new ApiParams.Builder()
                .addParameter("pageNo", pageNo)
                .getApiParams();
        ApiClient.getFreeMealsApi().getPresentFreeMealList(apiParams)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .compose(RxUtils.handlePageResult(pageNo == 1))
                .subscribe(new LoadPageListSubscriber<List<PresentFreeMealEntity>>(mView) {
                    @Override
                    public void onNext(List<PresentFreeMealEntity> record) {
                        RxUtils.handleListResult(pageNo == 1, mView, record);

                        mView.getGiveRecordListSuccess();
                    }
                });
    }

    @Override
    public void takeView(GiveRecordContract.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }
}

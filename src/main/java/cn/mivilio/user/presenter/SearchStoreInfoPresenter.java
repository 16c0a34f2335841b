/*
 * Runs a paged store search that combines the caller's keyword and location with filter settings
 * read from the attached view. It then passes the returned shop list to the view. takeView must
 * come before search; with no view, search returns at once. The reply is moved to the main thread
 * and bound to the view's lifecycle. It is then reduced to its shop list and passed through the
 * shared page handling, with page 1 flagged as the first page.
 */
package cn.mivilio.user.presenter;

import cn.mivilio.base.subscriber.LoadPageListSubscriber;
import cn.mivilio.base.utils.RxUtils;
import cn.mivilio.user.api.ApiClient;
import cn.mivilio.user.api.ApiParams;
import cn.mivilio.user.presenter.contract.SearchStoreInfoContract;

import com.mivilio.domain.store.StoreInfoEntity;
import com.mivilio.domain.store.StoreInfoResult;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.util.List;

import javax.inject.Inject;

public class SearchStoreInfoPresenter implements SearchStoreInfoContract.Presenter {


    private SearchStoreInfoContract.View mView;

    @Inject
    public SearchStoreInfoPresenter() {
    }

    @Override
    public void search(int pageNo, String keyword, String location) {
        if (mView == null) return;
        ApiParams.Builder builder = new ApiParams.Builder()
                .addParameter("keyword", keyword)
                .addParameter("location", location)
                .addParameter("sort", mView.getSortType())
                .addParameter("free", mView.isFree())
                .addParameter("book", mView.isBook())
                .addParameter("take", mView.isTake())
                .addParameter("takeout", mView.isTakeout());
        // A pageNo of 0 leaves the page parameter out of the request entirely; any other value,
        // including 1, is sent.
        if (pageNo != 0) builder.addParameter("pageNo", pageNo);
        // A null store type means no type filter, so the key is omitted rather than sent as null.
        if (null != mView.getStoreType()) {
            builder.addParameter("type", mView.getStoreType());
        }
        ApiParams params = builder.getApiParams();
        ApiClient.getStoreApi().searchShop(params).observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .flatMap((Function<StoreInfoResult, Flowable<List<StoreInfoEntity>>>) storeListResult -> Flowable.just(storeListResult.getShopList())).compose(RxUtils.handlePageResult(pageNo == 1))
                .subscribe(new LoadPageListSubscriber<List<StoreInfoEntity>>(mView) {
                    @Override
                    public void onNext(List<StoreInfoEntity> storeInfoEntities) {
                        // Only pageNo 1 counts as the first page here and in handlePageResult
                        // above; for example, pageNo 0 sends no page number and is still passed as
                        // false.
                        RxUtils.handleListResult(pageNo == 1, mView, storeInfoEntities);
                    }
                });
    }

    @Override
    public void takeView(SearchStoreInfoContract.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }
}

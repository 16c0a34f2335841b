/*
 * Loads one page of the nearby screen for the view's city, fills any empty advert slot with a
 * bundled image, and hands the store list to the paging helpers. The page field holds the paging
 * state: resetPage sets it to 1 and addPage advances it. getNearbyIndex reads it once, before the
 * request is sent. Only the first page passes the whole NearbyEntity to the view, and later pages
 * deliver just the shop list.
 */
package cn.mivilio.user.presenter;

import cn.mivilio.base.subscriber.LoadPageListSubscriber;
import cn.mivilio.base.utils.RxUtils;
import cn.mivilio.user.R;
import cn.mivilio.user.api.ApiClient;
import cn.mivilio.user.api.ApiParams;
import cn.mivilio.user.presenter.contract.NearbyContract;

import com.mivilio.domain.home.AdvertEntity;
import com.mivilio.domain.home.AdvertGroup;
import com.mivilio.domain.home.NearbyEntity;
import com.mivilio.domain.store.StoreInfoEntity;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.reactivestreams.Publisher;

public class NearbyPresenter implements NearbyContract.Presenter {
    private NearbyContract.View mView;
    /**
     * 1-based page number sent with the next request; it persists across calls, so callers set it
     * with resetPage or addPage before calling getNearbyIndex.
     */
    private int page = 1;

    @Inject
    public NearbyPresenter() {
    }

    @Override
    public void getNearbyIndex() {
        if (mView == null) return;
        // Captured now because the lambdas below run later, when addPage may already have changed
        // page.
        final boolean firstPage = page == 1;
        ApiParams params = new ApiParams.Builder()
                .addParameter("adcode", mView.getCity().getAdcode())
                .addParameter("location", mView.getCity().getLatLng())
                .addParameter("page", page)
                .getApiParams();
        ApiClient.getApi().getNearbyIndex(params)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .flatMap(nearbyEntity -> {
                    // A missing advert group is replaced with an empty one so the three slot
                    // setters below have an object to fill.
                    if (nearbyEntity.getAdvertGroup() == null) {
                        nearbyEntity.setAdvertGroup(new AdvertGroup());
                    }
                    //确保默认广告有图片
                    nearbyEntity.getAdvertGroup().setPROVINCE(getDefaultAD(nearbyEntity.getAdvertGroup().getPROVINCE(), R.mipmap.ic_nearby_default_ad_1));
                    nearbyEntity.getAdvertGroup().setCITY(getDefaultAD(nearbyEntity.getAdvertGroup().getCITY(), R.mipmap.ic_nearby_default_ad_2));
                    nearbyEntity.getAdvertGroup().setDISTRICT(getDefaultAD(nearbyEntity.getAdvertGroup().getDISTRICT(), R.mipmap.ic_nearby_default_ad_3));
                    return Flowable.just(nearbyEntity);
                })
                .flatMap(new Function<NearbyEntity, Publisher<List<StoreInfoEntity>>>() {
                    @Override
                    public Publisher<List<StoreInfoEntity>> apply(NearbyEntity entity) throws Exception {
                        // Header data goes to the view only for page 1; after addPage moves to
                        // page 2, only the store list continues down the chain.
                        if (firstPage) mView.getNearbyIndexSuccess(entity);
                        return Flowable.just(entity.getShopList());
                    }
                })
                .compose(RxUtils.handlePageResult(page == 1))
                .subscribe(new LoadPageListSubscriber<List<StoreInfoEntity>>(mView) {
                    @Override
                    public void onNext(List<StoreInfoEntity> list) {
                        RxUtils.handleListResult(firstPage, mView, list);
                    }
                });
    }

    /**
     * Returns the given list, or a new list when it is null; an empty list gets one advert built
     * from resId, so a slot never ends up empty. A non-empty list comes back untouched, and the
     * passed list is changed in place.
     */
    public List<AdvertEntity> getDefaultAD(List<AdvertEntity> list, int resId) {
        if (list == null) {
            list = new ArrayList<>();
        }
        if (list.isEmpty()) {
            list.add(new AdvertEntity(resId));
        }
        return list;
    }

    @Override
    public void takeView(NearbyContract.View view) {
        this.mView = view;
    }

    @Override
    public void dropView() {
        this.mView = null;
    }

    @Override
    public NearbyContract.Presenter resetPage() {
        // Returns this so calls can be chained, as in presenter.resetPage().getNearbyIndex().
        page = 1;
        return this;
    }

    @Override
    public NearbyContract.Presenter addPage() {
        // Moves to the next page, for example from 1 to 2, and returns this for chaining.
        page ++;
        return this;
    }
}

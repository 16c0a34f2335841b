/*
 * Loads the home screen for the current location and pages through its shop list. getHomeIndex
 * fills in a default country advert when none arrives and attaches a fixed grid menu. It hands the
 * whole HomeEntity to the view on page one only, then passes the shop list on to the paged-list
 * handling. resetPage and addPage return the presenter, so a caller can chain
 * resetPage().getHomeIndex().
 */
package cn.mivilio.user.presenter;

import cn.mivilio.base.subscriber.LoadPageListSubscriber;
import cn.mivilio.base.utils.RxUtils;
import cn.mivilio.user.R;
import cn.mivilio.user.api.ApiClient;
import cn.mivilio.user.api.ApiParams;
import cn.mivilio.user.presenter.contract.HomeContract;
import cn.mivilio.user.utils.LocationHolder;

import com.mivilio.domain.home.AdvertEntity;
import com.mivilio.domain.home.AdvertGroup;
import com.mivilio.domain.home.GridMenuEntity;
import com.mivilio.domain.home.HomeEntity;
import com.mivilio.domain.home.HomeGridMenuEntity;
import com.mivilio.domain.store.StoreInfoEntity;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HomePresenter implements HomeContract.Presenter {

    @Inject
    LocationHolder mLocationHolder;

    private HomeContract.View mView;
    /**
     * 1-based page counter sent with each request; page 1 also refreshes the header content.
     */
    private int page = 1;

    @Inject
    public HomePresenter() {

    }

    /**
     * Sends area code, location and page. handlePageResult and the callbacks use the page-one flag
     * taken when the request is sent, so changing page during a request does not change how the
     * response is handled.
     */
    @Override
    public void getHomeIndex() {
        if (mView == null) return;
        final boolean firstPage = page == 1;
        ApiParams apiParams = new ApiParams.Builder()
                .addParameter("adcode", mLocationHolder.getAdCode())
                .addParameter("location", mLocationHolder.getLatlng())
                .addParameter("page", page)
                .getApiParams();

        ApiClient.getApi().getHomeIndex(apiParams)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .flatMap(new Function<HomeEntity, Flowable<HomeEntity>>() {
                    @Override
                    public Flowable<HomeEntity> apply(HomeEntity entity) throws Exception {
                        AdvertGroup advertGroup = entity.getAdvertGroup();
                        // A missing advert group is replaced with an empty one stored back on the
                        // entity, so the lines below can use it without a null check.
                        if (entity.getAdvertGroup() == null) {
                            advertGroup = new AdvertGroup();
                            entity.setAdvertGroup(advertGroup);
                        }

                        advertGroup.setCOUNTRY(getDefaultAD(advertGroup.getCOUNTRY(), R.mipmap.ic_home_default_ad));

                        // The grid menu is built locally rather than taken from the reply: eight
                        // fixed entries, each a label and an icon resource, in list order.
                        List<GridMenuEntity> gridList = new ArrayList<>();
                        gridList.add(new GridMenuEntity("美食", R.mipmap.ic_home_grid_food));
                        gridList.add(new GridMenuEntity("免费餐", R.mipmap.ic_home_grid_free_meal));
                        gridList.add(new GridMenuEntity("娱乐", R.mipmap.ic_home_grid_recreation));
                        gridList.add(new GridMenuEntity("外卖", R.mipmap.ic_home_grid_take_out));
                        gridList.add(new GridMenuEntity("煤气", R.mipmap.ic_home_grid_coal_gas));
                        gridList.add(new GridMenuEntity("送水", R.mipmap.ic_home_grid_deliver_water));
                        gridList.add(new GridMenuEntity("废品", R.mipmap.ic_home_grid_recycle_bin));
                        gridList.add(new GridMenuEntity("预订", R.mipmap.ic_home_grid_book));

                        entity.setHomeGridMenuEntity(new HomeGridMenuEntity(gridList));

                        return Flowable.just(entity);
                    }
                }).flatMap(new Function<HomeEntity, Flowable<List<StoreInfoEntity>>>() {
            @Override
            public Flowable<List<StoreInfoEntity>> apply(HomeEntity entity) throws Exception {
                // On later pages the header content is not sent again; only the shop list moves
                // on.
                if (firstPage) {
                    mView.getHomeIndexSuccess(entity);
                }
                return Flowable.just(entity.getShopList());
            }
        }).compose(RxUtils.handlePageResult(page == 1))
                .subscribe(new LoadPageListSubscriber<List<StoreInfoEntity>>(mView) {
                    @Override
                    public void onNext(List<StoreInfoEntity> list) {
                        RxUtils.handleListResult(firstPage, mView, list);
                    }
                });
    }

    /**
     * 获取默认广告
     */
    public List<AdvertEntity> getDefaultAD(List<AdvertEntity> adList, int imgResource) {
        // A null list becomes a new list holding one default advert. An empty list gets the
        // default added in place and is returned as the same object. A non-empty list is returned
        // untouched.
        if (adList == null || adList.isEmpty()) {
            if (adList == null) {
                adList = new ArrayList<>();
            }
            adList.add(new AdvertEntity(imgResource));
        }
        return adList;
    }

    @Override
    public HomeContract.Presenter resetPage() {
        // Only the counter changes; the next getHomeIndex call then treats its response as a first
        // page.
        page = 1;
        return this;
    }

    @Override
    public HomeContract.Presenter addPage() {
        page++;
        return this;
    }

    @Override
    public void takeView(HomeContract.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }
}

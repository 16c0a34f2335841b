/*
 * Builds and drives the home screen: a pull-to-refresh, load-more list of mixed sections plus a
 * header bar that fades in as the list scrolls. Five injected presenters feed it through the View
 * callbacks this class implements. processLogic starts a reverse geocode of the stored position, a
 * first-page home fetch and an update check. getHomeIndexSuccess rebuilds the section list, and
 * the store callbacks append store rows to the same items list. Taps on rows, grid menu cells and
 * the search button open screens through the parent MainFragment, and do nothing when the parent
 * is not a MainFragment.
 */
package cn.mivilio.user.modules.home;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.mivilio.base.utils.RxBus;
import cn.mivilio.base.utils.StatusBarUtil;
import cn.mivilio.base.utils.UIUtil;
import cn.mivilio.base.view.BaseFragment;
import cn.mivilio.base.view.TopBarType;
import cn.mivilio.base.widget.LoadingMoreRecyclerView;
import cn.mivilio.base.widget.XRecyclerView;
import cn.mivilio.base.widget.pulltorefresh.FacePullToRefreshLayout;
import cn.mivilio.base.widget.pulltorefresh.OnRefreshPositionChangeListener;
import cn.mivilio.user.R;
import cn.mivilio.user.modules.freemeal.NearbyFreeMealsFragment;
import cn.mivilio.user.modules.main.MainFragment;
import cn.mivilio.user.modules.nearby.EmptyItemViewBinder;
import cn.mivilio.user.modules.onekey.OneKeyOrderFragment;
import cn.mivilio.user.modules.store.InputSearchKeywordFragment;
import cn.mivilio.user.modules.store.RecycleBinFragment;
import cn.mivilio.user.modules.store.SearchStoreResultFragment;
import cn.mivilio.user.modules.store.ShopFragment;
import cn.mivilio.user.modules.store.StoreListFragment;
import cn.mivilio.user.modules.update.UpdateDialogFragment;
import cn.mivilio.user.modules.video.ShopVideoListFragment;
import cn.mivilio.user.modules.video.VideoPlayFragment;
import cn.mivilio.user.presenter.contract.AMapLocationContract;
import cn.mivilio.user.presenter.contract.CheckUpdateContract;
import cn.mivilio.user.presenter.contract.GeocodeSearchContract;
import cn.mivilio.user.presenter.contract.HomeContract;
import cn.mivilio.user.presenter.contract.UserDetailsContract;
import cn.mivilio.user.utils.LocationHolder;
import cn.mivilio.user.utils.UserInfoHolder;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.mivilio.domain.account.UserEntity;
import com.mivilio.domain.account.UserInfoEvent;
import com.mivilio.domain.freemeal.FreeMealEntity;
import com.mivilio.domain.home.AdvertEntity;
import com.mivilio.domain.home.AdvertGroup;
import com.mivilio.domain.home.AdvertShopEntity;
import com.mivilio.domain.home.AdvertShopModel;
import com.mivilio.domain.home.BookShopModel;
import com.mivilio.domain.home.EmptyTipEntity;
import com.mivilio.domain.home.GridMenuEntity;
import com.mivilio.domain.home.HomeEntity;
import com.mivilio.domain.home.HomeGridMenuEntity;
import com.mivilio.domain.home.SysAdvertModel;
import com.mivilio.domain.store.StoreInfoEntity;
import com.mivilio.domain.store.StoreType;
import com.mivilio.domain.update.VersionInfoEntity;
import com.mivilio.domain.video.VideoEntity;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

import javax.inject.Inject;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class HomeFragment extends BaseFragment
        implements AMapLocationContract.View,
        FacePullToRefreshLayout.RefreshListener,
        XRecyclerView.OnLoadingListener,
        StoreItemViewBinder.OnItemStoreListener,
        View.OnClickListener,
        HomeContract.View,
        AdvertItemViewBinder.OnAdvertItemClickListener,
        GeocodeSearchContract.View,
        GridMenuItemViewBinder.OnItemMenuListener,
        BookShopItemViewBinder.OnItemBookShopListener,
        AdvertShopItemViewBinder.OnAdvertShopItemListener,
        FreeMealItemViewBinder.OnFreeMealItemListener,
        UserDetailsContract.View,
        OnRefreshPositionChangeListener,
        CheckUpdateContract.View,
        StoreItemViewBinder.OnVideoItemListener {

    @Inject
    AMapLocationContract.Presenter mAMapLocationPresenter;
    @Inject
    HomeContract.Presenter mHomePresenter;
    @Inject
    GeocodeSearchContract.Presenter mGeocodeSearchPresenter;
    @Inject
    UserDetailsContract.Presenter mUserDetailsPresenter;
    @Inject
    CheckUpdateContract.Presenter mCheckUpdatePresenter;

    @Inject
    LocationHolder mLocationHolder;
    @Inject
    UserInfoHolder mUserInfoHolder;

    /**
     * Starts true and is reported through isShowLoading; pull-to-refresh, load-more and the
     * address tap set it false, and onRetry sets it back to true.
     */
    private boolean isShowing = true;

    private TextView tvAddress;
    private LoadingMoreRecyclerView mRecyclerView;
    private MultiTypeAdapter mMultiTypeAdapter;
    private AdvertItemViewBinder mAdvertItemViewBinder;
    private StoreItemViewBinder mStoreItemViewBinder;
    private TitleItemViewBinder mTitleItemViewBinder;
    private GridMenuItemViewBinder mGridMenuItemViewBinder;
    private BookShopItemViewBinder mBookShopItemViewBinder;
    private AdvertShopItemViewBinder mAdvertShopItemViewBinder;
    private FreeMealItemViewBinder mFreeMealItemViewBinder;
    private SysAdvertItemViewBinder mSysAdvertItemViewBinder;
    private EmptyItemViewBinder mEmptyItemViewBinder;
    /**
     * Shared backing list of the adapter, set once in initMultiTypeAdapter; every later update
     * mutates this same instance and then calls notifyDataSetChanged, so it must never be
     * replaced.
     */
    private Items items;
    private FacePullToRefreshLayout mRefreshLayout;
    private View headerBar, titleBar, scrollView;
    /**
     * Scroll distance over which the header bar goes from transparent to opaque, computed once in
     * initView.
     */
    private float mTotalHearderHeight;

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_home;
    }

    @Override
    protected TopBarType getTopBarType() {
        return TopBarType.None;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Presenters are attached before any view work so that callbacks arriving afterwards find
        // this view; onDestroy detaches all five.
        setSwipeBackEnable(false);
        mHomePresenter.takeView(this);
        mAMapLocationPresenter.takeView(this);
        mGeocodeSearchPresenter.takeView(this);
        mUserDetailsPresenter.takeView(this);
        mCheckUpdatePresenter.takeView(this);

        titleBar = findViewById(R.id.titleBar);
        tvAddress = findViewById(R.id.tv_address);
        headerBar = findViewById(R.id.header);
        // The header starts fully transparent and is only revealed by the scroll listener in
        // setListener.
        headerBar.setAlpha(0);
        // Never added to the layout; it only accumulates the list's vertical scroll through
        // scrollBy, so getScrollY gives the total offset.
        scrollView = new View(getContext());
        // Ad height minus the status bar and action bar heights; for example a 600px ad with a
        // 72px status bar and a 168px action bar gives 360px of fade distance.
        mTotalHearderHeight = getResources().getDimension(R.dimen.home_ad_height) -
                (UIUtil.getStatusBarHeight() + getResources().getDimension(R.dimen.actionBarSize));
        StatusBarUtil.setTranslucentForImageView(getActivity(), 0, titleBar);

        mRecyclerView = findViewById(R.id.recycler_view);
        mRefreshLayout = findViewById(R.id.refresh_layout);
        if (mRefreshLayout != null) {
            // Ties the layout's last-update time to this fragment instance.
            mRefreshLayout.setLastUpdateTimeRelateObject(this);
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        initMultiTypeAdapter();
        setLoadingAndRetryManager(mRefreshLayout);
    }

    /**
     * Registers one binder per row class, so each object placed in items picks its row layout by
     * its class; an object whose class is not registered here cannot be shown.
     */
    private void initMultiTypeAdapter() {
        mMultiTypeAdapter = new MultiTypeAdapter();
        items = new Items();
        mAdvertItemViewBinder = new AdvertItemViewBinder();
        mGridMenuItemViewBinder = new GridMenuItemViewBinder();
        mFreeMealItemViewBinder = new FreeMealItemViewBinder();
        mSysAdvertItemViewBinder = new SysAdvertItemViewBinder();
        mAdvertShopItemViewBinder = new AdvertShopItemViewBinder();
        mBookShopItemViewBinder = new BookShopItemViewBinder();
        mStoreItemViewBinder = new StoreItemViewBinder();
        mTitleItemViewBinder = new TitleItemViewBinder();
        mEmptyItemViewBinder = new EmptyItemViewBinder();

        mMultiTypeAdapter.register(AdvertGroup.class, mAdvertItemViewBinder);
        mMultiTypeAdapter.register(HomeGridMenuEntity.class, mGridMenuItemViewBinder);
        mMultiTypeAdapter.register(FreeMealEntity.class, mFreeMealItemViewBinder);
        mMultiTypeAdapter.register(SysAdvertModel.class, mSysAdvertItemViewBinder);
        mMultiTypeAdapter.register(AdvertShopModel.class, mAdvertShopItemViewBinder);
        mMultiTypeAdapter.register(BookShopModel.class, mBookShopItemViewBinder);
        mMultiTypeAdapter.register(StoreInfoEntity.class, mStoreItemViewBinder);
        // Plain String items are rendered as section titles, which is why getHomeIndexSuccess and
        // onRefreshDataToUI insert bare strings before their sections.
        mMultiTypeAdapter.register(String.class, mTitleItemViewBinder);
        mMultiTypeAdapter.register(EmptyTipEntity.class, mEmptyItemViewBinder);

        mRecyclerView.setAdapter(mMultiTypeAdapter);
        mMultiTypeAdapter.setItems(items);
        mMultiTypeAdapter.notifyDataSetChanged();
    }

    @SuppressLint("CheckResult")
    @Override
    protected void setListener() {
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshListener(this);
            mRefreshLayout.setOnRefreshPositionChangeListener(this);
        }
        mGridMenuItemViewBinder.setOnItemMenuListener(this);
        mBookShopItemViewBinder.setOnItemBookShopListener(this);
        mAdvertShopItemViewBinder.setOnAdvertShopItemListener(this);
        mSysAdvertItemViewBinder.setOnAdvertItemClickListener(this);
        mFreeMealItemViewBinder.setOnFreeMealItemListener(this);
        findViewById(R.id.btn_search).setOnClickListener(this);
        mRecyclerView.setOnLoadingListener(this);
        mAdvertItemViewBinder.setOnAdvertItemClickListener(this);
        mStoreItemViewBinder.setOnItemStoreListener(this);
        mStoreItemViewBinder.setOnVideoItemListener(this);
        // Tapping the address starts a fresh one-shot location; the result arrives in
        // onLocationSuccess or onLocationFail.
        setOnClick(R.id.tv_address, v -> {
            isShowing = false;
            mAMapLocationPresenter.location();
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Track the accumulated scroll offset to fade in the header bar
                scrollView.scrollBy(0, dy);
                float ratio = scrollView.getScrollY() / mTotalHearderHeight;
                headerBar.setAlpha(ratio >= 1 ? 1 : ratio);
            }
        });
        // Each UserInfoEvent on the bus reloads the user details; the subscription is bound to
        // this fragment's lifecycle.
        RxBus.toObservableAndBindToLifecycle(UserInfoEvent.class, this).subscribe(userInfoEvent -> mUserDetailsPresenter.getUserDetails());
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // Geocodes the stored position right away so the address label fills in before any new
        // location is taken.
        mGeocodeSearchPresenter.geocodeSearch(mLocationHolder.getLatLng());
        // resetPage returns the presenter, so the page is reset before getHomeIndex runs.
        mHomePresenter.resetPage().getHomeIndex();
        mCheckUpdatePresenter.checkUpdate();
    }

    /**
     * Clears the whole list and rebuilds the fixed sections in order: advert group, grid menu,
     * then the optional free-meal, system advert, hot-sale and booking sections, each added only
     * when its data is non-null and, for lists, non-empty. Store rows from onRefreshDataToUI are
     * appended after whatever this leaves in the list.
     */
    @Override
    public void getHomeIndexSuccess(HomeEntity json) {
        items.clear();
        items.add(json.getAdvertGroup());
        items.add(json.getHomeGridMenuEntity());
        if (json.getRecentlyFreemeal() != null) {
            items.add("优惠专区");
            items.add(json.getRecentlyFreemeal());
        }
        // System adverts are taken from inside the advert group, so the advert group is shown once
        // at the top and its system entries are shown again in their own section.
        if (json.getAdvertGroup().getSYSTEM() != null && !json.getAdvertGroup().getSYSTEM().isEmpty()) {
            items.add(new SysAdvertModel(json.getAdvertGroup().getSYSTEM()));
        }
        if (json.getAdvertShopList() != null && !json.getAdvertShopList().isEmpty()) {
            items.add("全城热销");
            items.add(new AdvertShopModel(json.getAdvertShopList()));
        }
        if (json.getBookList() != null && !json.getBookList().isEmpty()) {
            items.add("预约商家");
            items.add(new BookShopModel(json.getBookList()));
        }

        mMultiTypeAdapter.notifyDataSetChanged();

    }

    @Override
    public boolean isShowLoading() {
        return isShowing;
    }

    @Override
    public void onStartLocation() {
        tvAddress.setText("定位中");
    }

    /**
     * Returning true asks the location presenter for a single fix rather than continuous updates.
     */
    @Override
    public boolean isOnceLocation() {
        return true;
    }

    @Override
    public void onLocationSuccess(AMapLocation aMapLocation) {
        // A new fix reloads the home data from the first page and geocodes the new coordinates
        // into the address label.
        mHomePresenter.resetPage().getHomeIndex();
        mGeocodeSearchPresenter.geocodeSearch(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()));
    }

    @Override
    public void onLocationFail(AMapLocation aMapLocation) {
        // On failure the list is still reloaded, but the address label is left as it is.
        mHomePresenter.resetPage().getHomeIndex();
    }

    @Override
    public void onRefresh(PtrFrameLayout frame) {
        isShowing = false;
        mHomePresenter.resetPage().getHomeIndex();
    }

    /**
     * addPage moves to the next page instead of resetting, and the result arrives in
     * onLoadMoreDataToUI.
     */
    @Override
    public void onLoadMore() {
        isShowing = false;
        mHomePresenter.addPage().getHomeIndex();
    }

    /**
     * The empty state shows the normal content view, so an empty result leaves the current list
     * visible rather than switching to a separate empty screen.
     */
    @Override
    public void showEmptyView() {
        showContent();

    }

    @Override
    public void onRefreshDataToUI(List<StoreInfoEntity> list) {
        // Re-arms load-more, which onNoMoreLoad may have switched off for the previous page set.
        mRecyclerView.resetLoadMore();
        // The title row is added only when stores came back, so an empty page adds no orphan
        // heading; items are not cleared here.
        if (!list.isEmpty()) {
            items.add("优质商家");
            items.addAll(list);
        }
        mMultiTypeAdapter.notifyDataSetChanged();
    }

    /**
     * Appends the next page of stores directly, with no title row.
     */
    @Override
    public void onLoadMoreDataToUI(List<StoreInfoEntity> list) {
        items.addAll(list);
        mMultiTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefreshComplete() {
        if (mRefreshLayout != null) {
            mRefreshLayout.refreshComplete();
        }
    }

    /**
     * Ends both the load-more footer and the pull-to-refresh header, since either gesture may have
     * started the request.
     */
    @Override
    public void onLoadComplete() {
        mRecyclerView.loadMoreComplete();
        mRefreshLayout.refreshComplete();
    }

    @Override
    public void onNoDate() {
        if (mRefreshLayout != null) {
            mRefreshLayout.refreshComplete();
        }
        showEmptyView();
    }

    @Override
    public void showRetry() {
        if (mRefreshLayout != null) {
            mRefreshLayout.refreshComplete();
        }
    }

    /**
     * Marks the list as having no further pages; onRefreshDataToUI resets this on the next
     * refresh.
     */
    @Override
    public void onNoMoreLoad() {
        mRecyclerView.noMoreLoading();
        if (mRefreshLayout != null) {
            mRefreshLayout.refreshComplete();
        }
    }

    @Override
    public void onItemStore(StoreInfoEntity data) {
        // The opened ShopFragment receives only the store's id.
        if (getParentFragment() instanceof MainFragment) {
            ((MainFragment) getParentFragment()).start(ShopFragment.newInstance(data.getId()));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_search:
                if (getParentFragment() instanceof MainFragment) {
                    ((MainFragment) getParentFragment())
                            .start(InputSearchKeywordFragment.newInstance(null, mLocationHolder.getLatlng()));
                }
                break;
        }
    }

    @Override
    public void onAdvertItemClick(AdvertEntity advertEntity) {
        if (getParentFragment() instanceof MainFragment) {
            ((MainFragment) getParentFragment()).openAdvert(advertEntity);
        }
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        // Uses the title of the first POI as the address, or the formatted address when there is
        // no POI.
        if (regeocodeResult == null || regeocodeResult.getRegeocodeAddress() == null) {
            // Without a result the label keeps its previous text, which may be the placeholder set
            // in onStartLocation.
            return;
        }
        List<PoiItem> pois = regeocodeResult.getRegeocodeAddress().getPois();
        if (pois == null || pois.isEmpty()) {
            tvAddress.setText(regeocodeResult.getRegeocodeAddress().getFormatAddress());
            return;
        }
        PoiItem poiItem = pois.get(0);
        tvAddress.setText(poiItem.getTitle());
    }

    @Override
    public void onItemMenu(GridMenuEntity gridMenuEntity) {
        if (getParentFragment() instanceof MainFragment) {
            MainFragment mainFragment = (MainFragment) getParentFragment();
            // Grid cells are told apart by their icon resource id; an id not listed here leaves
            // the tap without effect.
            switch (gridMenuEntity.getResId()) {
                case R.mipmap.ic_home_grid_food:
                    mainFragment.start(StoreListFragment.newInstance(StoreType.FOOD, false, false, false, false));
                    break;
                case R.mipmap.ic_home_grid_deliver_water:
                    // A logged-in user with a default water shop (id not 0) gets the one-key order
                    // screen over this one; otherwise a water store search at the current position
                    // opens.
                    if (mUserInfoHolder.getUser() != null && mUserInfoHolder.getUser().getDefaultWaterShopId() != 0) {
                        mainFragment.extraTransaction()
                                .setCustomAnimations(R.anim.v_shadow_fragment_enter, 0, 0, R.anim.v_shadow_fragment_exit)
                                .startDontHideSelf(OneKeyOrderFragment.newInstance(StoreType.WATER));
                    } else {
                        mainFragment.start(SearchStoreResultFragment.newInstance(StoreType.WATER, "", mLocationHolder.getLatlng()));
                    }
                    break;
                case R.mipmap.ic_home_grid_coal_gas:
                    // Same rule as the water cell, keyed on the default coal-gas shop id.
                    if (mUserInfoHolder.getUser() != null && mUserInfoHolder.getUser().getDefaultCoalgasShopId() != 0) {
                        mainFragment.extraTransaction()
                                .setCustomAnimations(R.anim.v_shadow_fragment_enter, 0, 0, R.anim.v_shadow_fragment_exit)
                                .startDontHideSelf(OneKeyOrderFragment.newInstance(StoreType.COALGAS));
                    } else {
                        mainFragment.start(SearchStoreResultFragment.newInstance(StoreType.COALGAS, "", mLocationHolder.getLatlng()));
                    }
                    break;
                case R.mipmap.ic_home_grid_recreation:
                    mainFragment.start(SearchStoreResultFragment.newInstance(StoreType.ENTERTAINMENT, "", mLocationHolder.getLatlng()));
                    break;
                case R.mipmap.ic_home_grid_free_meal:
                    mainFragment.start(new NearbyFreeMealsFragment());
                    break;
                case R.mipmap.ic_home_grid_book:
                    // The book and take-out cells both list food stores and differ only in the
                    // last flag passed.
                    mainFragment.start(StoreListFragment.newInstance(StoreType.FOOD, true, false, false, false));
                    break;
                case R.mipmap.ic_home_grid_take_out:
                    mainFragment.start(StoreListFragment.newInstance(StoreType.FOOD, true, false, false, true));
                    break;
                case R.mipmap.ic_home_grid_recycle_bin:
                    mainFragment.start(new RecycleBinFragment());
                    break;

            }

        }
    }

    /**
     * User details are only reloaded here; the returned entity is not used by this screen.
     */
    @Override
    public void getUserInfoSuccess(UserEntity userEntity) {

    }

    @Override
    public void onItemBookShop(StoreInfoEntity data) {
        if (getParentFragment() instanceof MainFragment) {
            ((MainFragment) getParentFragment()).start(ShopFragment.newInstance(data.getId()));
        }
    }

    @Override
    public void onAdvertShopItem(AdvertShopEntity data) {
        // Advert shop entries wrap the store, so the id is read from the nested shop.
        if (getParentFragment() instanceof MainFragment) {
            ((MainFragment) getParentFragment()).start(ShopFragment.newInstance(data.getShop().getId()));
        }
    }

    @Override
    public void onItemFreeMealFood(FreeMealEntity data) {
        if (getParentFragment() instanceof MainFragment) {
            MainFragment mainFragment = (MainFragment) getParentFragment();
            // Entries without a positive shop id are ignored.
            if (data.getShopId() > 0) {
                mainFragment.start(ShopFragment.newInstance(data.getShopId(), 2));
            }
        }
    }

    @Override
    public void onItemFreeMealFood1(FreeMealEntity data) {
        if (getParentFragment() instanceof MainFragment) {
            ((MainFragment) getParentFragment()).start(StoreListFragment.newInstance(StoreType.ENTERTAINMENT, false, false, true, false));
        }
    }

    @Override
    public void onItemFreeMealFood2(FreeMealEntity data) {
        if (getParentFragment() instanceof MainFragment) {
            ((MainFragment) getParentFragment()).start(SearchStoreResultFragment.newInstance(
                    StoreType.FOOD, "", mLocationHolder.getLatlng()));

        }

    }

    @Override
    protected void onRetry() {
        // Retry shows the loading state again and reloads from the first page.
        isShowing = true;
        mHomePresenter.resetPage().getHomeIndex();
    }

    @Override
    public void onCountdownEnd() {

    }

    /**
     * Detaches every presenter attached in initView after the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mUserDetailsPresenter.dropView();
        mHomePresenter.dropView();
        mGeocodeSearchPresenter.dropView();
        mAMapLocationPresenter.dropView();
        mCheckUpdatePresenter.dropView();
    }

    @Override
    public void onRefreshPositionChange(float position) {
        // Fades the title bar with the pull-to-refresh position reported by the layout, clamped to
        // at most 1.
        titleBar.setAlpha(position >= 1 ? 1 : position);
    }

    @Override
    public void checkUpdateSuccess(VersionInfoEntity data) {
        // The dialog opens only for a non-zero version code greater than 24; for example 25 opens
        // it while 24 or 0 do not.
        if (data.getVersionCode() != 0 && 24 < data.getVersionCode() && getParentFragment() instanceof MainFragment) {
            ((MainFragment) getParentFragment()).extraTransaction()
                    .setCustomAnimations(R.anim.v_fragment_enter, 0, 0, R.anim.v_fragment_exit)
                    .startDontHideSelf(UpdateDialogFragment.newInstance(data, false), 1);
        }

    }

    @Override
    public void onClickItemVideo(VideoEntity data) {
        // Opens the player for a single video by its id.
        if (getParentFragment() instanceof MainFragment) {
            ((MainFragment) getParentFragment()).start(VideoPlayFragment.newInstance(data.getId()));
        }
    }

    @Override
    public void onClickMoreVideoList(StoreInfoEntity data) {
        if (getParentFragment() instanceof MainFragment) {
            ((MainFragment) getParentFragment()).start(ShopVideoListFragment.newInstance(data));
        }

    }
}

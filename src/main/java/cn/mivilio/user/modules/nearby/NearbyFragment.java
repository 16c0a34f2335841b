/*
 * Drives the nearby screen. A presenter calls back through NearbyContract.View, and one shared
 * Items list behind a MultiTypeAdapter holds an advert group, a title string, store entries or an
 * empty tip. Each load calls resetPage or addPage on the presenter and then getNearbyIndex.
 * getNearbyIndexSuccess clears the list and adds the advert group, and the store callbacks append
 * to that same list. Loads start from lazy init, from city change events, from pull-to-refresh,
 * from load-more and from retry. The current city comes from LocationHolder and later from
 * CityEvent messages, and the city picker and search both use it.
 */
package cn.mivilio.user.modules.nearby;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import cn.mivilio.base.utils.RxBus;
import cn.mivilio.base.utils.StatusBarUtil;
import cn.mivilio.base.utils.StringUtil;
import cn.mivilio.base.view.BaseFragment;
import cn.mivilio.base.view.TopBarType;
import cn.mivilio.base.widget.LoadingMoreRecyclerView;
import cn.mivilio.base.widget.XRecyclerView;
import cn.mivilio.base.widget.pulltorefresh.FacePullToRefreshLayout;
import cn.mivilio.user.R;
import cn.mivilio.user.modules.citypicker.CityPickerFragment;
import cn.mivilio.user.modules.home.StoreItemViewBinder;
import cn.mivilio.user.modules.main.MainFragment;
import cn.mivilio.user.modules.store.InputSearchKeywordFragment;
import cn.mivilio.user.modules.store.ShopFragment;
import cn.mivilio.user.presenter.contract.NearbyContract;
import cn.mivilio.user.utils.LocationHolder;

import com.mivilio.domain.city.City;
import com.mivilio.domain.city.CityEvent;
import com.mivilio.domain.home.AdvertEntity;
import com.mivilio.domain.home.AdvertGroup;
import com.mivilio.domain.home.EmptyTipEntity;
import com.mivilio.domain.home.NearbyEntity;
import com.mivilio.domain.store.StoreInfoEntity;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class NearbyFragment extends BaseFragment implements NearbyContract.View, FacePullToRefreshLayout.RefreshListener,
        XRecyclerView.OnLoadingListener, AdvertItemViewBinder.OnAdvertItemClickListener, StoreItemViewBinder.OnItemStoreListener, View.OnClickListener {

    @Inject
    NearbyContract.Presenter mHomePresenter;
    @Inject
    LocationHolder mLocationHolder;

    private LoadingMoreRecyclerView mRecyclerView;
    private FacePullToRefreshLayout mRefreshLayout;
    private MultiTypeAdapter mMultiTypeAdapter;
    private StoreItemViewBinder mStoreItemViewBinder;
    private AdvertItemViewBinder mAdvertItemViewBinder;
    private TitleNearbyItemViewBinder mTitleNearbyItemViewBinder;
    private View titleBar;
    private EmptyItemViewBinder mEmptyItemViewBinder;
    private City mCity;
    private TextView tvCity;
    /**
     * The list is handed to the adapter once and changed in place afterward, so every change must
     * be followed by notifyDataSetChanged.
     */
    private Items items;
    /**
     * Returned by isShowLoading. It is true for the first load and after a city change, and false
     * for pull-to-refresh and load-more.
     */
    private boolean isShowing = true ;


    @Override
    protected TopBarType getTopBarType() {
        return TopBarType.None;
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_nearby;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setSwipeBackEnable(false);
        // The presenter must have this view before any load is started, because its results come
        // back through the callbacks below.
        mHomePresenter.takeView(this);
        titleBar = findViewById(R.id.titleBar);
        tvCity = findViewById(R.id.tv_city);
        StatusBarUtil.setTranslucentForImageView(getActivity(), 0, titleBar);
        mRecyclerView = findViewById(R.id.recycler_view);
        mRefreshLayout = findViewById(R.id.refresh_layout);
        mRefreshLayout.setLastUpdateTimeRelateObject(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        initMultiTypeAdapter();
        // The loading view is attached to the refresh layout and shown until the first data or
        // empty state calls showContent.
        setLoadingAndRetryManager(mRefreshLayout);
        showLoading();
    }


    private void initMultiTypeAdapter() {
        mMultiTypeAdapter = new MultiTypeAdapter();
        items = new Items();
        mStoreItemViewBinder = new StoreItemViewBinder();
        // false selects the district, city and country adverts, not the country-only set.
        mAdvertItemViewBinder = new AdvertItemViewBinder(false);
        mTitleNearbyItemViewBinder = new TitleNearbyItemViewBinder();
        mEmptyItemViewBinder = new EmptyItemViewBinder();
        mMultiTypeAdapter.register(AdvertGroup.class, mAdvertItemViewBinder);
        mMultiTypeAdapter.register(StoreInfoEntity.class, mStoreItemViewBinder);
        mMultiTypeAdapter.register(EmptyTipEntity.class, mEmptyItemViewBinder);
        // Binders are chosen by item class, so any String in items is drawn as a section title
        // row.
        mMultiTypeAdapter.register(String.class,mTitleNearbyItemViewBinder);
        mRecyclerView.setAdapter(mMultiTypeAdapter);
        mMultiTypeAdapter.setItems(items);
        mMultiTypeAdapter.notifyDataSetChanged();
    }


    @SuppressLint("CheckResult")
    @Override
    protected void setListener() {
        mRefreshLayout.setRefreshListener(this);
        mRecyclerView.setOnLoadingListener(this);
        mStoreItemViewBinder.setOnItemStoreListener(this);
        mAdvertItemViewBinder.setOnAdvertItemClickListener(this);
        setOnClick(R.id.tv_city, v -> {
            // The picker opens only when the parent is MainFragment and a city with a non-empty
            // name is known. While the city is still being located, tapping does nothing.
            if (getParentFragment() instanceof MainFragment && mCity != null && !StringUtil.isEmpty(mCity.getName())) {
                ((MainFragment) getParentFragment()).start(CityPickerFragment.newInstance(mCity));
            }
        });
        findViewById(R.id.btn_search).setOnClickListener(this);

        // The subscription is tied to the fragment's lifecycle, so it stops delivering events when
        // the fragment is done.
        RxBus.toObservableAndBindToLifecycle(CityEvent.class, this)
                .subscribe(new Consumer<CityEvent>() {
                    @Override
                    public void accept(CityEvent cityEvent) throws Exception {
                        mCity = cityEvent.mCity;
                        // If the new city's name is empty, the label shows the locating
                        // placeholder text instead.
                        tvCity.setText(StringUtil.getText(mCity.getName()).isEmpty() ? "定位中" : StringUtil.getText(mCity.getName()));
                        isShowing = true ;
                        // resetPage returns the presenter so that the reload from the first page
                        // can be chained in one line.
                        mHomePresenter.resetPage().getNearbyIndex();
                    }
                });
    }


    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    public void onRefresh(PtrFrameLayout frame) {
        // A user pull shows only the pull header, not the full loading view.
        isShowing = false ;
        mHomePresenter.resetPage().getNearbyIndex();
    }

    @Override
    public void onLoadMore() {
        isShowing = false ;
        mHomePresenter.addPage().getNearbyIndex();
    }

    @Override
    public void onRefreshDataToUI(List<StoreInfoEntity> storeInfoVO) {
        // Clears any earlier no-more state, so load-more works again after a refresh.
        mRecyclerView.resetLoadMore();
        // The title row and stores are added only when the page has stores. An empty page adds
        // nothing after the advert group.
        if (storeInfoVO != null && !storeInfoVO.isEmpty()) {
            items.add("精品推荐");
            items.addAll(storeInfoVO);
        }
        mMultiTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMoreDataToUI(List<StoreInfoEntity> storeInfoVO) {
        // Later pages are appended after the existing stores without another title row.
        items.addAll(storeInfoVO);
        mMultiTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefreshComplete() {
        if (mRefreshLayout != null) {
            mRefreshLayout.refreshComplete();
        }
    }

    @Override
    public void onLoadComplete() {
        mRecyclerView.loadMoreComplete();
        // Both indicators are stopped, because either gesture may have started this load.
        mRefreshLayout.refreshComplete();
    }

    @Override
    public void onNoDate() {
        if (mRefreshLayout != null) {
            mRefreshLayout.refreshComplete();
        }
        // Appends the empty tip row after whatever rows are already in the list.
        showEmptyView();
    }

    @Override
    public void onNoMoreLoad() {
        mRecyclerView.noMoreLoading();
        if (mRefreshLayout != null) {
            mRefreshLayout.refreshComplete();
        }
    }


    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        mCity = mLocationHolder.getLocatedCity();
        // A null city, or one with an empty name, shows the locating placeholder.
        tvCity.setText(mCity == null || StringUtil.getText(mCity.getName()).isEmpty() ? "定位中" : StringUtil.getText(mCity.getName()));
        // The first data request is made here, not in initView.
        mHomePresenter.resetPage().getNearbyIndex();
    }

    @Override
    public boolean isShowLoading() {
        return isShowing;
    }

    @Override
    public void showEmptyView() {
        showContent();
        // For example, after getNearbyIndexSuccess the list becomes the advert group followed by
        // this tip.
        items.add(new EmptyTipEntity(R.mipmap.ic_index_no_data, "附近商家正在开店中～"));
        mMultiTypeAdapter.notifyDataSetChanged();
        mRecyclerView.loadMoreComplete();
    }

    @Override
    public void getNearbyIndexSuccess(NearbyEntity nearbyIndexVo) {
        // Clearing first removes the old stores, title and tip, so a refresh or a city change
        // starts from the advert group alone.
        items.clear();
        items.add(nearbyIndexVo.getAdvertGroup());
        mMultiTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public City getCity() {
        return mCity;
    }

    @Override
    public void onAdvertItemClick(AdvertEntity advertEntity) {
        if (getParentFragment() instanceof MainFragment) {
            ((MainFragment) getParentFragment()).openAdvert(advertEntity);
        }
    }

    @Override
    public void onItemStore(StoreInfoEntity storeInfoVO) {
        // Opens the shop page using the tapped store's id.
        if (getParentFragment() instanceof MainFragment) {
            ((MainFragment) getParentFragment()).start(ShopFragment.newInstance(storeInfoVO.getId()));
        }
    }

    @Override
    public void onClick(View v) {
        // Search opens with the current city's coordinates, or with none before a city is known.
        if (v.getId() == R.id.btn_search) {
            if (getParentFragment() instanceof MainFragment) {
                ((MainFragment) getParentFragment()).start(InputSearchKeywordFragment.newInstance(null, mCity == null ? null : mCity.getLatLng()));
            }
        }

    }

    @Override
    protected void onRetry() {
        // A retry reloads from the first page, the same as a refresh.
        mHomePresenter.resetPage().getNearbyIndex();
    }

}

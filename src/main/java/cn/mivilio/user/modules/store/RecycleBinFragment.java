/*
 * Shows a map of recycling stores around the user. After the enter animation the location
 * presenter is asked for a position. The first fix centres the camera at zoom 15, makes the map
 * visible and starts a store search. Results arrive in onLoadMoreDataToUI, which replaces the
 * previous store markers with one marker per located store, each icon drawn once Glide has loaded
 * its logo. After the camera settles more than 5000 metres from the last settled point, the shared
 * Handler runs a delayed re-search, which is cancelled if the camera moves again. Tapping a marker
 * fills the info panel, from which the phone number can be dialled.
 */
package cn.mivilio.user.modules.store;

import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.mivilio.base.utils.StringUtil;
import cn.mivilio.base.utils.image.ImageLoader;
import cn.mivilio.base.view.BaseMapFragment;
import cn.mivilio.user.R;
import cn.mivilio.user.presenter.contract.LocationContract;
import cn.mivilio.user.presenter.contract.SearchStoreInfoContract;
import cn.mivilio.user.utils.LocationHolder;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.mivilio.domain.store.SortType;
import com.mivilio.domain.store.StoreInfoEntity;
import com.mivilio.domain.store.StoreType;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RecycleBinFragment extends BaseMapFragment implements SearchStoreInfoContract.View
        , LocationContract.View
        , AMap.OnCameraChangeListener
        , AMap.OnMarkerClickListener
        , View.OnClickListener {

    @BindView(R.id.map_view)
    TextureMapView mapView;
    @BindView(R.id.iv_store_img)
    ImageView ivStoreImg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rl_store_info)
    RelativeLayout rlStoreInfo;

    /**
     * Stays true until the first location update is handled; later updates are ignored, so the
     * camera is not pulled back to the user.
     */
    private boolean isFirst = true;

    /**
     * Reference point for searches and the distance check: set by the first fix, then replaced by
     * every settled camera target in onCameraChangeFinish.
     */
    private LatLng latLng;

    @Inject
    SearchStoreInfoContract.Presenter mSearchStoreInfoPresenter;
    @Inject
    LocationContract.Presenter mLocationPresenter;

    @Inject
    Handler mHandler;

    /**
     * Reads latLng when it runs, not when it is posted, so it searches around the latest settled
     * camera target with page 0 and an empty keyword.
     */
    private Runnable requestRunnable = new Runnable() {
        @Override
        public void run() {
            mSearchStoreInfoPresenter.search(0, "", LocationHolder.getLatlng(latLng));
        }
    };

    @Override
    protected void initMap(@Nullable Bundle savedInstanceState) {
        setTitle("回收站");
        aMap = mapView.getMap();
        mapView.onCreate(savedInstanceState);
        // Both presenters take the view here and drop it in onDestroy.
        mSearchStoreInfoPresenter.takeView(this);
        mLocationPresenter.takeView(this);
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        // The location request waits for the enter animation to finish.
        mLocationPresenter.location();
    }

    @Override
    protected void initInjectView() {
        ButterKnife.bind(this, mContentView);
    }

    @Override
    protected void setListener() {
        aMap.setOnCameraChangeListener(this);
        aMap.setOnMarkerClickListener(this);
        ivClose.setOnClickListener(this);
        tvPhoneNumber.setOnClickListener(this);
    }

    @Override
    protected void processLogic(@Nullable Bundle savedInstanceState) {

    }

    /**
     * These values are what this screen passes as the View contract's filters: overall sort,
     * recycle store type, and every boolean filter set to false.
     */
    @Override
    public SortType getSortType() {
        return SortType.OVERALL;
    }

    @Override
    public StoreType getStoreType() {
        return StoreType.RECYCLE;
    }

    @Override
    public Boolean isFree() {
        return false;
    }

    @Override
    public Boolean isBook() {
        return false;
    }

    @Override
    public Boolean isTake() {
        return false;
    }

    @Override
    public Boolean isTakeout() {
        return false;
    }

    /**
     * The list-state callbacks are left empty; this screen shows results only as map markers.
     */
    @Override
    public void onLoadComplete() {

    }

    @Override
    public void onNoMoreLoad() {

    }

    @Override
    public void onNoDate() {

    }

    @Override
    public void onRefreshComplete() {

    }

    /**
     * Marker last tapped; onClick reads its attached store when the phone number is pressed.
     */
    private Marker marker;

    /**
     * Store markers added from search results, on screen or not.
     */
    private final List<Marker> storeMarkers = new ArrayList<>();

    /**
     * Refresh results draw nothing; only onLoadMoreDataToUI adds markers.
     */
    @Override
    public void onRefreshDataToUI(List<StoreInfoEntity> storeInfoEntities) {

    }

    @Override
    public void onLoadMoreDataToUI(List<StoreInfoEntity> storeInfoEntities) {
        if (!storeMarkers.isEmpty()) {
            // The list is copied and cleared before removal, so storeMarkers is already empty when
            // the new markers are added.
            List<Marker> list = new ArrayList<>(storeMarkers);
            storeMarkers.clear();
            for (Marker marker : list) {
                if (marker.getObject() instanceof StoreInfoEntity) {
                    marker.remove();
                }
            }
        }
        // A null or empty result leaves the map with no store markers.
        if (storeInfoEntities == null || storeInfoEntities.isEmpty()) {
            return;
        }
        for (int i = 0; i < storeInfoEntities.size(); i++) {
            StoreInfoEntity shopItem = storeInfoEntities.get(i);
            String location = shopItem.getLocation();
            // A store without a location string gets no marker.
            if (location != null) {
                // A separate view is inflated for each store and captured by its callback, so each
                // marker bitmap shows its own logo.
                final View itemView = LayoutInflater.from(context()).inflate(R.layout.layout_recycle_user_icon, null);
                final ImageView ivIcon = itemView.findViewById(R.id.iv_icon);
                final int finalI = i;
                // Markers are added asynchronously when each logo finishes loading, so they appear
                // in load order, not list order.
                Glide.with(RecycleBinFragment.this)
                        .load(shopItem.getLogoUrl())
                        .into(new SimpleTarget<GlideDrawable>() {
                            @Override
                            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                ivIcon.setImageDrawable(resource);
                                // The location is split as "latitude,longitude": "31.23,121.47"
                                // gives latitude 31.23 and longitude 121.47.
                                String[] latlng = location.split(",");
                                final double latitude = Double.valueOf(latlng[0]);
                                final double longitude = Double.valueOf(latlng[1]);
                                LatLng latLng = new LatLng(latitude, longitude);
                                MarkerOptions options = new MarkerOptions();
                                // fromView renders itemView after the logo has been set on it, so
                                // the marker bitmap includes the logo.
                                options.icon(BitmapDescriptorFactory.fromView(itemView));
                                // The title holds the store's index in this result list, as text.
                                options.title(String.valueOf(finalI));
                                Marker userMarker = aMap.addMarker(options
                                        .position(latLng));

                                // Attaching the entity lets onMarkerClick and onClick recover the
                                // store; storeMarkers keeps the marker so the next result set can
                                // remove it.
                                userMarker.setObject(shopItem);
                                storeMarkers.add(userMarker);
                            }
                        });
            }
        }

    }

    @Override
    public AMap getMap() {
        return aMap;
    }

    @Override
    public void onMyLocationChange(Location location) {
        if (isFirst){
            latLng = new LatLng(location.getLatitude(), location.getLongitude());
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 15);
            aMap.moveCamera(cameraUpdate);
            mapView.setVisibility(View.VISIBLE);
            // The first search uses the fix directly instead of waiting for a camera callback.
            mSearchStoreInfoPresenter.search(0, "", LocationHolder.getLatlng(latLng));
            isFirst = false;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The pending delayed search is removed so it cannot run after the presenters have dropped
        // the view.
        mHandler.removeCallbacks(requestRunnable);
        mapView.onDestroy();
        mLocationPresenter.dropView();
        mSearchStoreInfoPresenter.dropView();
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_recycle_bin;
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        // Any camera movement cancels a pending search, so a search runs only once the camera has
        // stayed still for 600 ms after settling.
        mHandler.removeCallbacks(requestRunnable);
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        if (latLng != null) {
            // For example, a camera that settles 6 km from the previous target posts a search,
            // while one that settles 3 km away does not. latLng is updated either way, so several
            // 3 km pans in a row never trigger a search.
            if (AMapUtils.calculateLineDistance(latLng, cameraPosition.target) > 5000) {
                mHandler.postDelayed(requestRunnable, 600);
            }
        }
        latLng = cameraPosition.target;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        if (marker.getObject() instanceof StoreInfoEntity) {
            rlStoreInfo.setVisibility(View.VISIBLE);
            this.marker = marker;
            StoreInfoEntity shopItem = (StoreInfoEntity) marker.getObject();
            tvName.setText(String.format("%s", shopItem.getName()));
            // The second address part is passed through StringUtil.getText and appended directly
            // after the first, with no separator.
            tvAddress.setText(String
                    .format("地址：" +
                                    "%s" +
                                    "%s",
                            shopItem.getAddress(),
                            StringUtil.getText(shopItem.getAddress2())
                    ));
            tvPhoneNumber.setText(String.format("电话：%s", shopItem.getTel()));

            ImageLoader.getInstance().displayRoundImage(getContext(), shopItem.getLogoUrl(), ivStoreImg);
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                rlStoreInfo.setVisibility(View.GONE);
                break;
            case R.id.tv_phone_number:
                // Dialling uses the store attached to the last tapped marker.
                if (marker.getObject() == null) {
                    return;
                }
                if (marker.getObject() instanceof StoreInfoEntity) {
                    StoreInfoEntity shopItem = (StoreInfoEntity) marker.getObject();
                    // ACTION_DIAL opens the dialer with the number filled in; it does not place
                    // the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + shopItem.getTel()));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
                break;
        }
    }
}

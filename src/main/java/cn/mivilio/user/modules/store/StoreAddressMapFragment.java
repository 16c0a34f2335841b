/*
 * Shows a store's location on an AMap map with a title-bar button that opens navigation. initMap
 * creates the map, starts location through the presenter and, when arguments carry a store, posts
 * a delayed task that adds the store marker and centres on it. The first location update after the
 * marker exists reframes the camera to fit both the user and the store. The navigation button and
 * that reframing both do nothing until the marker is present. onDestroy cancels the pending marker
 * task and detaches the presenter.
 */
package cn.mivilio.user.modules.store;

import android.graphics.BitmapFactory;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;

import cn.mivilio.base.view.BaseMapFragment;
import cn.mivilio.user.R;
import cn.mivilio.user.presenter.contract.LocationContract;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.mivilio.domain.store.StoreInfoEntity;
import com.orhanobut.logger.Logger;

import javax.inject.Inject;

public class StoreAddressMapFragment extends BaseMapFragment implements LocationContract.View, AMap.OnMapClickListener {

    @Inject
    LocationContract.Presenter mLocationPresenter;

    /**
     * This stays null until the delayed task runs, and every use checks it first.
     */
    Marker mMarker;
    @Inject
    Handler mHandler;
    private StoreInfoEntity mStoreInfoEntity;
    /**
     * The task is kept so onDestroy can remove it from the handler if it has not run yet.
     */
    private Runnable mShowStoreMarker;

    public static StoreAddressMapFragment newInstance(StoreInfoEntity storeInfoEntity) {
        Bundle args = new Bundle();
        args.putSerializable(StoreInfoEntity.class.getSimpleName(), storeInfoEntity);
        StoreAddressMapFragment fragment = new StoreAddressMapFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * This makes the fit-both-points camera move happen once. Later location updates leave the
     * camera alone.
     */
    boolean isFirst = true;

    @Override
    protected boolean isInjectionLoadingLayout() {
        return true;
    }

    @Override
    public boolean isShowLoading() {
        return true;
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_store_address_map;
    }

    @Override
    protected void initMap(Bundle savedInstanceState) {
        mapView = findViewById(R.id.map_view);
        // The map view must receive onCreate before getMap is used.
        mapView.onCreate(savedInstanceState);
        mLocationPresenter.takeView(this);
        if (mapView != null) {
            aMap = mapView.getMap();
        }
        aMap.setOnMapClickListener(this);
        mLocationPresenter.location();
        if (getArguments() != null) {
            mStoreInfoEntity = (StoreInfoEntity) getArguments().getSerializable(StoreInfoEntity.class.getSimpleName());
            // The marker is added 600 ms after setup rather than at once. Because location is
            // requested first, a fix arriving before then finds mMarker null and is skipped.
            mHandler.postDelayed(mShowStoreMarker = () -> {
                MarkerOptions markerOptions = new MarkerOptions();
                // The store location is parsed as "latitude,longitude". For example, "31.2,121.4"
                // becomes LatLng(31.2, 121.4).
                String[] split = mStoreInfoEntity.getLocation().split(",");
                markerOptions.position(new LatLng(Double.parseDouble(split[0]), Double.parseDouble(split[1])));
                markerOptions.title(mStoreInfoEntity.getName());
                markerOptions.icon(BitmapDescriptorFactory
                        .fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_map_marker)));
                markerOptions.setFlat(true);
                mMarker = aMap.addMarker(markerOptions);
                // The camera is centred on the marker at zoom level 15.
                CameraUpdate mUpdata = CameraUpdateFactory.newLatLngZoom(mMarker.getPosition(), 15);
                aMap.moveCamera(mUpdata);
            }, 600);
        }
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        setTitle("商家地址");
        mTitleBar.setRightText("导航");
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void onClickRightCtv() {
        // Navigation is offered only after the marker exists, because its coordinates come from
        // the marker's position.
        if (mMarker == null) {
            return;
        }
        extraTransaction().setCustomAnimations(R.anim.v_shadow_fragment_enter, 0, 0, R.anim.v_fragment_exit)
                .startDontHideSelf(SelectedNavigationMapFragment.newInstance(mMarker.getPosition().latitude, mMarker.getPosition().longitude));
    }

    @Override
    public AMap getMap() {
        return aMap;
    }

    @Override
    public void onMyLocationChange(Location location) {
        Logger.e(location.toString());
        if (isFirst && mMarker != null) {
            LatLngBounds.Builder builder=new LatLngBounds.Builder();
            builder.include(new LatLng(location.getLatitude(), location.getLongitude()));
            builder.include(mMarker.getPosition());
            // The bounds include the user's fix and the store marker, with 40 pixels of padding,
            // so both stay on screen.
            CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(builder.build(),40);
            aMap.moveCamera(cu);
            isFirst = false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A task that is still pending is dropped here so it cannot add a marker to a destroyed
        // map.
        mHandler.removeCallbacks(mShowStoreMarker);
        mLocationPresenter.dropView();
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // Tapping the map closes the marker's info window while the marker is visible.
        if (mMarker != null && mMarker.isVisible()) {
            mMarker.hideInfoWindow();
        }
    }
}

/*
 * Lets the user choose an address on a map and returns it as a fragment result. A location fix
 * centers the map, and each camera stop, city pick or list pick sends a reverse geocode request
 * whose result is kept in mRegeocodeResult and feeds both the POI searches and the returned
 * Bundle. POI results fill two lists, one for keyword search and one under the map. Picking an
 * item moves the map and, once the matching reverse geocode result arrives, confirms the address.
 * The title bar's right button also confirms, but nothing is returned until a reverse geocode
 * result exists.
 */
package cn.mivilio.user.modules.map;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.mivilio.base.adapter.BaseDivider;
import cn.mivilio.base.adapter.OnRVItemClickListener;
import cn.mivilio.base.utils.RxBus;
import cn.mivilio.base.utils.StringUtil;
import cn.mivilio.base.utils.ToastUtil;
import cn.mivilio.base.view.BaseMapFragment;
import cn.mivilio.user.R;
import cn.mivilio.user.modules.citypicker.CityPickerFragment;
import cn.mivilio.user.presenter.contract.AMapLocationContract;
import cn.mivilio.user.presenter.contract.GeocodeSearchContract;
import cn.mivilio.user.presenter.contract.PoiSearchContract;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.mivilio.domain.city.City;
import com.mivilio.domain.city.CityEvent;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import javax.inject.Inject;

public class AddressMapFragment extends BaseMapFragment implements AMap.OnCameraChangeListener, AMapLocationContract.View, GeocodeSearchContract.View, PoiSearchContract.View, OnRVItemClickListener, TextWatcher, View.OnClickListener {

    @Inject
    AMapLocationContract.Presenter mLocationPresenter;
    @Inject
    GeocodeSearchContract.Presenter mGeocodeSearchPresenter;
    @Inject
    PoiSearchContract.Presenter mPoiSearchPresenter;
    Button mBtnSelectCity;
    EditText mEtContent;
    TextView mTvSimpleAddressInfo;
    TextView mTvAddressDescLabel;
    EditText mEtLocationDesc;
    ImageView mIvMarker;
    RecyclerView mRvSearchResult;
    RecyclerView mRvSearchKeywordResult;

    /**
     * City last chosen on the bus; null until a CityEvent arrives, and passed to the picker as is.
     */
    private City currentCity;
    /**
     * Latest non-null reverse geocode result, holding the point and city code that keyword search,
     * camera searches and sureAddress need; all three skip their work while it is null.
     */
    private RegeocodeResult mRegeocodeResult;
    /** The place picked from a list, confirmed once its reverse geocode result is in. */
    private LatLng mPickedLatLng;

    /**
     * Handler bound to the looper of the thread that builds this fragment, used to delay list-pick
     * handling.
     */
    Handler mHandler = new Handler();

    @Override
    protected void initView(Bundle savedInstanceState) {
        // All three presenters are bound here and dropped in onDestroy.
        mLocationPresenter.takeView(this);
        mGeocodeSearchPresenter.takeView(this);
        mPoiSearchPresenter.takeView(this);
        setTitle(getString(R.string.please_choose_address));
        mTitleBar.setRightText(R.string.sure);
        mBtnSelectCity = findViewById(R.id.btn_select_city);
        mEtContent = findViewById(R.id.et_content);
        mTvSimpleAddressInfo = findViewById(R.id.tv_simple_address_info);
        mTvAddressDescLabel = findViewById(R.id.tv_address_desc_label);
        mEtLocationDesc = findViewById(R.id.et_location_desc);
        mIvMarker = findViewById(R.id.iv_marker);
        mRvSearchResult = findViewById(R.id.rv_search_result);
        mRvSearchKeywordResult = findViewById(R.id.rv_search_keyword_result);
        mapView = findViewById(R.id.map);
        aMap = mapView.getMap();
        aMap.getUiSettings().setZoomControlsEnabled(false);
        mapView.onCreate(savedInstanceState);
        mBtnSelectCity.setOnClickListener(this);
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_map;
    }

    @Override
    public void onClickRightCtv() {
        super.onClickRightCtv();
        // The right title-bar text acts as the confirm button.
        sureAddress();
    }

    @Override
    protected boolean isInjectionLoadingLayout() {
        return true;
    }

    @SuppressLint("CheckResult")
    @Override
    protected void setListener() {
        aMap.setOnCameraChangeListener(this);
        mEtContent.addTextChangedListener(this);
        // On a city from the bus, the button shows its name, and the map moves to the city's point
        // and reverse geocodes it.
        RxBus.toObservableAndBindToLifecycle(CityEvent.class, this).subscribe(new Consumer<CityEvent>() {
            @Override
            public void accept(CityEvent cityEvent) throws Exception {
                currentCity = cityEvent.mCity;
                mBtnSelectCity.setText(currentCity.getName());
                // The city's position is a "lat,lng" string, so "30.5,114.3" gives LatLng(30.5,
                // 114.3); a string without a comma throws at latLngs[1].
                String[] latLngs = currentCity.getLatLng().split(",");
                LatLng mLatLng = new LatLng(Double.valueOf(latLngs[0]), Double.valueOf(latLngs[1]));
                mGeocodeSearchPresenter.geocodeSearch(mLatLng);
                // Zoom 19 is the level used for every camera move in this fragment.
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(mLatLng, 19);
                aMap.animateCamera(cameraUpdate);
            }
        });
    }

    @Override
    public boolean isOnceLocation() {
        return true;
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // Starts the location request; the success callback is what shows the map and marker.
        mLocationPresenter.location();
    }

    @Override
    protected void initMap(Bundle savedInstanceState) {

    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Any edit, clearing the field included, shows the keyword list.
        if (mRvSearchKeywordResult.getVisibility() != View.VISIBLE)
            mRvSearchKeywordResult.setVisibility(View.VISIBLE);
        // Without a reverse geocode result there is no city code or center, so no search is sent.
        if (mRegeocodeResult == null)
            return;
        LatLng mLatLng = new LatLng(mRegeocodeResult.getRegeocodeQuery().getPoint().getLatitude()
                , mRegeocodeResult.getRegeocodeQuery().getPoint().getLongitude());
        // Searches for the typed text around the last reverse geocoded point, passing 1 as the
        // last argument where the map-driven searches pass 0.
        mPoiSearchPresenter.poiSearch(mRegeocodeResult.getRegeocodeAddress().getCityCode(),
                mLatLng, s.toString(), 1);
    }

    private void sureAddress() {
        if (mRegeocodeResult == null)
            return;
        LatLonPoint point = mRegeocodeResult.getRegeocodeQuery().getPoint();
        // Province, city and district are joined with no separator; the free-text description goes
        // under address2.
        String address1 = mRegeocodeResult.getRegeocodeAddress().getProvince() + mRegeocodeResult.getRegeocodeAddress().getCity() + mRegeocodeResult.getRegeocodeAddress().getDistrict();
        Bundle data = new Bundle();
        data.putDouble("lat", point.getLatitude());
        data.putDouble("lon", point.getLongitude());
        data.putString("address", address1);
        data.putString("address2", StringUtil.getText(mEtLocationDesc));
        data.putString("adcode", mRegeocodeResult.getRegeocodeAddress().getAdCode());
        // The result is set before pop so the caller has it when this fragment closes.
        setFragmentResult(RESULT_OK, data);
        pop();
    }

    @Override
    public void onRVItemClick(ViewGroup parent, View view, final int position) {
        // The keyboard is hidden first and the pick handled 200 ms later.
        hideSoftInput();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                PoiAdapter poiAdapter;
                // A keyword list that has an adapter takes precedence; otherwise the position
                // refers to the list under the map.
                if (mRvSearchKeywordResult.getAdapter() != null)
                    poiAdapter = (PoiAdapter) mRvSearchKeywordResult.getAdapter();
                else
                    poiAdapter = (PoiAdapter) mRvSearchResult.getAdapter();
                PoiItem item = poiAdapter.getItem(position);
                // Clearing the text runs afterTextChanged, which shows the keyword list and may
                // send an empty search, so hiding the list and dropping its adapter must come
                // after.
                mEtContent.setText("");
                mRvSearchKeywordResult.setVisibility(View.GONE);
                mRvSearchKeywordResult.setAdapter(null);
                LatLng mLatLng = new LatLng(item.getLatLonPoint().getLatitude(), item.getLatLonPoint().getLongitude());
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(mLatLng, 19);
                aMap.moveCamera(cameraUpdate);
                // Remembered so onRegeocodeSearched can tell this pick's result apart and confirm
                // it.
                mPickedLatLng = mLatLng;
                mGeocodeSearchPresenter.geocodeSearch(mLatLng);
                // The item's snippet prefills the description returned as address2.
                mEtLocationDesc.setText(item.getSnippet());
            }
        }, 200);
    }

    @Override
    public boolean isShowLoading() {
        return true;
    }

    @Override
    public void onStartLocation() {
    }

    @Override
    public void onLocationSuccess(AMapLocation aMapLocation) {
        // The map and center marker are only shown after a successful fix.
        mapView.setVisibility(View.VISIBLE);
        mIvMarker.setVisibility(View.VISIBLE);
        LatLng mLatLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
        // The search around the fix uses the location's city rather than a city code, with an
        // empty keyword.
        mPoiSearchPresenter.poiSearch(aMapLocation.getCity(),
                mLatLng, "", 0);
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(mLatLng, 19);
        aMap.moveCamera(cameraUpdate);
        mGeocodeSearchPresenter.geocodeSearch(mLatLng);
    }

    @Override
    public void onLocationFail(AMapLocation aMapLocation) {
        ToastUtil.show("定位失败");
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        // Results without an address are dropped, and the previous mRegeocodeResult is kept.
        if (regeocodeResult == null || regeocodeResult.getRegeocodeAddress() == null) {
            return;
        }
        mRegeocodeResult = regeocodeResult;
        mBtnSelectCity.setText(regeocodeResult.getRegeocodeAddress().getCity());
        mTvSimpleAddressInfo.setText(String.format("%s/%s/%s", regeocodeResult.getRegeocodeAddress().getProvince(), regeocodeResult.getRegeocodeAddress().getCity(), regeocodeResult.getRegeocodeAddress().getDistrict()));
        LatLonPoint point = regeocodeResult.getRegeocodeQuery().getPoint();
        // Only a result whose query point exactly equals the picked point confirms, and the pick
        // is cleared first so it confirms once; results from camera stops or city picks only
        // update the display.
        if (mPickedLatLng != null && point.getLatitude() == mPickedLatLng.latitude && point.getLongitude() == mPickedLatLng.longitude) {
            mPickedLatLng = null;
            sureAddress();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mLocationPresenter.dropView();
        mGeocodeSearchPresenter.dropView();
        mPoiSearchPresenter.dropView();
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        ArrayList<PoiItem> pois = poiResult.getPois();
        PoiAdapter poiAdapter = new PoiAdapter(mRvSearchKeywordResult);
        mRvSearchKeywordResult.setLayoutManager(new LinearLayoutManager(getContext()));
        // The divider is added once, since every result reuses the same RecyclerView with a fresh
        // adapter.
        if (mRvSearchKeywordResult.getItemDecorationCount() == 0)
            mRvSearchKeywordResult.addItemDecoration(BaseDivider.newShapeDivider());
        mRvSearchKeywordResult.setAdapter(poiAdapter);
        poiAdapter.setData(pois);
        poiAdapter.setOnRVItemClickListener(this);
    }

    @Override
    public void onPoiDownSearched(PoiResult poiResult, int i) {
        ArrayList<PoiItem> pois = poiResult.getPois();
        // Same steps as onPoiSearched, but for the list under the map.
        PoiAdapter poiAdapter = new PoiAdapter(mRvSearchResult);
        mRvSearchResult.setLayoutManager(new LinearLayoutManager(getContext()));
        if (mRvSearchResult.getItemDecorationCount() == 0)
            mRvSearchResult.addItemDecoration(BaseDivider.newShapeDivider());
        mRvSearchResult.setAdapter(poiAdapter);
        poiAdapter.setData(pois);
        poiAdapter.setOnRVItemClickListener(this);
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // Every camera stop reverse geocodes the new center.
        mGeocodeSearchPresenter.geocodeSearch(cameraPosition.target);
        // The city code is only known once a reverse geocode result has arrived
        if (mRegeocodeResult == null)
            return;
        // Uses the city code of the previous result, since the request just sent has not come back
        // yet.
        mPoiSearchPresenter.poiSearch(mRegeocodeResult.getRegeocodeAddress().getCityCode(),
                cameraPosition.target, "", 0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_select_city:
                // Opens the city picker with the current city, null before any pick; this fragment
                // receives city choices as CityEvent on the bus.
                start(CityPickerFragment.newInstance(currentCity));
                break;
        }
    }
}

/*
 * Offers two map apps for navigating to a point passed in as lat and lng, plus a cancel option
 * that pops the fragment. Before either app is used, IntentUtil.isAvilible checks its package; if
 * the app is missing, a toast asks the user to install it. The tv_gaode_map choice starts
 * navigation at once with the original coordinates. The tv_baidu_map choice first sends them to
 * mGeoconvPresenter and only navigates when geoconvSuccess returns the converted point.
 */
package cn.mivilio.user.modules.store;

import android.os.Bundle;
import android.view.View;

import cn.mivilio.base.utils.IntentUtil;
import cn.mivilio.base.utils.ToastUtil;
import cn.mivilio.base.view.BaseBindingFragment;
import cn.mivilio.base.view.TopBarType;
import cn.mivilio.user.R;
import cn.mivilio.user.databinding.FragmentSelectedNavigationMapBinding;
import cn.mivilio.user.presenter.contract.GeoconvContract;
import cn.mivilio.user.utils.NavigationUtil;

import com.amap.api.maps.model.LatLng;

import javax.inject.Inject;

public class SelectedNavigationMapFragment extends BaseBindingFragment<FragmentSelectedNavigationMapBinding> implements View.OnClickListener, GeoconvContract.View {
    @Inject
    GeoconvContract.Presenter mGeoconvPresenter;
    /**
     * Both stay 0 when no arguments are given, and onClick treats 0 as no destination.
     */
    private double lat;
    private double lng;
    NavigationUtil mNavigationUtil;

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_selected_navigation_map;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setSwipeBackEnable(false);
        mGeoconvPresenter.takeView(this);
        mContentView.setBackgroundColor(getResources().getColor(R.color.color_dialog_bg));
        // Created here, before any click, because both onClick and geoconvSuccess use it.
        mNavigationUtil = new NavigationUtil(getContext());
        if (getArguments() != null) {
            lat = getArguments().getDouble("lat");
            lng = getArguments().getDouble("lng");
        }
    }

    @Override
    protected void setListener() {
        mBinding.tvBaiduMap.setOnClickListener(this);
        mBinding.tvGaodeMap.setOnClickListener(this);
        mBinding.tvCancel.setOnClickListener(this);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    protected TopBarType getTopBarType() {
        return TopBarType.None;
    }

    public static SelectedNavigationMapFragment newInstance(double lat, double lng) {
        Bundle args = new Bundle();
        args.putDouble("lat", lat);
        args.putDouble("lng", lng);
        SelectedNavigationMapFragment fragment = new SelectedNavigationMapFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_baidu_map:
                if (IntentUtil.isAvilible(getContext(), "com.baidu.BaiduMap"))//传入指定应用包名
                {
                    // A coordinate of exactly 0 counts as unset, so the click then does nothing.
                    // The pair is sent longitude first: lng 116.4 and lat 39.9 become
                    // "116.4,39.9".
                    if (lat != 0 && lng != 0) {
                        mGeoconvPresenter.geoconv(3, 5, String.format("%s,%s", lng, lat));
                    }
                } else {//未安装
                    ToastUtil.show("请下载安装百度地图");
                }
                break;
            case R.id.tv_gaode_map:
                if (IntentUtil.isAvilible(getContext(), "com.autonavi.minimap"))//传入指定应用包名
                {
                    if (lat != 0 && lng != 0) {
                        // Passed as strings in lat, lng order, unlike the longitude-first string
                        // sent for conversion.
                        mNavigationUtil.goToGaodeMapNavigation(String.valueOf(lat), String.valueOf(lng));
                    }
                } else {//未安装
                    ToastUtil.show("请下载安装高德地图");
                }
                break;
            case R.id.tv_cancel:
                pop();
                break;

        }

    }

    @Override
    public void geoconvSuccess(LatLng latLng) {
        // Navigation uses the converted point, not the original lat and lng.
        mNavigationUtil.goToBaiduMapNavigation(latLng.latitude, latLng.longitude);
    }

    @Override
    public void geoconvFails(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGeoconvPresenter.dropView();
    }
}

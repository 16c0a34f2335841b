/*
 * Obtains the device location through the AMap SDK client for one attached view and stores each
 * successful fix in the shared LocationHolder. takeView creates and configures the client and
 * registers this presenter as its listener. location applies the view's single-or-continuous
 * choice and starts the client, and onLocationChanged routes results to the view. dropView stops
 * and destroys the client. takeView must run before location or dropView, since both use the
 * client it creates.
 */
package cn.mivilio.user.presenter;

import cn.mivilio.base.utils.AppManager;
import cn.mivilio.user.presenter.contract.AMapLocationContract;
import cn.mivilio.user.utils.LocationHolder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.orhanobut.logger.Logger;

import javax.inject.Inject;

public class AMapLocationPresenter implements AMapLocationContract.Presenter, AMapLocationListener {

    @Inject
    LocationHolder mLocationHolder;
    private AMapLocationContract.View mView;

    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;

    @Inject
    public AMapLocationPresenter() {
    }

    @Override
    public void location() {
        if (mView == null) return;

        if (mView.isShowLoading()) {
            mView.showLoadingView();
        }

        // 设置定位参数
        mLocationOption.setOnceLocation(mView.isOnceLocation());
        // The option object is reapplied on every call, so a changed isOnceLocation answer takes
        // effect at the next start.
        mLocationClient.setLocationOption(mLocationOption);
        // 启动定位
        mLocationClient.startLocation();
        mView.onStartLocation();
    }

    @Override
    public void takeView(AMapLocationContract.View view) {
        this.mView = view;
        // The application context is used so the client does not hold the view's own context.
        mLocationClient = new AMapLocationClient(AppManager.getApp().getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(this);

        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        // 设置定位模式为Hight_Accuracy高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        // 单次定位时获取最新的定位结果
        mLocationOption.setOnceLocationLatest(true);

        // 返回地址信息
        mLocationOption.setNeedAddress(true);

        // 启用定位缓存
        mLocationOption.setLocationCacheEnable(true);

    }

    @Override
    public void dropView() {
        // Stops updates and destroys the client. A later takeView creates a new client.
        mLocationClient.stopLocation();
        mLocationClient.onDestroy();
        this.mView = null;
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // An error code of 0 marks success; only then is the fix stored and the loading view
        // swapped for content, and the view is dereferenced without a check, so results are
        // expected only while a view is attached.
        if (amapLocation.getErrorCode() == 0) {
            mLocationHolder.setMapLocation(amapLocation);
            if (mView.isShowLoading()) {
                mView.showContentView();
            }

            Logger.e("定位成功" + amapLocation.getAddress());
            mView.onLocationSuccess(amapLocation);
        } else {
            // Failures pass the location object, which carries the error code, to the view without
            // touching LocationHolder or the loading state.
            mView.onLocationFail(amapLocation);
        }
    }
}

/*
 * Pairs a loading View with a Presenter typed to it through BasePresenter; the View exposes
 * isOnceLocation and takes AMapLocation results through separate success and failure callbacks.
 */
package cn.mivilio.user.presenter.contract;

import cn.mivilio.base.view.BasePresenter;
import cn.mivilio.base.view.ILoadView;

import com.amap.api.location.AMapLocation;

public interface AMapLocationContract {

    interface View extends ILoadView {

        boolean isOnceLocation();

        void onStartLocation();

        void onLocationSuccess(AMapLocation location);

        void onLocationFail(AMapLocation location);

    }

    interface Presenter extends BasePresenter<View> {

        void location();

    }

}

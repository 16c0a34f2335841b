/*
 * Couples a View with three callbacks, each taking a search result object (PoiResult twice,
 * PoiItem once) and an int result code, with a Presenter whose poiSearch takes a city name, a
 * LatLng, a keyword and a page number.
 */
package cn.mivilio.user.presenter.contract;

import cn.mivilio.base.view.BasePresenter;
import cn.mivilio.base.view.BaseView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;

public interface PoiSearchContract {

    //视图必须继承基本视图接口
    interface View extends BaseView {
        //所有与视图界面相关的接口方法
        void onPoiSearched(PoiResult result, int rCode);
        void onPoiDownSearched(PoiResult downSearched, int rCode);
        void onPoiItemSearched(PoiItem poiItem, int rCode);
    }

    //提供者接口
    interface Presenter extends BasePresenter<PoiSearchContract.View> {
        //所有逻辑操作，禁止直接操作View界面
        void poiSearch(String cityName, LatLng latLng, String keyword, int currentPage);
    }

}

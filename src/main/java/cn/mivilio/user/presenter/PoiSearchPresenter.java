/*
 * Starts an asynchronous point-of-interest search within one city and a circle around a location,
 * then passes the result to the view. The presenter registers itself as the search listener. The
 * who value from the last poiSearch call is kept in a field, and onPoiSearched reads it to choose
 * the view callback. That means overlapping searches share this routing.
 */
package cn.mivilio.user.presenter;

import android.text.TextUtils;

import cn.mivilio.user.presenter.contract.PoiSearchContract;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

import javax.inject.Inject;

public class PoiSearchPresenter implements PoiSearchContract.Presenter, PoiSearch.OnPoiSearchListener {

    private PoiSearchContract.View mView;

    @Inject
    public PoiSearchPresenter() {
    }

    /**
     * Routing key for the search result: 0 selects onPoiDownSearched, and any other value selects
     * onPoiSearched.
     */
    private int who;

    @Override
    public void poiSearch(String city, LatLng location, String keyWord, int who) {
        // who is stored before the view and keyword checks, so it changes even when no search is
        // started.
        this.who=who;
        if(mView==null){
            return;
        }
        //可设置所需要的poi分类
        if(TextUtils.isEmpty(keyWord)&& who!=0){
            return;
        }
        PoiSearch.Query query=new PoiSearch.Query(keyWord,"190000|050000|070000|060000|100000|140000|130000|120000|170000",city);
        // Results are limited to the given city. The page size is set to Integer.MAX_VALUE so that
        // one page holds every hit.
        query.setCityLimit(true);
        query.setPageSize(Integer.MAX_VALUE);
        PoiSearch poiSearch=new PoiSearch(mView.context(),query);
        // The search circle is centred on location with a radius of 30 * 1000 = 30000, in the
        // search library's distance unit.
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(location.latitude,location.longitude),30*1000));
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();

    }

    @Override
    public void takeView(PoiSearchContract.View view) {
        mView=view;
    }

    @Override
    public void dropView() {
        mView=null;
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // The search finishes asynchronously, so the view may have been dropped by then. In that
        // case the result is discarded.
        if(mView==null){
            return;
        }
        if(who==0){
            mView.onPoiDownSearched(poiResult,i);
        }else{
            mView.onPoiSearched(poiResult,i);
        }

    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {
        if(mView==null){
            return;
        }
        mView.onPoiItemSearched(poiItem,i);
    }
}

package cn.mivilio.base.view;

import android.os.Bundle;

import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapView;

/**
 * 带地图的页面。子类在 initMap 中取得 mapView 与 aMap 并调用 mapView.onCreate，其余生命周期由这里转给地图
 */
public abstract class BaseMapFragment extends BaseFragment {
    protected TextureMapView mapView;
    protected AMap aMap;

    @Override
    protected void initView(Bundle savedInstanceState) {
        initMap(savedInstanceState);
    }

    protected abstract void initMap(Bundle savedInstanceState);

    @Override
    public void onResume() {
        super.onResume();
        if (mapView != null) mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mapView != null) mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mapView != null) mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mapView != null) mapView.onDestroy();
    }
}

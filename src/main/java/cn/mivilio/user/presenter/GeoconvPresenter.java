/*
 * Converts a coordinate string between two map coordinate systems through a web conversion service
 * called over OkHttp, then reports the first converted point or a failure message to an attached
 * view. Both outcomes are posted through the injected Handler. Each posted task checks the view
 * again, because dropView may have run while the request was in flight.
 */
package cn.mivilio.user.presenter;

import android.os.Handler;

import cn.mivilio.base.utils.GsonUtil;
import cn.mivilio.user.presenter.contract.GeoconvContract;

import com.amap.api.maps.model.LatLng;
import com.mivilio.domain.address.GeoconvResult;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class GeoconvPresenter implements GeoconvContract.Presenter {

    GeoconvContract.View mView;

    @Inject
    Handler mHandler;

    @Inject
    public GeoconvPresenter() {
    }

    @Override
    public void geoconv(int from, int to, String coords) {
        if (mView == null) return;
        OkHttpClient okHttpClient = new OkHttpClient();

        // from and to select the source and target coordinate systems, and coords is placed into
        // the query string as given.
        String baiduMapUrl = String.format("http://api.map.baidu.com/geoconv/v1/?from=%d&to=%d&ak=%s&coords=%s",
                from, to, "YOUR_BAIDU_MAP_AK", coords);

        Request request = new Request.Builder()
                .url(baiduMapUrl)
                .build();
        Call call = okHttpClient.newCall(request);

        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mView == null) return;
                        mView.geoconvFails(e.getMessage());
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here on OkHttp's background thread; the view update is posted.
                GeoconvResult parsed = null;
                try {
                    // If reading the body throws IOException, parsed stays null and the view is
                    // later told it failed with a null message.
                    parsed = GsonUtil.fromJson(response.body().string(), GeoconvResult.class);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                final GeoconvResult geoconvResult = parsed;
                mHandler.post(() -> {
                    if (mView == null) return;

                    // Success needs status 0 and at least one point, and only the first point is
                    // used, with y as latitude and x as longitude: x 116.4, y 39.9 becomes
                    // LatLng(39.9, 116.4).
                    if (geoconvResult != null && geoconvResult.getStatus() == 0
                            && geoconvResult.getResult() != null && !geoconvResult.getResult().isEmpty()) {
                        double latitude = geoconvResult.getResult().get(0).getY();
                        double longitude = geoconvResult.getResult().get(0).getX();
                        LatLng latLng = new LatLng(latitude, longitude);
                        mView.geoconvSuccess(latLng);
                    } else {
                        mView.geoconvFails(geoconvResult != null ? geoconvResult.getMessage() : null);
                    }
                });
            }
        });

    }

    @Override
    public void takeView(GeoconvContract.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }
}

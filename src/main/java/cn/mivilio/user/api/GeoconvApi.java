/*
 * Coordinate-conversion GET to an absolute URL, which overrides the client's base URL; each
 * ApiParams entry becomes a query parameter.
 */
package cn.mivilio.user.api;

import io.reactivex.Flowable;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface GeoconvApi {
    @GET("http://api.map.baidu.com/geoconv/v1/")
    Flowable<String> geocon(@QueryMap ApiParams params);
}

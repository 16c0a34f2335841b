/*
 * Two upload routes: a raw RequestBody posted to the relative upload path with caller-supplied
 * headers, and a multipart part posted to whatever URL is given at call time.
 */
package cn.mivilio.user.api;

import com.mivilio.domain.upload.MediaEntity;

import io.reactivex.Flowable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

public interface UpLoadFileApi {
    @POST("upload")
    Flowable<MediaEntity> uploadFile(@Body RequestBody requestBody, @HeaderMap Map<String, String> headMap);

    /**
     * Returns the raw ResponseBody, which the caller must close after reading.
     */
    @Multipart
    @POST
    Flowable<ResponseBody> uploadFile(@Url String url, @Part MultipartBody.Part file);
}

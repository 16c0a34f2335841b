/*
 * Retrofit interface for video calls: each method POSTs to a path under v2/user/video/ and returns
 * an RxJava Flowable. The body is either a full VideoEntity, for adding a video, or an ApiParams
 * for the other calls.
 */
package cn.mivilio.user.api;

import cn.mivilio.base.net.NullEntity;
import cn.mivilio.base.net.PageList;

import com.mivilio.domain.video.VideoEntity;

import io.reactivex.Flowable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The two list calls return PageList<VideoEntity>, the detail call returns one VideoEntity, and
 * the write calls return NullEntity.
 */
public interface VideoApi {

    /**
     * 添加视频
     */
    @POST("v2/user/video/add")
    Flowable<NullEntity> addVideo(@Body VideoEntity videoEntity);

    //获取店铺视频列表
    @POST("v2/user/video/getShopVideoList")
    Flowable<PageList<VideoEntity>> getShopVideoList(@Body ApiParams apiParams);

    //获取用户视频列表
    @POST("v2/user/video/getUserVideoList")
    Flowable<PageList<VideoEntity>> getUserVideoList(@Body ApiParams apiParams);

    //删除视频
    @POST("v2/user/video/delete")
    Flowable<NullEntity> deleteVideo(@Body ApiParams apiParams);

    /**
     * 视频详情
     */
    @POST("v2/user/video/details")
    Flowable<VideoEntity> getVideoDetails(@Body ApiParams params);

    /**
     * 添加喜欢的记录
     */
    @POST("v2/user/video/addUserLoveVideo")
    Flowable<NullEntity> addUserLoveVideo(@Body ApiParams params);

    /**
     * 增加播放记录
     */
    @POST("v2/user/video/addPlayVideoRecord")
    Flowable<NullEntity> addPlayVideoRecord(@Body ApiParams params);
}

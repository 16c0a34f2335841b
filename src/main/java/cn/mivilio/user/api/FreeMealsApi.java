/*
 * Retrofit declaration of the free-meal endpoints, all POSTs with an ApiParams body returning
 * Flowables. They fall into three groups: meals on offer (list, enter a room, latest details), the
 * user's own records (list, detail, activate), and meals to present to others (list, send).
 */
package cn.mivilio.user.api;

import cn.mivilio.base.net.NullEntity;

import com.mivilio.domain.freemeal.FreeMealEntity;
import com.mivilio.domain.freemeal.FreeMealRecordEntity;
import com.mivilio.domain.freemeal.FreeMealRecordResult;
import com.mivilio.domain.freemeal.FreeMealRoomEntity;
import com.mivilio.domain.freemeal.PresentFreeMealEntity;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface FreeMealsApi {
    @POST("v2/user/freemeal/pull")
    Flowable<List<FreeMealEntity>> getFreeMeals(@Body ApiParams params);

    @POST("v2/user/freemeal/into")
    Flowable<FreeMealRoomEntity> enterFreeMeal(@Body ApiParams params);

    @POST("v2/user/freemeal/last")
    Flowable<FreeMealEntity> getFreeMealDetails(@Body ApiParams params);

    @POST("v2/user/freemeal/myrecord/detail")
    Flowable<FreeMealRecordEntity> getFreeMealRecordDetail(@Body ApiParams params);

    /**
     * Returns the user's records as FreeMealRecordResult, whereas the single-record detail above
     * uses FreeMealRecordEntity.
     */
    @POST("v2/user/freemeal/myrecord/pull")
    Flowable<List<FreeMealRecordResult>> getFreeMealList(@Body ApiParams params);

    @POST("v2/user/freemeal/myrecord/active")
    Flowable<NullEntity> activeFreeMealRecord(@Body ApiParams params);

    @POST("v2/user/freemeal/present/pull")
    Flowable<List<PresentFreeMealEntity>> getPresentFreeMealList(@Body ApiParams params);

    @POST("v2/user/freemeal/present/send")
    Flowable<NullEntity> sendFreeMeal(@Body ApiParams params);
}

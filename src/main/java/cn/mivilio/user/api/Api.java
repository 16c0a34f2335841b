/*
 * Retrofit declaration of the general user-app endpoints: home and nearby feeds, SMS code send and
 * verify, third-party account check, bind and encryption, suggestions, city groups, bank-card
 * lookup, shop fee, update check and the paged shop suggestions. ApiClient builds one instance at
 * construction and returns it from getApi, so every call here goes through that client's
 * interceptors.
 */
package cn.mivilio.user.api;

import cn.mivilio.base.net.NullEntity;

import com.mivilio.domain.PageListEntity;
import com.mivilio.domain.account.LoginEntity;
import com.mivilio.domain.account.SmsToken;
import com.mivilio.domain.city.CityGroupEntity;
import com.mivilio.domain.home.HomeEntity;
import com.mivilio.domain.home.NearbyEntity;
import com.mivilio.domain.suggest.SuggestEntity;
import com.mivilio.domain.update.VersionInfoEntity;
import com.mivilio.domain.visit.ShopFeeResult;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface Api {
    @POST("v2/user/index/pull2")
    Flowable<HomeEntity> getHomeIndex(@Body ApiParams params);

    @POST("v2/user/index/pull")
    Flowable<NearbyEntity> getNearbyIndex(@Body ApiParams params);

    @POST("v2/smscode/send")
    Flowable<NullEntity> sendSms(@Body ApiParams params);

    @POST("v2/smscode/verify")
    Flowable<SmsToken> verifySmsCode(@Body ApiParams params);

    @POST("v2/user/third/checkThirdUser")
    Flowable<LoginEntity> checkThirdUser(@Body ApiParams params);

    @POST("v2/user/third/bindThirdUser")
    Flowable<LoginEntity> bindThirdUser(@Body ApiParams params);

    @POST("v2/user/third/encryptOauthInfo")
    Flowable<String> encryptOauthInfo();

    @POST("v2/user/suggest/add")
    Flowable<NullEntity> addSuggest(@Body ApiParams params);

    @POST("v2/opendata/getCityGroup")
    Flowable<CityGroupEntity> getCityGroupList();

    /**
     * The reply is a string-to-string map rather than a domain type, so its keys are whatever the
     * server sends.
     */
    @POST("v2/card/getBank")
    Flowable<Map<String, String>> getCardInfo(@Body ApiParams params);

    @POST("v2/shop/pv/pull")
    Flowable<ShopFeeResult> getShopFeeResult(@Body ApiParams params);

    @POST("v2/opendata/checkUpdate")
    Flowable<VersionInfoEntity> checkUpdate(@Body ApiParams mApiParams);

    @POST("v2/shop/suggest/pull")
    Flowable<PageListEntity<SuggestEntity>> getSuggestList(@Body ApiParams mApiParams);
}

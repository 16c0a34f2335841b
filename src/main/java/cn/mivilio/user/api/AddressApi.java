/*
 * Retrofit declaration of the user address endpoints for listing, deleting and updating addresses,
 * each a POST returning a Flowable.
 */
package cn.mivilio.user.api;

import cn.mivilio.base.net.NullEntity;

import com.mivilio.domain.address.AddressEntity;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AddressApi {
    @POST("v2/user/address/list")
    Flowable<List<AddressEntity>> getAddressList(@Body ApiParams params);

    @POST("v2/user/address/delete")
    Flowable<NullEntity> deleteAddress(@Body ApiParams params);

    /**
     * Update posts a whole AddressEntity as the body instead of an ApiParams map, and gets an
     * AddressEntity back.
     */
    @POST("v2/user/address/update")
    Flowable<AddressEntity> updateAddress(@Body AddressEntity params);
}

/*
 * Retrofit declaration of the puzzle game endpoints: the user's game records, a level's room,
 * saving a record, the shop puzzle free-meal join records, and choosing a free-meal product.
 */
package cn.mivilio.user.api;

import cn.mivilio.base.net.NullEntity;

import com.mivilio.domain.puzzle.GameRoomEntity;
import com.mivilio.domain.puzzle.ShopPuzzleFreemealJoinRecordEntity;
import com.mivilio.domain.puzzle.UserGameRecordEntity;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PuzzleGameApi {
    @POST("v2/user/game/puzzle/getUserGameRecordList")
    Flowable<List<UserGameRecordEntity>> getUserGameRecordList(@Body ApiParams params);

    @POST("v2/user/game/puzzle/getGameLevelRoom")
    Flowable<GameRoomEntity> getGameRoomInfo(@Body ApiParams params);

    @POST("v2/user/game/puzzle/saveUserGameRecord")
    Flowable<NullEntity> saveUserGameRecord(@Body ApiParams params);

    /**
     * Takes no parameters, so the POST goes out with an empty body.
     */
    @POST("v2/user/game/puzzle/getShopPuzzleFreemealJoinRecordList")
    Flowable<List<ShopPuzzleFreemealJoinRecordEntity>> getShopPuzzleFreemealJoinRecordList();

    @POST("v2/user/game/puzzle/selectFreeMealProduct")
    Flowable<NullEntity> selectFreeMealProduct(@Body ApiParams params);
}

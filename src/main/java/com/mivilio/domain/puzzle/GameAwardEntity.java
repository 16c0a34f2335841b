/*
 * Award record with boxed Integer fields, so any of them may be null; unboxing a null getter
 * result into an int throws NullPointerException.
 */
package com.mivilio.domain.puzzle;

import com.mivilio.domain.product.ProductEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 拼图游戏结果：获奖用户、用时（毫秒）和可选的奖品
 */
public class GameAwardEntity implements Serializable {
    private Integer id;
    private Integer userId;
    /**
     * Milliseconds, unlike GameRoomEntity.GameLevel duration, which counts minutes.
     */
    private Integer duration;
    private List<ProductEntity> productList;

    public Integer getId() {
        return id;
    }

    public Integer getUserId() {
        return userId;
    }

    public Integer getDuration() {
        return duration;
    }

    public List<ProductEntity> getProductList() {
        return productList;
    }
}

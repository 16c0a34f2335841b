/*
 * Serializable record of one free-meal win that links the winning user, the product given and the
 * free meal it came from, using only plain getters, setters and a toString that prints all of
 * them.
 */
package com.mivilio.domain.freemeal;

import com.mivilio.domain.account.UserEntity;
import com.mivilio.domain.product.ProductEntity;

import java.io.Serializable;

public class WinnerEntity implements Serializable {
    private int id;
    /**
     * Held apart from time, and nothing here keeps the two in step, so each setter must be fed on
     * its own.
     */
    private long winnerTimestamp;
    private String time;
    /**
     * The three linked objects start null and are stored by reference, with no copy made.
     */
    private ProductEntity freemealProduct;
    private UserEntity user;
    private FreeMealEntity freemeal;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getWinnerTimestamp() {
        return winnerTimestamp;
    }

    public void setWinnerTimestamp(long winnerTimestamp) {
        this.winnerTimestamp = winnerTimestamp;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public ProductEntity getFreemealProduct() {
        return freemealProduct;
    }

    public void setFreemealProduct(ProductEntity freemealProduct) {
        this.freemealProduct = freemealProduct;
    }

    public UserEntity getUser() {
        return user;
    }

    public void setUser(UserEntity user) {
        this.user = user;
    }

    public FreeMealEntity getFreemeal() {
        return freemeal;
    }

    public void setFreemeal(FreeMealEntity freemeal) {
        this.freemeal = freemeal;
    }

    @Override
    public String toString() {
        // Nested objects print through their own toString, so the output grows with the user and
        // free-meal text, and a null link prints as null.
        return "WinnerEntity{" +
                "id=" + id +
                ", winnerTimestamp=" + winnerTimestamp +
                ", time='" + time + '\'' +
                ", freemealProduct=" + freemealProduct +
                ", user=" + user +
                ", freemeal=" + freemeal +
                '}';
    }
}

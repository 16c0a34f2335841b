/*
 * Serializable request body for a free-meal offer that only stores values: each field has a plain
 * getter and setter, nothing is checked or converted, and toString prints every field for logging.
 */
package com.mivilio.domain.freemeal;

import com.mivilio.domain.product.ProductEntity;

import java.io.Serializable;
import java.util.List;

public class RequestFreeMealBody implements Serializable {

    /**
     * Stays 0 until setId is called, since nothing here assigns it.
     */
    private int id;
    private String title;
    private String content;
    private int distance;// 可领取的店铺分布范围
    private int validDays;// 有效天数
    /**
     * Kept as raw text; no format is parsed or enforced here.
     */
    private String startTime;
    /**
     * A String rather than a boolean, and no value is checked, so callers must agree on what it
     * holds.
     */
    private String allowOnline;
    /**
     * Starts null, and the setter stores the caller's list itself, so later changes to that list
     * show through this object.
     */
    private List<String> promotionPicList;
    /**
     * Starts null like the picture list, and it is stored by reference in the same way.
     */
    private List<ProductEntity> productInfoList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getValidDays() {
        return validDays;
    }

    public void setValidDays(int validDays) {
        this.validDays = validDays;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getAllowOnline() {
        return allowOnline;
    }

    public void setAllowOnline(String allowOnline) {
        this.allowOnline = allowOnline;
    }

    public List<String> getPromotionPicList() {
        return promotionPicList;
    }

    public void setPromotionPicList(List<String> promotionPicList) {
        this.promotionPicList = promotionPicList;
    }

    public List<ProductEntity> getProductInfoList() {
        return productInfoList;
    }

    public void setProductInfoList(List<ProductEntity> productInfoList) {
        this.productInfoList = productInfoList;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and a null prints as null; the two lists
        // print through their own toString, so each ProductEntity adds its own text.
        return "RequestFreeMealBody{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", distance=" + distance +
                ", validDays=" + validDays +
                ", startTime='" + startTime + '\'' +
                ", allowOnline='" + allowOnline + '\'' +
                ", promotionPicList=" + promotionPicList +
                ", productInfoList=" + productInfoList +
                '}';
    }
}

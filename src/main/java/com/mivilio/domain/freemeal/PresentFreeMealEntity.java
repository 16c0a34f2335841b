/*
 * Holds the details of one gifted free meal: a record id, the giver's and the recipient's mobile
 * numbers, a gift status, the gifted product and the gift time. JoinRecordEntity carries one of
 * these in its present field. Status and time are plain strings, with no enum or format enforced
 * here.
 */
package com.mivilio.domain.freemeal;

import com.mivilio.domain.product.ProductEntity;

import java.io.Serializable;

public class PresentFreeMealEntity implements Serializable {
    // ID
    private int id;
    // 自己手机号码
    private String mobile;
    // 赠送手机号码
    private String presentMobile;
    // 赠送状态
    private String presentStatus;
    // 	赠送产品
    private ProductEntity freemealProduct;
    //赠送时间
    private String presentTime;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPresentMobile() {
        return presentMobile;
    }

    public void setPresentMobile(String presentMobile) {
        this.presentMobile = presentMobile;
    }

    public String getPresentStatus() {
        return presentStatus;
    }

    public void setPresentStatus(String presentStatus) {
        this.presentStatus = presentStatus;
    }

    public ProductEntity getFreemealProduct() {
        return freemealProduct;
    }

    public void setFreemealProduct(ProductEntity freemealProduct) {
        this.freemealProduct = freemealProduct;
    }

    public String getPresentTime() {
        return presentTime;
    }

    public void setPresentTime(String presentTime) {
        this.presentTime = presentTime;
    }

    /**
     * Leaves out presentTime and prints both mobile numbers in full, so any log of this output
     * carries them.
     */
    @Override
    public String toString() {
        return "PresentFreeMealEntity{" +
                "id=" + id +
                ", mobile='" + mobile + '\'' +
                ", presentMobile='" + presentMobile + '\'' +
                ", presentStatus='" + presentStatus + '\'' +
                ", freemealProduct=" + freemealProduct +
                '}';
    }
}

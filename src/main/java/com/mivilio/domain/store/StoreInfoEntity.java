/*
 * Shop record filled from JSON by keys that match its field names, as NetConverterFactoryTest
 * checks, so a renamed field stops being read. Only id, shopId, name, logoUrl and productList have
 * setters; every other field comes only from parsing or reflection. Fields missing from the JSON
 * keep Java defaults: 0, false or null. Java serialization of an instance also writes every
 * non-null object it holds, so the types referenced here must stay Serializable.
 */
package com.mivilio.domain.store;

import com.mivilio.domain.account.PictureUrlSet;
import com.mivilio.domain.freemeal.FreeMealEntity;
import com.mivilio.domain.product.CategoryEntity;
import com.mivilio.domain.product.ProductEntity;
import com.mivilio.domain.video.VideoEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 店铺。注意距离字段按接口拼作 distince。
 */
public class StoreInfoEntity implements Serializable {
    private int id;
    private int shopId;
    private String name;
    // 见 StoreType
    private String type;
    // 见 StoreState
    private String status;
    private String logoUrl;
    private String faceUrl;
    private String description;
    private String tel;
    private String address;
    private String address2;
    // "经度,纬度"
    private String location;
    // 距离（公里）
    private double distince;
    private String openTime;
    private String closeTime;
    // 面积（平方米）
    private double floorSpace;
    // 起送价
    private double minPrice;
    private double shippingFee;
    // 近7天评分
    private double last7DaysAvg;
    private double last30DaysAvg;
    private double tasteAvg;
    private double packageAvg;
    // 中奖率
    private double winRate;
    // 已省金额
    private double saveCount;
    private int exchangeCount;
    private int orderCount;
    // 是否有免餐
    private boolean free;
    /**
     * A plain boolean flag with no setter, read only through isPuzzle.
     */
    private boolean puzzle;
    // 商品是否只有单一规格
    private boolean single;
    private boolean allowBook;
    private boolean allowTakeout;
    // 是否可货到付款
    private boolean allowCash;
    /**
     * Boxed, unlike the other flags, so a reply without isVideo leaves it null, and unboxing
     * getIsVideo() in a condition would then throw NullPointerException.
     */
    private Boolean isVideo;
    private String appShopLink;
    private String wxAppShopLink;
    private FreeMealEntity freemeal;
    private PictureUrlSet pictureUrlSet;
    private List<ProductEntity> productList;
    private List<CategoryEntity> sortList;
    private List<VideoEntity> videoList;
    /**
     * Each entry groups coupons of one type; ShopCouponEntity is Serializable, which serializing
     * this shop needs.
     */
    private List<ShopCouponEntity> cardSetList;
    /**
     * Holds the same type, so a shop can nest other shops, and serialization and parsing walk that
     * whole tree.
     */
    private List<StoreInfoEntity> nearbyShopList;

    public int getId() {
        return id;
    }

    /**
     * One of the few setters; it lets callers build a partial shop, with id, shopId, name and logo
     * only, without parsing.
     */
    public void setId(int id) {
        this.id = id;
    }

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public String getStatus() {
        return status;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public String getDescription() {
        return description;
    }

    public String getTel() {
        return tel;
    }

    public String getAddress() {
        return address;
    }

    public String getAddress2() {
        return address2;
    }

    public String getLocation() {
        return location;
    }

    public double getDistince() {
        return distince;
    }

    public String getOpenTime() {
        return openTime;
    }

    public String getCloseTime() {
        return closeTime;
    }

    public double getFloorSpace() {
        return floorSpace;
    }

    public double getMinPrice() {
        return minPrice;
    }

    public double getShippingFee() {
        return shippingFee;
    }

    public double getLast7DaysAvg() {
        return last7DaysAvg;
    }

    public double getLast30DaysAvg() {
        return last30DaysAvg;
    }

    public double getTasteAvg() {
        return tasteAvg;
    }

    public double getPackageAvg() {
        return packageAvg;
    }

    public double getWinRate() {
        return winRate;
    }

    public double getSaveCount() {
        return saveCount;
    }

    public int getExchangeCount() {
        return exchangeCount;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public boolean isFree() {
        return free;
    }

    public boolean isPuzzle() {
        return puzzle;
    }

    public boolean isSingle() {
        return single;
    }

    public boolean isAllowBook() {
        return allowBook;
    }

    public boolean isAllowTakeout() {
        return allowTakeout;
    }

    public boolean isAllowCash() {
        return allowCash;
    }

    public Boolean getIsVideo() {
        return isVideo;
    }

    public String getAppShopLink() {
        return appShopLink;
    }

    public String getWxAppShopLink() {
        return wxAppShopLink;
    }

    public FreeMealEntity getFreemeal() {
        return freemeal;
    }

    public PictureUrlSet getPictureUrlSet() {
        return pictureUrlSet;
    }

    public List<ProductEntity> getProductList() {
        return productList;
    }

    /**
     * Stores the given list itself, so the caller and this object share it; later edits on either
     * side show on both.
     */
    public void setProductList(List<ProductEntity> productList) {
        this.productList = productList;
    }

    public List<CategoryEntity> getSortList() {
        return sortList;
    }

    public List<VideoEntity> getVideoList() {
        return videoList;
    }

    public List<ShopCouponEntity> getCardSetList() {
        return cardSetList;
    }

    public List<StoreInfoEntity> getNearbyShopList() {
        return nearbyShopList;
    }
}

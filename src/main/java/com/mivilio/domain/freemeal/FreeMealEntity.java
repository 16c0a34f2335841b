/*
 * Holds one free-meal offer as a serializable data bean: its shop, texts, validity, product lists,
 * three rooms, per-room counts, visit, join and winner tallies, status, fee and usage window.
 * Rooms appear twice, as int ids (room1Id to room3Id) and as FreeMealRoom objects (room1 to
 * room3), each set by its own setter, so nothing here keeps the two in step. Lists are stored and
 * returned by reference. productList and the advert group start non-null, while productInfoList
 * and the promotion picture id and URL lists start null until set. toString prints most fields but
 * leaves out the advert group, productInfoList, ableUseTime and rule.
 */
package com.mivilio.domain.freemeal;

import com.mivilio.domain.home.AdvertGroup;
import com.mivilio.domain.product.ProductEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable so a whole offer can be written out or passed along, which succeeds only if every
 * nested object it holds is serializable as well.
 */
public class FreeMealEntity implements Serializable {
    // 免餐劵ID
    private int id;
    // 商店ID
    private int shopId;
    // 标题
    private String title;

    // 内容
    private String content;
    // 距离
    private int distance;

    //有效天数
    private int validDays;
    // 开始时间
    private String startTime;
    // 可用商品列表
    private List<ProductEntity> productList = new ArrayList<>();

    // 房间1 ID
    private int room1Id;
    //房间2
    private int room2Id;

    /**
     * Third room's id; like room1Id and room2Id it is a bare int, so an unset room reads as 0.
     */
    private int room3Id;
    // 幸运房间数
    private int numberOfRoom2;

    /**
     * Third room's counterpart to numberOfRoom1 and numberOfRoom2; nothing here checks the three
     * against winnerCount.
     */
    private int numberOfRoom3;
    // 商品个数
    private int productCount;
    // 访问量
    private int visitCount;
    // 参加量 	参加人数
    private int joinCount;
    //中奖人数
    private int winnerCount;

    // 状态
    private String status;
    // 发布时间
    private String pubTime;
    // 第一个房间,中奖人数
    private int numberOfRoom1;
    /**
     * 活动广告详情
     */
    private AdvertGroup mAdvertGroup = new AdvertGroup();
    /**
     * Second product list, kept apart from productList; it has no initializer, so
     * getProductInfoList returns null until setProductInfoList is called.
     */
    private List<ProductEntity> productInfoList;

    /**
     * Accessor names drop the m prefix of mAdvertGroup; the getter hands back the live object, so
     * changes made through it alter this offer.
     */
    public AdvertGroup getAdvertGroup() {
        return mAdvertGroup;
    }

    /**
     * Accepts null, after which getAdvertGroup returns null instead of the default empty group.
     */
    public void setAdvertGroup(AdvertGroup advertGroup) {
        this.mAdvertGroup = advertGroup;
    }

    public List<ProductEntity> getProductInfoList() {
        return productInfoList;
    }

    public void setProductInfoList(List<ProductEntity> productInfoList) {
        this.productInfoList = productInfoList;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public int getShopId() {
        return shopId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getDistance() {
        return distance;
    }

    public void setValidDays(int validDays) {
        this.validDays = validDays;
    }

    public int getValidDays() {
        return validDays;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getStartTime() {
        return startTime;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller adding products changes this entity.
     */
    public List<ProductEntity> getProductList() {
        return productList;
    }

    /**
     * Replaces the list reference; passing null drops the empty default and later reads get null.
     */
    public void setProductList(List<ProductEntity> productList) {
        this.productList = productList;
    }

    public void setRoom1Id(int room1Id) {
        this.room1Id = room1Id;
    }

    public int getRoom1Id() {
        return room1Id;
    }

    public void setProductCount(int productCount) {
        this.productCount = productCount;
    }

    public int getProductCount() {
        return productCount;
    }

    public void setVisitCount(int visitCount) {
        this.visitCount = visitCount;
    }

    public int getVisitCount() {
        return visitCount;
    }

    public void setJoinCount(int joinCount) {
        this.joinCount = joinCount;
    }

    public int getJoinCount() {
        return joinCount;
    }

    public void setWinnerCount(int winnerCount) {
        this.winnerCount = winnerCount;
    }

    public int getWinnerCount() {
        return winnerCount;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public void setPubTime(String pubTime) {
        this.pubTime = pubTime;
    }

    public String getPubTime() {
        return pubTime;
    }


    public void setNumberOfRoom1(int numberOfRoom1) {
        this.numberOfRoom1 = numberOfRoom1;
    }

    public int getNumberOfRoom1() {
        return numberOfRoom1;
    }

    // 宣传图列表
    private List<String> promotionPicIdList;
    // 宣传图列表
    private List<String> promotionPicUrlList;

    /**
     * Ids and URLs sit in two separate lists, and nothing here ties their lengths or order
     * together.
     */
    public List<String> getPromotionPicIdList() {
        return promotionPicIdList;
    }

    public void setPromotionPicIdList(List<String> promotionPicIdList) {
        this.promotionPicIdList = promotionPicIdList;
    }

    public List<String> getPromotionPicUrlList() {
        return promotionPicUrlList;
    }

    public void setPromotionPicUrlList(List<String> promotionPicUrlList) {
        this.promotionPicUrlList = promotionPicUrlList;
    }

    public int getRoom2Id() {
        return room2Id;
    }

    public void setRoom2Id(int room2Id) {
        this.room2Id = room2Id;
    }

    public int getRoom3Id() {
        return room3Id;
    }

    public void setRoom3Id(int room3Id) {
        this.room3Id = room3Id;
    }

    public int getNumberOfRoom2() {
        return numberOfRoom2;
    }

    public void setNumberOfRoom2(int numberOfRoom2) {
        this.numberOfRoom2 = numberOfRoom2;
    }

    public int getNumberOfRoom3() {
        return numberOfRoom3;
    }

    public void setNumberOfRoom3(int numberOfRoom3) {
        this.numberOfRoom3 = numberOfRoom3;
    }

    private List<String> promotionPicList = new ArrayList<>();
    /**
     * Defaults to false; record classes such as FreeMealRecordEntity and JoinRecordEntity keep
     * their own allowOnline flags, which this class does not touch.
     */
    private boolean allowOnline;

    public boolean isAllowOnline() {
        return allowOnline;
    }

    public void setAllowOnline(boolean allowOnline) {
        this.allowOnline = allowOnline;
    }


    /**
     * 房间1
     */
    private FreeMealRoom room1;
    /**
     * 房间2
     */
    private FreeMealRoom room2;
    /**
     * 房间3
     */
    private FreeMealRoom room3;
    /**
     * 入场费要多少金额
     */
    private double roomFee;

    /**
     * 可用时段
     */
    private String ableUseTime;

    public FreeMealRoom getRoom1() {
        return room1;
    }

    public void setRoom1(FreeMealRoom room1) {
        this.room1 = room1;
    }

    public FreeMealRoom getRoom2() {
        return room2;
    }

    public void setRoom2(FreeMealRoom room2) {
        this.room2 = room2;
    }

    public FreeMealRoom getRoom3() {
        return room3;
    }

    public void setRoom3(FreeMealRoom room3) {
        this.room3 = room3;
    }

    /**
     * Fee held as a double, apart from each FreeMealRoom's expendFee; nothing here derives one
     * from the other.
     */
    public double getRoomFee() {
        return roomFee;
    }

    public void setRoomFee(double roomFee) {
        this.roomFee = roomFee;
    }

    /**
     * Free-form string; FreeMealUserTime defines UNLIMITED, NOON and NIGHT, but this field is not
     * typed by that enum.
     */
    public String getAbleUseTime() {
        return ableUseTime;
    }

    public void setAbleUseTime(String ableUseTime) {
        this.ableUseTime = ableUseTime;
    }

    /**
     * Free-form rule text, left out of toString like ableUseTime.
     */
    private String rule;

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    /**
     * Builds one line of fields; nested rooms and products print through their own toString, and a
     * null string field prints as 'null' inside the quotes.
     */
    @Override
    public String toString() {
        return "FreeMealEntity{" +
                "id=" + id +
                ", shopId=" + shopId +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", promotionPicIdList=" + promotionPicIdList +
                ", promotionPicUrlList=" + promotionPicUrlList +
                ", distance=" + distance +
                ", validDays=" + validDays +
                ", startTime='" + startTime + '\'' +
                ", productList=" + productList +
                ", room1Id=" + room1Id +
                ", room2Id=" + room2Id +
                ", room3Id=" + room3Id +
                ", room1=" + room1 +
                ", room2=" + room2 +
                ", room3=" + room3 +
                ", productCount=" + productCount +
                ", visitCount=" + visitCount +
                ", joinCount=" + joinCount +
                ", winnerCount=" + winnerCount +
                ", status='" + status + '\'' +
                ", pubTime='" + pubTime + '\'' +
                ", numberOfRoom1=" + numberOfRoom1 +
                ", numberOfRoom2=" + numberOfRoom2 +
                ", numberOfRoom3=" + numberOfRoom3 +
                ", allowOnline=" + allowOnline +
                ", roomFee=" + roomFee +
                '}';
    }
}

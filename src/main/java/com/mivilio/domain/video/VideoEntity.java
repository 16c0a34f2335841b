/*
 * Holds one video record as a serializable bean: a title, thumbnail and video file identifiers
 * with their URLs, counters, a status, a creation date, the viewer's like flag, and the related
 * user and shop objects next to their numeric ids. Every field is read and written through a plain
 * getter and setter with no checks, so null strings and any int values pass through unchanged.
 */
package com.mivilio.domain.video;

import com.mivilio.domain.account.UserEntity;
import com.mivilio.domain.store.StoreInfoEntity;

import java.io.Serializable;

public class VideoEntity implements Serializable {

  private int id;
  private String title;
  /**
   * Each thumbnail and the video file keep both an id and a URL. The id accessors are spelled
   * gethThumbId and getvThumbId, unlike getHThumbUrl, so callers must match that exact casing.
   */
  private String hThumbId;
  private String hThumbUrl;
  private String vThumbId;
  private String vThumbUrl;
  private String videoFileId;
  private String videoFileUrl;
  private int loveNum;
  private int playNum;
  private int shareNum;
  /**
   * userId and shopId are stored apart from the user and shop objects below. No setter keeps the
   * two in step.
   */
  private int userId;
  private int shopId;

  /**
   * A bare int: nothing here limits its range or maps it to named states.
   */
  private int state;
  /**
   * Kept as a String and never parsed, so any format the source supplies is stored as is.
   */
  private String createDate;

  private boolean isLove;

  private UserEntity user;
  private StoreInfoEntity shop;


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

  public String getHThumbUrl() {
    return hThumbUrl;
  }

  public void setHThumbUrl(String hThumbUrl) {
    this.hThumbUrl = hThumbUrl;
  }

  public String getVThumbUrl() {
    return vThumbUrl;
  }

  public void setVThumbUrl(String vThumbUrl) {
    this.vThumbUrl = vThumbUrl;
  }

  public String getVideoFileUrl() {
    return videoFileUrl;
  }

  public void setVideoFileUrl(String videoFileUrl) {
    this.videoFileUrl = videoFileUrl;
  }

  public int getLoveNum() {
    return loveNum;
  }

  public void setLoveNum(int loveNum) {
    this.loveNum = loveNum;
  }

  public int getPlayNum() {
    return playNum;
  }

  public void setPlayNum(int playNum) {
    this.playNum = playNum;
  }

  public int getShareNum() {
    return shareNum;
  }

  public void setShareNum(int shareNum) {
    this.shareNum = shareNum;
  }

  public int getUserId() {
    return userId;
  }

  public void setUserId(int userId) {
    this.userId = userId;
  }

  public int getShopId() {
    return shopId;
  }

  public void setShopId(int shopId) {
    this.shopId = shopId;
  }

  public int getState() {
    return state;
  }

  public void setState(int state) {
    this.state = state;
  }

  public String getCreateDate() {
    return createDate;
  }

  public void setCreateDate(String createDate) {
    this.createDate = createDate;
  }

  /**
   * The getter is named isIsLove to pair with setIsLove, so code looking for isLove will not find
   * it.
   */
  public boolean isIsLove() {
    return isLove;
  }

  public void setIsLove(boolean isLove) {
    this.isLove = isLove;
  }

  public UserEntity getUser() {
    return user;
  }

  public void setUser(UserEntity user) {
    this.user = user;
  }

  public StoreInfoEntity getShop() {
    return shop;
  }

  public void setShop(StoreInfoEntity shop) {
    this.shop = shop;
  }

  public String gethThumbId() {
    return hThumbId;
  }

  public void sethThumbId(String hThumbId) {
    this.hThumbId = hThumbId;
  }

  public String getvThumbId() {
    return vThumbId;
  }

  public void setvThumbId(String vThumbId) {
    this.vThumbId = vThumbId;
  }

  public String getVideoFileId() {
    return videoFileId;
  }

  public void setVideoFileId(String videoFileId) {
    this.videoFileId = videoFileId;
  }

  /**
   * Lists the scalar fields but leaves out the three id strings and the user and shop objects, so
   * printed values do not show them.
   */
  @Override
  public String toString() {
    return "VideoEntity{" +
        "id=" + id +
        ", title='" + title + '\'' +
        ", hThumbUrl='" + hThumbUrl + '\'' +
        ", vThumbUrl='" + vThumbUrl + '\'' +
        ", videoFileUrl='" + videoFileUrl + '\'' +
        ", loveNum=" + loveNum +
        ", playNum=" + playNum +
        ", shareNum=" + shareNum +
        ", userId=" + userId +
        ", shopId=" + shopId +
        ", state=" + state +
        ", createDate='" + createDate + '\'' +
        ", isLove=" + isLove +
        '}';
  }
}

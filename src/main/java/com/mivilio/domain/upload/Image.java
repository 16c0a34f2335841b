/*
 * Describes one image or video for upload: its ImageType, server id and url, local path, free-form
 * extra text, and a hex string taken from an attached view's id. ImageType maps each kind to a
 * type key and to a watermark type string, and several kinds share SETUP_FILES. The class
 * implements Parcelable: writeToParcel and the Parcel constructor write and read the fields in one
 * fixed order, and CREATOR lets Android rebuild instances from a parcel.
 */
package com.mivilio.domain.upload;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/**
 * Description  Image
 */

public class Image implements Parcelable {

    /**
     * 上传的水印时助理的field为:"SETUP_FILES"
     * 上传的水印时商户的field为:"SHOP_PICTURE"
     * 上传的水印时用户评论时的field为:"COMMENT_PICTURE"
     * 上传的水印时用户菜品时的field为:"PRODUCT_PICTURE"
     * 上传的水印时用户建议时的field为:"SUGGEST_PICTURE"
     * 上传的水印时用户头像时的field为:"USER_HEAD"
     * 上传的登陆logo时的field为:"SHOP_LOGO"
     * 上传视频时的field为:"VIDEO"
     */
    public enum ImageType {
        IDCARD1("idcard1","SETUP_FILES"), //身份证1
        IDCARD2("idcard2","SETUP_FILES"), //身份证2
        USER_HEAD("user_head","USER_HEAD"), //用户头像的水印
        IDCARD3("idcard3","SETUP_FILES"), //身份证3
        BUSINESS_LICENCE("businessLicence","SETUP_FILES"), //营业执照图片
        FOOD_LICENCE("foodLicence","SETUP_FILES"), //食品经营许可证图片
        FACE("face","SHOP_PICTURE"),
        LICENCE("licence","SETUP_FILES"),
        PHOTOS("photos","SHOP_PICTURE"),
        COMMENT_PICTURE("comment_picture","COMMENT_PICTURE"),
        GOODS_PIC("goods_pic","PRODUCT_PICTURE"),
        SUGGEST_PICTURE("suggest_picture","SUGGEST_PICTURE"),
        SHOP_LOGO("logo","SHOP_LOGO"),
        VIDEO("video","VIDEO");

        private String typeKey;
        private String watermarkType;

        ImageType(String typeKey, String watermarkType){
            this.typeKey = typeKey;
            this.watermarkType = watermarkType;
        }

        public String getTypeKey(){
            return this.typeKey;
        }

        public String getWatermarkType(){
            return this.watermarkType;
        }

        /**
         * This is a linear search by type key with no default, so an unknown or null key returns
         * null; for example, "logo" gives SHOP_LOGO but "LOGO" gives null.
         */
        public static ImageType getImageType(String typeKey){
            for(ImageType _image : ImageType.values()){
                if(_image.typeKey.equals(typeKey))
                    return _image;
            }
            return null;
        }
    }

    private ImageType imageType;
    private String    imageId;
    private String    imageUrl;
    private String    imagePath;
    private String    extra;
    /**
     * Set only through attach or when read back from a parcel, and it holds a view id written in
     * hex.
     */
    private String    viewIdentityHashCode;

    public String getViewIdentityHashCode() {
        return viewIdentityHashCode;
    }

    public void attach(View view){
        // A null view leaves any earlier value in place; otherwise the id is written as unsigned
        // hex, so 255 becomes "ff" and -1 becomes "ffffffff".
        if(view != null)  this.viewIdentityHashCode = Integer.toHexString(view.getId());
    }

    public Image(){}

    public Image(ImageType imageType) {
        this.imageType = imageType;
    }

    /**
     * Leaves the type, path, extra and view id null.
     */
    public Image(String imageId, String imageUrl){
        this.imageId = imageId;
        this.imageUrl = imageUrl;
    }

    public ImageType getImageType() {
        return imageType;
    }

    public void setImageType(ImageType imageType) {
        this.imageType = imageType;
    }

    public String getImageId() {
        return imageId;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null type is written as -1, which no ordinal can equal, so the reader can tell the two
        // apart; any other value ties the parcel to the declaration order of the constants.
        dest.writeInt(this.imageType == null ? -1 : this.imageType.ordinal());
        // The order of these writes must match the reads in Image(Parcel) exactly, since a parcel
        // carries no field names.
        dest.writeString(this.imageId);
        dest.writeString(this.imageUrl);
        dest.writeString(this.imagePath);
        dest.writeString(this.viewIdentityHashCode);
        dest.writeString(this.extra);
    }

    protected Image(Parcel in) {
        int tmpImageType = in.readInt();
        // Indexes values() by the stored ordinal and turns -1 back into null; for example, 13
        // restores VIDEO.
        this.imageType = tmpImageType == -1 ? null : Image.ImageType.values()[tmpImageType];
        this.imageId = in.readString();
        this.imageUrl = in.readString();
        this.imagePath = in.readString();
        this.viewIdentityHashCode = in.readString();
        this.extra = in.readString();
    }

    @Override
    public String toString() {
        return "Image{" +
                "imageType=" + imageType +
                ", imageId='" + imageId + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", imagePath='" + imagePath + '\'' +
                ", extra='" + extra + '\'' +
                ", viewIdentityHashCode='" + viewIdentityHashCode + '\'' +
                '}';
    }

    /**
     * Android's Parcelable contract needs this public static CREATOR to rebuild Images from
     * parcels and to size arrays of them.
     */
    public static final Parcelable.Creator<Image> CREATOR = new Parcelable.Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel source) {
            return new Image(source);
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };
}

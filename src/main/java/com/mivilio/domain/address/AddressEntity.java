/*
 * Delivery address record that moves between screens in two ways. It travels as a Parcelable
 * through writeToParcel, the Parcel constructor and CREATOR, and as Serializable when held inside
 * another serialized object. Setters cover the editable contact and address fields. id and
 * withinRange have no setter and change only through a parcel or deserialization.
 */
package com.mivilio.domain.address;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 收货地址。编辑时以 Parcelable 传递，作为 OneKeyInfoEntity 的字段时随之序列化。
 */
public class AddressEntity implements Serializable, Parcelable {
    private int id;
    // 收货人
    private String name;
    private String tel;
    private String gender;
    // 地图上选的地址
    private String address;
    // 门牌号
    private String address2;
    // "经度,纬度"
    private String location;
    // 是否在店铺配送范围内
    private boolean withinRange;

    /**
     * Empty constructor for building a new address through the setters; id stays 0 and withinRange
     * stays false until set another way.
     */
    public AddressEntity() {
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public boolean isWithinRange() {
        return withinRange;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor, field for
        // field; a new field must be added at the same place in both.
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.tel);
        dest.writeString(this.gender);
        dest.writeString(this.address);
        dest.writeString(this.address2);
        dest.writeString(this.location);
        // The boolean travels as one byte, 1 for true and 0 for false.
        dest.writeByte(this.withinRange ? (byte) 1 : (byte) 0);
    }

    protected AddressEntity(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.tel = in.readString();
        this.gender = in.readString();
        this.address = in.readString();
        this.address2 = in.readString();
        this.location = in.readString();
        // Any nonzero byte reads back as true.
        this.withinRange = in.readByte() != 0;
    }

    public static final Parcelable.Creator<AddressEntity> CREATOR = new Parcelable.Creator<AddressEntity>() {
        @Override
        public AddressEntity createFromParcel(Parcel source) {
            return new AddressEntity(source);
        }

        @Override
        public AddressEntity[] newArray(int size) {
            return new AddressEntity[size];
        }
    };
}

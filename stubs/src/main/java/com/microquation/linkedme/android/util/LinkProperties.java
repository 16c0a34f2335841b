package com.microquation.linkedme.android.util;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

/**
 * Stand-in of LinkedME's link properties (a vendor jar served by no registry): what a deep link
 * carries into the app.
 */
public class LinkProperties implements Parcelable {
    private String mChannel;
    private HashMap<String, String> mControlParams = new HashMap<>();
    private String mLMLink;
    private boolean mLMNewUser;

    public LinkProperties() {
    }

    @SuppressWarnings("unchecked")
    private LinkProperties(Parcel in) {
        mChannel = in.readString();
        mControlParams = (HashMap<String, String>) in.readSerializable();
        mLMLink = in.readString();
        mLMNewUser = in.readInt() != 0;
    }

    /**
     * Nothing in this stub sets the channel, the link or the new-user flag, so they stay null,
     * null and false; LinkedME's SDK fills them for a link it resolves.
     */
    public String getChannel() {
        return mChannel;
    }

    public LinkProperties addControlParameter(String key, String value) {
        mControlParams.put(key, value);
        return this;
    }

    public HashMap<String, String> getControlParams() {
        return mControlParams;
    }

    public String getLMLink() {
        return mLMLink;
    }

    public boolean isLMNewUser() {
        return mLMNewUser;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mChannel);
        dest.writeSerializable(mControlParams);
        dest.writeString(mLMLink);
        dest.writeInt(mLMNewUser ? 1 : 0);
    }

    public static final Creator<LinkProperties> CREATOR = new Creator<LinkProperties>() {
        @Override
        public LinkProperties createFromParcel(Parcel in) {
            return new LinkProperties(in);
        }

        @Override
        public LinkProperties[] newArray(int size) {
            return new LinkProperties[size];
        }
    };
}

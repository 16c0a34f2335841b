/*
 * Only a Parcel can build this stub's object, through CREATOR, since it has no public constructor
 * or setters; the title is read before the map, in the order writeToParcel writes them.
 */
package com.microquation.linkedme.android.indexing;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

/**
 * Stand-in of LinkedME's content object (a vendor jar served by no registry): the title and
 * metadata of a deep link's content.
 */
public class LMUniversalObject implements Parcelable {
    private final String mTitle;
    private final HashMap<String, String> mMetadata;

    @SuppressWarnings("unchecked")
    private LMUniversalObject(Parcel in) {
        mTitle = in.readString();
        mMetadata = (HashMap<String, String>) in.readSerializable();
    }

    public String getTitle() {
        return mTitle;
    }

    public HashMap<String, String> getMetadata() {
        return mMetadata;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mTitle);
        dest.writeSerializable(mMetadata);
    }

    public static final Creator<LMUniversalObject> CREATOR = new Creator<LMUniversalObject>() {
        @Override
        public LMUniversalObject createFromParcel(Parcel in) {
            return new LMUniversalObject(in);
        }

        @Override
        public LMUniversalObject[] newArray(int size) {
            return new LMUniversalObject[size];
        }
    };
}

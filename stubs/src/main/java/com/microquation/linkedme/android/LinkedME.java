package com.microquation.linkedme.android;

import android.content.Context;

/**
 * Plain stand-in of LinkedME (a vendor jar served by no registry; it needs LinkedME's servers). No
 * deep link ever arrives here, so it only keeps its switch. As with LinkedME, getInstance() is null
 * until getInstance(Context) has made it.
 */
public class LinkedME {
    private static LinkedME sInstance;

    public static synchronized LinkedME getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new LinkedME();
        }
        return sInstance;
    }

    public static LinkedME getInstance() {
        return sInstance;
    }

    /** With no links to open, opening them at once or later is the same. */
    public void setImmediate(boolean immediate) {
    }
}

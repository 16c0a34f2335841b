package com.microquation.linkedme.android;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.microquation.linkedme.android.util.LinkProperties;

/**
 * Plain stand-in of LinkedME (a vendor jar served by no registry; it needs LinkedME's servers). It
 * does the deep-link service's part without them: a link that opens the app (a VIEW intent with a
 * URI, handed by the system to one of the app's activities) is kept, and once the app allows links
 * to open at once, the link page named by setHandleActivity is started with lmLinkProperties, whose
 * control parameters are the URI's query parameters, once per link. As with LinkedME, getInstance()
 * is null until getInstance(Context) has made it, one per application (a process of its own).
 */
public class LinkedME {
    private static LinkedME sInstance;

    private final Application mApplication;
    private String mHandleActivity;
    private Uri mLink;

    private LinkedME(Application application) {
        mApplication = application;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                Intent intent = activity.getIntent();
                if (savedInstanceState == null && intent != null && Intent.ACTION_VIEW.equals(intent.getAction()) && intent.getData() != null) {
                    mLink = intent.getData();
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public static synchronized LinkedME getInstance(Context context) {
        Application application = (Application) context.getApplicationContext();
        if (sInstance == null || sInstance.mApplication != application) {
            sInstance = new LinkedME(application);
        }
        return sInstance;
    }

    public static LinkedME getInstance() {
        return sInstance;
    }

    /** The activity that receives a link's parameters. */
    public LinkedME setHandleActivity(String activityClassName) {
        mHandleActivity = activityClassName;
        return this;
    }

    /** Whether a kept link opens the link page now; true opens the one waiting. */
    public void setImmediate(boolean immediate) {
        if (!immediate || mLink == null || mHandleActivity == null) {
            return;
        }
        LinkProperties properties = new LinkProperties();
        for (String name : mLink.getQueryParameterNames()) {
            properties.addControlParameter(name, mLink.getQueryParameter(name));
        }
        mLink = null;
        mApplication.startActivity(new Intent().setClassName(mApplication, mHandleActivity)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("lmLinkProperties", properties));
    }
}

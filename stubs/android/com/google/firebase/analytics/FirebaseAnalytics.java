// Stand-in for com.google.firebase.analytics.FirebaseAnalytics (a stand-in written from the app's
// calls): no events leave the device. logEvent writes the event to the log (tag "FirebaseAnalytics")
// and records its name.
//
// Test hooks (static, on this class):
//   loggedEvents()      - names of the events logged so far, in order (unmodifiable copy).
//   clearLoggedEvents() - forgets them.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseAnalytics {
    private static final String TAG = "FirebaseAnalytics";
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();
    private static final List<String> events = new ArrayList<>();

    private FirebaseAnalytics() {
    }

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    public void logEvent(String name, Bundle params) {
        synchronized (events) {
            events.add(name);
        }
        Log.i(TAG, "logEvent " + name + (params == null ? "" : " " + params));
    }

    public static List<String> loggedEvents() {
        synchronized (events) {
            return Collections.unmodifiableList(new ArrayList<>(events));
        }
    }

    public static void clearLoggedEvents() {
        synchronized (events) {
            events.clear();
        }
    }
}

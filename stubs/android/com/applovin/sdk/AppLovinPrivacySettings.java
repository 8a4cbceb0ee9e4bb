// Stand-in for com.applovin.sdk.AppLovinPrivacySettings (a stand-in written from the app's calls).
// The user-consent flag is kept in SharedPreferences of its own ("applovin_stand_in"), so it
// survives restarts of the app like the real setting.
package com.applovin.sdk;

import android.content.Context;
import android.content.SharedPreferences;

public final class AppLovinPrivacySettings {
    private static final String PREFS = "applovin_stand_in";
    private static final String KEY_CONSENT = "has_user_consent";

    private AppLovinPrivacySettings() {
    }

    public static boolean hasUserConsent(Context context) {
        return prefs(context).getBoolean(KEY_CONSENT, false);
    }

    public static void setHasUserConsent(boolean hasUserConsent, Context context) {
        prefs(context).edit().putBoolean(KEY_CONSENT, hasUserConsent).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}

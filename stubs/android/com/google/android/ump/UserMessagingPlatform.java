// Stand-in for Google's User Messaging Platform entry point (com.google.android.ump.
// UserMessagingPlatform), written from the app's calls; no consent server or form UI is involved.
//
// The consent status is kept in SharedPreferences of its own ("ump_stand_in"), starting UNKNOWN.
// ConsentInformation.requestConsentInfoUpdate succeeds on the main Looper (UNKNOWN becomes
// REQUIRED) unless the test switch below makes it fail with a FormError.
// loadAndShowConsentFormIfRequired "shows" the form when consent is REQUIRED: the user consents,
// or declines when the test switch below says so (status becomes OBTAINED either way), and the
// answer is written as a consent form writes it, to the TCF key IABTCF_PurposeConsents of the
// app's default SharedPreferences ("1" or "0" for each of the ten purposes); then, form shown or
// not, the listener is called with no error on the main Looper.
//
// Test hooks (static, on this class):
//   setConsentInfoUpdateFails(boolean) - true: requestConsentInfoUpdate calls its failure
//                                        listener; false (the default): it succeeds.
//   setUserDeclines(boolean)           - true: the user declines in the form; false (the
//                                        default): the user consents.
//   getConsentInformation(context).getConsentStatus() - reads the stored status
//                                        (ConsentInformation.ConsentStatus constants).
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

public final class UserMessagingPlatform {
    private static final String PREFS = "ump_stand_in";
    private static final String KEY_STATUS = "consent_status";

    private static volatile boolean updateFails;
    private static volatile boolean userDeclines;

    private UserMessagingPlatform() {
    }

    public static void setConsentInfoUpdateFails(boolean fails) {
        updateFails = fails;
    }

    public static void setUserDeclines(boolean declines) {
        userDeclines = declines;
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return new ConsentInformation(context.getApplicationContext());
    }

    public static void loadAndShowConsentFormIfRequired(final Activity activity,
            final ConsentForm.OnConsentFormDismissedListener listener) {
        post(() -> {
            if (status(activity) == ConsentInformation.ConsentStatus.REQUIRED) {
                setStatus(activity, ConsentInformation.ConsentStatus.OBTAINED);
                PreferenceManager.getDefaultSharedPreferences(activity).edit()
                        .putString("IABTCF_PurposeConsents", userDeclines ? "0000000000" : "1111111111")
                        .apply();
            }
            listener.onConsentFormDismissed(null);
        });
    }

    // ---- shared with ConsentInformation ----

    static boolean updateFails() {
        return updateFails;
    }

    static int status(Context context) {
        return prefs(context).getInt(KEY_STATUS, ConsentInformation.ConsentStatus.UNKNOWN);
    }

    static void setStatus(Context context, int status) {
        prefs(context).edit().putInt(KEY_STATUS, status).apply();
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}

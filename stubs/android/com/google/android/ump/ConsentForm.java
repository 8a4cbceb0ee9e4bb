// Stand-in for com.google.android.ump.ConsentForm (a stand-in written from the app's calls): only
// the dismissal listener that UserMessagingPlatform.loadAndShowConsentFormIfRequired calls.
package com.google.android.ump;

public interface ConsentForm {

    /** Told when the form is closed (or was not needed); formError is null on success. */
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}

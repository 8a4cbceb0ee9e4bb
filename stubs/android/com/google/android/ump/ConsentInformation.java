// Stand-in for com.google.android.ump.ConsentInformation (a stand-in written from the app's calls).
// Behaviour and test hooks: see UserMessagingPlatform.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

public final class ConsentInformation {

    /** Values of getConsentStatus(). */
    public static final class ConsentStatus {
        public static final int UNKNOWN = 0;
        public static final int REQUIRED = 2;
        public static final int OBTAINED = 3;

        private ConsentStatus() {
        }
    }

    /** Told when the consent information has been updated. */
    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    /** Told when updating the consent information failed. */
    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    private final Context context;

    ConsentInformation(Context context) {
        this.context = context;
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            final OnConsentInfoUpdateSuccessListener successListener,
            final OnConsentInfoUpdateFailureListener failureListener) {
        UserMessagingPlatform.post(() -> {
            if (UserMessagingPlatform.updateFails()) {
                failureListener.onConsentInfoUpdateFailure(
                        new FormError(1, "consent info update failed (stand-in switch)"));
                return;
            }
            if (UserMessagingPlatform.status(context) == ConsentStatus.UNKNOWN) {
                UserMessagingPlatform.setStatus(context, ConsentStatus.REQUIRED);
            }
            successListener.onConsentInfoUpdateSuccess();
        });
    }

    public int getConsentStatus() {
        return UserMessagingPlatform.status(context);
    }
}

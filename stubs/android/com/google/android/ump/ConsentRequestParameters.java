// Stand-in for com.google.android.ump.ConsentRequestParameters (a stand-in written from the app's
// calls): built and passed to requestConsentInfoUpdate; the stand-in ignores its settings.
package com.google.android.ump;

public final class ConsentRequestParameters {
    private ConsentRequestParameters() {
    }

    public static final class Builder {
        public Builder setTagForUnderAgeOfConsent(boolean tagForUnderAgeOfConsent) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}

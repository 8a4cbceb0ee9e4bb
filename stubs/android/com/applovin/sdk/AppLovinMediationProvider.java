// Stand-in for com.applovin.sdk.AppLovinMediationProvider (a stand-in written from the app's calls):
// the mediation provider name the app passes to AppLovinSdk.setMediationProvider.
package com.applovin.sdk;

public final class AppLovinMediationProvider {
    public static final String MAX = "max";

    private AppLovinMediationProvider() {
    }
}

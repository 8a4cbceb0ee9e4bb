// Stand-in for com.applovin.sdk.AppLovinSdkConfiguration (a stand-in written from the app's calls):
// the value handed to AppLovinSdk.SdkInitializationListener. The app reads nothing from it.
package com.applovin.sdk;

public final class AppLovinSdkConfiguration {
    AppLovinSdkConfiguration() {
    }
}

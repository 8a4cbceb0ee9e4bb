// Stand-in for com.applovin.mediation.ads.MaxInterstitialAd (a stand-in written from the app's
// calls). Loads, shows and closes as described in FakeAds, which also holds the test hooks.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdListener;

public final class MaxInterstitialAd {
    private final FullscreenAd ad;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        ad = new FullscreenAd(adUnitId, "INTERSTITIAL");
    }

    public void setListener(MaxAdListener listener) {
        ad.setListener(listener);
    }

    public void loadAd() {
        ad.load();
    }

    public boolean isReady() {
        return ad.isReady();
    }

    public void showAd() {
        ad.show();
    }
}

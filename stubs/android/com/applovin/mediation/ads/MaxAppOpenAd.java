// Stand-in for com.applovin.mediation.ads.MaxAppOpenAd (a stand-in written from the app's calls).
// Loads, shows and closes as described in FakeAds, which also holds the test hooks.
package com.applovin.mediation.ads;

import android.content.Context;

import com.applovin.mediation.MaxAdListener;

public final class MaxAppOpenAd {
    private final FullscreenAd ad;

    public MaxAppOpenAd(String adUnitId, Context context) {
        ad = new FullscreenAd(adUnitId, "APP_OPEN");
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

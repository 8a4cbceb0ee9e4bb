// Stand-in helper (not part of the real SDK): the load/show/hide behaviour shared by the
// full-screen ad stand-ins MaxInterstitialAd, MaxAppOpenAd and MaxRewardedAd. See FakeAds.
package com.applovin.mediation.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxRewardedAdListener;

final class FullscreenAd {
    private final String adUnitId;
    private final String format;
    private final MaxAd ad;
    private volatile MaxAdListener listener;
    private volatile boolean ready;

    FullscreenAd(String adUnitId, String format) {
        this.adUnitId = adUnitId;
        this.format = format;
        this.ad = FakeAds.ad(adUnitId, format);
    }

    void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    boolean isReady() {
        return ready;
    }

    void load() {
        // Unlike the real SDK, no network request is made: the FakeAds switch alone decides the
        // outcome.
        FakeAds.postLoad(() -> {
            MaxAdListener l = listener;
            if (FakeAds.loadsFail()) {
                ready = false;
                if (l != null) {
                    l.onAdLoadFailed(adUnitId, FakeAds.error("load failed (stand-in switch)"));
                }
            } else {
                ready = true;
                if (l != null) {
                    l.onAdLoaded(ad);
                }
            }
        });
    }

    void show() {
        final MaxAdListener l = listener;
        if (!ready) {
            FakeAds.post(() -> {
                if (l != null) {
                    l.onAdDisplayFailed(ad, FakeAds.error("ad not ready"));
                }
            });
            return;
        }
        ready = false;
        FakeAds.recordShow(format, this);
        if (l != null) {
            l.onAdDisplayed(ad);
            if (l instanceof MaxRewardedAdListener) {
                ((MaxRewardedAdListener) l).onRewardedVideoStarted(ad);
            }
        }
    }

    /**
     * Runs only via FakeAds.hideShownAd, not when a user closes the ad as in the real SDK.
     */
    void hide() {
        MaxAdListener l = listener;
        if (l == null) {
            return;
        }
        if (l instanceof MaxRewardedAdListener) {
            MaxRewardedAdListener rl = (MaxRewardedAdListener) l;
            rl.onRewardedVideoCompleted(ad);
            rl.onUserRewarded(ad, FakeAds.reward());
        }
        l.onAdHidden(ad);
    }
}

// Stand-in helper for the AppLovin MAX ad classes in this package (MaxAdView, MaxInterstitialAd,
// MaxAppOpenAd, MaxRewardedAd). Not part of the real SDK: it holds the shared behaviour of the
// stand-ins and the test hooks. No ad network is contacted.
//
// Behaviour of every ad: loadAd() reports onAdLoaded on the main Looper (or, one second later,
// onAdLoadFailed with a MaxError when loads are switched to fail); a full-screen ad is then ready; showAd() records the
// show and calls onAdDisplayed at once (a rewarded ad also gets onRewardedVideoStarted); the ad
// stays on screen until hideShownAd() closes it, which calls onAdHidden (a rewarded ad first gets
// onRewardedVideoCompleted and onUserRewarded). showAd() on an ad that is not ready reports
// onAdDisplayFailed. A MaxAdView, once loaded, shows a grey placeholder with the word "Ad", and
// reports onAdLoaded then onAdDisplayed (recorded as a show of "BANNER" or "MREC").
//
// Test hooks (all static, on this class):
//   setFailLoads(boolean)  - true: every later load fails (onAdLoadFailed); false: loads succeed.
//   shownAds()             - formats shown so far, in order: "BANNER", "MREC", "INTERSTITIAL",
//                            "APP_OPEN", "REWARDED"; its size is the show counter.
//   hideShownAd()          - closes the full-screen ad on screen (onAdHidden); false if none.
//   reset()                - loads succeed again, the record is cleared, nothing is on screen.
// Callbacks are posted on the main Looper: under Robolectric, idle it (shadowOf(getMainLooper())
// .idle()) before checking.
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FakeAds {
    private static volatile boolean failLoads;
    private static final List<String> shown = new ArrayList<>();
    private static FullscreenAd onScreen;

    private FakeAds() {
    }

    public static void setFailLoads(boolean fail) {
        failLoads = fail;
    }

    public static synchronized List<String> shownAds() {
        return Collections.unmodifiableList(new ArrayList<>(shown));
    }

    public static boolean hideShownAd() {
        FullscreenAd ad;
        synchronized (FakeAds.class) {
            ad = onScreen;
            onScreen = null;
        }
        if (ad == null) {
            return false;
        }
        ad.hide();
        return true;
    }

    public static void reset() {
        failLoads = false;
        synchronized (FakeAds.class) {
            shown.clear();
            onScreen = null;
        }
        MaxRewardedAd.clearInstances();
    }

    // ---- shared by the stand-ins of this package ----

    static boolean loadsFail() {
        return failLoads;
    }

    static synchronized void recordShow(String format, FullscreenAd fullscreen) {
        shown.add(format);
        if (fullscreen != null) {
            onScreen = fullscreen;
        }
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** A load's result: a failed load answers after a second, as a request that timed out. */
    static void postLoad(Runnable r) {
        new Handler(Looper.getMainLooper()).postDelayed(r, failLoads ? 1000 : 0);
    }

    static MaxAd ad(final String adUnitId, final String format) {
        return new MaxAd() {
            @Override
            public String toString() {
                return "MaxAd(" + format + ", " + adUnitId + ")";
            }
        };
    }

    static MaxError error(final String message) {
        return new MaxError() {
            @Override
            public String toString() {
                return "MaxError(" + message + ")";
            }
        };
    }

    static MaxReward reward() {
        return new MaxReward() {
            @Override
            public String toString() {
                return "MaxReward";
            }
        };
    }
}

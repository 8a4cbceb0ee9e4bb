// Stand-in for com.applovin.mediation.ads.MaxAdView (a stand-in written from the app's calls): a
// real FrameLayout the app adds to its container. loadAd() reports onAdLoaded then onAdDisplayed on
// the main Looper and shows a placeholder (grey, with the word "Ad"); when loads are switched to fail
// it reports onAdLoadFailed and shows nothing. start/stopAutoRefresh do nothing.
// Test hooks are on FakeAds (a displayed banner is recorded there as "BANNER" or "MREC").
package com.applovin.mediation.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private final String format;
    private final MaxAd ad;
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Context context) {
        this(adUnitId, null, context);
    }

    public MaxAdView(String adUnitId, MaxAdFormat adFormat, Context context) {
        super(context);
        this.adUnitId = adUnitId;
        this.format = adFormat == null ? "BANNER" : adFormat.toString();
        this.ad = FakeAds.ad(adUnitId, format);
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        FakeAds.postLoad(() -> {
            if (FakeAds.loadsFail()) {
                if (listener != null) {
                    listener.onAdLoadFailed(adUnitId, FakeAds.error("load failed (stand-in switch)"));
                }
                return;
            }
            showPlaceholder();
            if (listener != null) {
                listener.onAdLoaded(ad);
            }
            FakeAds.recordShow(format, null);
            if (listener != null) {
                listener.onAdDisplayed(ad);
            }
        });
    }

    /** No-op: the stand-in never refreshes the placeholder. */
    public void startAutoRefresh() {
    }

    /** No-op: the stand-in never refreshes the placeholder. */
    public void stopAutoRefresh() {
    }

    private void showPlaceholder() {
        removeAllViews();
        TextView placeholder = new TextView(getContext());
        placeholder.setText("Ad");
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setBackgroundColor(Color.LTGRAY);
        placeholder.setTextColor(Color.DKGRAY);
        addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}

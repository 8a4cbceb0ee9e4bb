/*
 * Builds one 300x250 dp MREC banner inside a caller's RelativeLayout. It reveals the container
 * once an ad loads, and logs an analytics event on each display unless the IS_PRO preference is
 * true.
 */
package com.nordelor.watch.faces.maker.igor.ad

import android.content.Context
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdkUtils
import com.nordelor.watch.faces.maker.igor.Extensions.getPref
import com.nordelor.watch.faces.maker.igor.Extensions.makeVisible
import com.nordelor.watch.faces.maker.igor.Extensions.sendFirebaseEvent
import com.nordelor.watch.faces.maker.igor.utils.Events

object ApplovinMRECAd {
    /**
     * Holds the view from the latest createMrecAd call. A second call overwrites it, leaving the
     * earlier view in its container, still refreshing, and out of reach of removeMrec.
     */
    private var adView: MaxAdView? = null

    fun Context.createMrecAd(maxAdView: RelativeLayout) {
        adView = MaxAdView(
            "YOUR_MREC_AD_UNIT_ID",
            MaxAdFormat.MREC,
            this
        )

        adView!!.setListener(object : MaxAdViewAdListener {
            override fun onAdExpanded(ad: MaxAd) {}
            override fun onAdCollapsed(ad: MaxAd) {}

            override fun onAdLoaded(ad: MaxAd) {
                // The container is only made visible here, so it keeps its layout state until the
                // first successful load; failed loads leave it untouched.
                maxAdView.makeVisible()
            }

            override fun onAdDisplayed(ad: MaxAd) {
                if (!this@createMrecAd.getPref().getBoolean("IS_PRO", false)) {
                    this@createMrecAd.sendFirebaseEvent(Events.WFACE_ADS_MREC)
                }
            }

            override fun onAdHidden(ad: MaxAd) {}
            override fun onAdClicked(ad: MaxAd) {}
            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {}
            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {}
        })

        // The size is converted from dp to pixels for the device density, e.g. 600x500 px at a
        // density of 2.0.
        val width = AppLovinSdkUtils.dpToPx(this, 300)
        val height = AppLovinSdkUtils.dpToPx(this, 250)
        adView!!.layoutParams = FrameLayout.LayoutParams(width, height)

        maxAdView.addView(adView!!)
        // Auto refresh starts before the first load, so the view keeps replacing its ad until
        // removeMrec stops it.
        adView!!.startAutoRefresh()
        adView!!.loadAd()
    }

    /**
     * The extension and this plain function would compile to the same JVM signature (Context,
     * RelativeLayout), so this one gets a distinct JVM name.
     */
    @JvmName("createMrecAdOf")
    fun createMrecAd(context: Context, maxAdView: RelativeLayout) = context.createMrecAd(maxAdView)

    /**
     * Stops refreshing and lets go of the view; it stays in its container, which goes with the
     * screen.
     */
    fun removeMrec() {
        // Does nothing when no view exists yet or it was already released.
        adView?.stopAutoRefresh()
        adView = null
    }
}

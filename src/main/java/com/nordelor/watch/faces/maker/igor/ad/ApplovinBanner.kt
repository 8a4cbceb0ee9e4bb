/*
 * Fills a FrameLayout with an AppLovin banner and falls back to an in-app pro banner when the ad
 * fails to load. loadAdBanner builds the ad view, takes its height from R.dimen.banner_height,
 * adds it to the container and starts the load. The listener makes the container visible only once
 * the tutorial is finished. Both extension functions cast the receiver to MainActivity to reach
 * its navController, so they expect to be called on that activity.
 */
package com.nordelor.watch.faces.maker.igor.ad

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.nordelor.watch.faces.maker.igor.Extensions.getPref
import com.nordelor.watch.faces.maker.igor.Extensions.makeVisible
import com.nordelor.watch.faces.maker.igor.Extensions.navToPurchaseInsideFragment
import com.nordelor.watch.faces.maker.igor.Extensions.sendFirebaseEvent
import com.nordelor.watch.faces.maker.igor.R
import com.nordelor.watch.faces.maker.igor.ui.activity.MainActivity
import com.nordelor.watch.faces.maker.igor.utils.Constants
import com.nordelor.watch.faces.maker.igor.utils.Events

object ApplovinBanner {

    /**
     * Navigation destinations on which a displayed banner is not reported to analytics.
     */
    internal val listNoBannerFragments = setOf(
        R.id.splashFragment,
        R.id.subscriptionBeforeTutorialFragment,

        R.id.tutorialFragment,
        R.id.subscriptionAfterTutorialFragment,
        R.id.subscriptionInsideFragment,
        R.id.subscriptionLongreadInsideFragment,
        R.id.subscriptionLongreadStartAppFragment,

        R.id.loaderFragment,

        R.id.rateFragment
    )

    fun Activity.loadAdBanner(adApplovinContainer: FrameLayout) {
        val adView = MaxAdView("BANNER_AD_UNIT_ID", baseContext)
        adView.setListener(object : MaxAdViewAdListener {
            override fun onAdLoaded(ad: MaxAd) {
                if (getPref(this@loadAdBanner).getBoolean(Constants.Pref.TUTORIAL_FINISHED,false))
                    adApplovinContainer.makeVisible()
            }

            override fun onAdHidden(ad: MaxAd) {}
            override fun onAdClicked(ad: MaxAd) {}
            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                loadProBanner(adApplovinContainer)
            }

            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {}
            override fun onAdDisplayed(ad: MaxAd) {
                // Returns early on those destinations, so the banner event is sent only on other
                // screens and only for non-pro users.
                if (listNoBannerFragments.contains((this@loadAdBanner as MainActivity).navController.currentDestination?.id))
                    return
                if (!getPref(this@loadAdBanner).getBoolean("IS_PRO",false))
                    sendFirebaseEvent(this@loadAdBanner, Events.WFACE_ADS_BANNER)


            }

            override fun onAdCollapsed(ad: MaxAd) {}
            override fun onAdExpanded(ad: MaxAd) {}
        })

        val heightPx = baseContext.resources.getDimensionPixelSize(R.dimen.banner_height)
        adView.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, heightPx
        )
        adView.setBackgroundColor(baseContext.getColor(R.color.color_101010))

        adApplovinContainer.addView(adView)
        adView.loadAd()
    }

    /**
     * An extension on Activity compiles to the same JVM signature as this two-argument function,
     * so the explicit JVM name keeps the two from clashing.
     */
    @JvmName("loadAdBannerOf")
    fun loadAdBanner(activity: Activity, adApplovinContainer: FrameLayout) = activity.loadAdBanner(adApplovinContainer)


    /**
     * Clears whatever the container holds, including a failed ad view, and shows the pro banner
     * even before the tutorial is finished. Tapping anywhere in the container opens the purchase
     * screen.
     */
    fun Activity.loadProBanner(parent: FrameLayout) {
        parent.makeVisible()
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.pro_banner, parent, false)
        parent.removeAllViews()
        parent.addView(view)

        parent.setOnClickListener {
            (this@loadProBanner as MainActivity).navController.navToPurchaseInsideFragment()
        }
    }

}

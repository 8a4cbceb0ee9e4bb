/*
 * Keeps one shared interstitial ad and reloads it after every hide or load failure. It shows the
 * ad either on every seventh counted call or on demand together with an analytics event. Each
 * successful show builds a fresh ad object with its own listener through loadInterstitial.
 */
package com.nordelor.watch.faces.maker.igor.ad

import android.app.Activity
import android.os.Handler
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.nordelor.watch.faces.maker.igor.Extensions.getPref
import com.nordelor.watch.faces.maker.igor.Extensions.sendFirebaseEvent
import com.nordelor.watch.faces.maker.igor.utils.Events
import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlin.math.pow

object ApplovinInterstitialAd {


    /**
     * Starts at -2, so with the modulo-7 check in showInterstitial the first chance to show comes
     * on the ninth call (-1, 0, 1 up to 7). After that, every seventh call gets a chance.
     */
    private var currentInterStep = -2
    private var interstitialAd: MaxInterstitialAd? = null
    private var retryAttempt = 0


    fun Activity.loadInterstitial() {
        interstitialAd = MaxInterstitialAd("INTERSTITIAL_AD_UNIT_ID", this)
        interstitialAd!!.setListener(object : MaxAdListener {
            override fun onAdLoaded(ad: MaxAd) {
                retryAttempt = 0
            }

            override fun onAdDisplayed(ad: MaxAd) {
                if (!getPref(this@loadInterstitial).getBoolean("IS_PRO",false))
                    sendFirebaseEvent(this@loadInterstitial, Events.WFACE_ADS_INT)

                // The delay is 2 to the power of min(6, retryAttempt) seconds: 2 s after the first
                // display, 4 s after the second, and at most 64 s. A successful load resets the
                // count to 0.
                retryAttempt++
                val cappedExp = min(6, retryAttempt)
                val delayMillis = TimeUnit.SECONDS.toMillis(2.0.pow(cappedExp.toDouble()).toLong())

                Handler().postDelayed({ interstitialAd!!.loadAd() }, delayMillis)
            }

            override fun onAdHidden(ad: MaxAd) {
                interstitialAd!!.loadAd()
            }

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                interstitialAd!!.loadAd()
            }

            override fun onAdClicked(ad: MaxAd) {

            }

            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {

            }
        })
        interstitialAd!!.loadAd()
    }

    /**
     * Same signature clash as the banner wrapper: the JVM names keep these functions from
     * colliding with the extension functions.
     */
    @JvmName("loadInterstitialOf")
    fun loadInterstitial(activity: Activity) = activity.loadInterstitial()

    @JvmName("showInterstitialOf")
    fun showInterstitial(activity: Activity) = activity.showInterstitial()

    fun Activity.showInterstitial() {
        if (getPref(this@showInterstitial).getBoolean("IS_PRO",false)) return

        currentInterStep++
        if (currentInterStep == 0 || currentInterStep % 7 !=0) return

        if (interstitialAd != null && interstitialAd!!.isReady) {
            interstitialAd!!.showAd()
            loadInterstitial()
        }
    }




    /**
     * Unlike the form without arguments, this skips the step counter and sends the given event on
     * every non-pro call, even when no ad is ready.
     */
    fun Activity.showInterstitial(event: String) {
        if (getPref(this@showInterstitial).getBoolean("IS_PRO",false) ) return

        sendFirebaseEvent(this@showInterstitial, event)

        if (interstitialAd != null && interstitialAd!!.isReady) {
            interstitialAd!!.showAd()
            loadInterstitial()
        }
    }



}

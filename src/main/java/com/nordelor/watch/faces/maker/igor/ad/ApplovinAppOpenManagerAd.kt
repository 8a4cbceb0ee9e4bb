/*
 * Shows a full-screen app-open ad when the app comes back to the foreground or, while the splash
 * screen is up, as soon as an ad finishes loading. The constructor registers the instance with the
 * process lifecycle, so ON_START calls onStart, and with the application's activity callbacks. It
 * then creates the ad and starts the first load. The companion's isSplash flag is set from
 * outside, and both show paths set SplashFragment.splashAoaShowed so that the splash ad appears
 * only once. Every hide or display failure starts a new load, so the next foreground start can
 * find an ad ready.
 */
package com.nordelor.watch.faces.maker.igor.ad

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAppOpenAd
import com.applovin.sdk.AppLovinSdk
import com.nordelor.watch.faces.maker.igor.Extensions.getPref
import com.nordelor.watch.faces.maker.igor.Extensions.sendFirebaseEvent
import com.nordelor.watch.faces.maker.igor.ui.fragment.SplashFragment
import com.nordelor.watch.faces.maker.igor.utils.Constants
import com.nordelor.watch.faces.maker.igor.utils.Events

class ApplovinAppOpenManagerAd(private val context: Context) : LifecycleObserver, MaxAdListener,
    Application.ActivityLifecycleCallbacks {

    private val appOpenAd: MaxAppOpenAd

    companion object {
        /**
         * Both show paths read this to choose between splash behaviour and ordinary foreground
         * behaviour. Nothing in this class sets it.
         */
        var isSplash = false
        var currentActivity: Activity? = null
    }

    init {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        (context as Application).registerActivityLifecycleCallbacks(this)
        appOpenAd = MaxAppOpenAd("APP_OPEN_AD_UNIT_ID", context)
        appOpenAd.setListener(this)
        appOpenAd.loadAd()
    }

    private fun showAdIfReady() {
        if (appOpenAd == null || !AppLovinSdk.getInstance( context ).isInitialized()) {
            return
        }

        // Pro users, and anyone who has not finished the tutorial, never get the foreground ad
        // from this path. The splash case on first open is handled by tryShowInSplash.
        if (getPref(context).getBoolean("IS_PRO", false) || !getPref(context).getBoolean("TUTORIAL_FINISHED", false)) {
            return
        }

        // Only show ad if there is something to show, otherwise load a new one.
        if (appOpenAd.isReady) {
            // In splash mode the ad shows once, only after the tutorial, and is logged as a
            // second-open event. Outside splash mode it shows on every foreground start that finds
            // a ready ad.
            if (isSplash) {
                if (getPref(context).getBoolean(Constants.Pref.TUTORIAL_FINISHED, false) && !SplashFragment.splashAoaShowed) {
                    appOpenAd.showAd()
                    sendFirebaseEvent(context, Events.WF_AOA_SECONDOPEN)
                    SplashFragment.splashAoaShowed = true
                }
            } else
                appOpenAd.showAd()
        } else {
            // With nothing ready, this starts a load so that a later ON_START can show the ad.
            appOpenAd.loadAd()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        showAdIfReady()
    }

    /**
     * Runs on every successful load, so a splash ad appears as soon as loading finishes while the
     * splash is still up. Unlike showAdIfReady, it also runs before the tutorial is finished, and
     * in that case it logs the first-open event.
     */
    fun tryShowInSplash(){
        if (isSplash){
            if (appOpenAd.isReady && !getPref(context).getBoolean("IS_PRO",false) && !SplashFragment.splashAoaShowed){
                if (getPref(context).getBoolean(Constants.Pref.TUTORIAL_FINISHED, false)){
                    sendFirebaseEvent(context, Events.WF_AOA_SECONDOPEN)
                }else{
                    sendFirebaseEvent(context, Events.WF_1_AOA_FIRSTOPEN)
                }

                appOpenAd.showAd()
                SplashFragment.splashAoaShowed = true
            }
        }
    }

    override fun onAdLoaded(ad: MaxAd) {
        tryShowInSplash()
    }

    override fun onAdDisplayed(ad: MaxAd) {
        val testId = getPref(context).getInt(Constants.Pref.AOA_TEST_ID, 0)

        // A test id of 1, 2 or 3 sends the matching flow event, 0 sends the general app-open
        // event, and any other value sends nothing.
        if (testId != 0) {
            when (testId) {
                1 -> sendFirebaseEvent(context, Events.WF_FLOW_1_ADS_AOA)
                2 -> sendFirebaseEvent(context, Events.WF_FLOW_2_ADS_AOA)
                3 -> sendFirebaseEvent(context, Events.WF_FLOW_3_ADS_AOA)
            }
        } else sendFirebaseEvent(context, Events.WFACE_ADS_AOA)
    }

    override fun onAdHidden(ad: MaxAd) {
        appOpenAd.loadAd()
    }

    override fun onAdClicked(ad: MaxAd) {}
    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        Log.d("d", "d")
    }
    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        appOpenAd.loadAd()
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

}

/*
 * Loads and shows a single rewarded video ad, reloading it after each close or display failure and
 * retrying failed loads with growing delays. loadRewardAd must run before showRewardVideo, because
 * rewardedAd is only initialized there. showRewardVideo stores the caller's callbacks in shared
 * fields that the ad listener later invokes.
 */
package com.nordelor.watch.faces.maker.igor.ad

import android.app.Activity
import android.os.Handler
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd
import com.nordelor.watch.faces.maker.igor.Extensions.sendFirebaseEvent
import com.nordelor.watch.faces.maker.igor.utils.Events
import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlin.math.pow

object ApplovinRewardVideo {
    private lateinit var rewardedAd: MaxRewardedAd
    /**
     * Count of consecutive load failures, reset to zero on a successful load. It is a Double so it
     * can feed pow directly.
     */
    private var retryAttempt: Double = 0.0
    /**
     * Set by showRewardVideo. The watched callback is kept until the next show replaces it, while
     * the failed one is cleared after a single use.
     */
    private var rewardWatchedListener: (() -> Unit)? = null
    private var rewardFailedListener: (() -> Unit)? = null

    fun Activity.loadRewardAd() {
        rewardedAd = MaxRewardedAd.getInstance("YOUR_REWARD_AD_UNIT_ID", this)
        rewardedAd.setListener(object : MaxRewardedAdListener {
            override fun onAdLoaded(ad: MaxAd) {
                retryAttempt = 0.0
            }

            override fun onAdDisplayed(ad: MaxAd) {
                this@loadRewardAd.sendFirebaseEvent(Events.WFACE_ADS_REWARD)
            }

            override fun onAdHidden(ad: MaxAd) {
                // Reloads right after the ad closes so another is ready for the next
                // showRewardVideo.
                rewardedAd.loadAd()
            }

            override fun onAdClicked(ad: MaxAd) {}

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                // Exponential backoff, capped at 2^6 seconds
                retryAttempt++
                val delayMillis = TimeUnit.SECONDS.toMillis(2.0.pow(min(6.0, retryAttempt)).toLong())
                // The delay is 2^min(6, failures) seconds: 2 s after the first failure, then 4 s
                // and 8 s, and 64 s from the sixth failure on. Handler() posts on the looper of
                // the thread running this callback.
                Handler().postDelayed({ rewardedAd.loadAd() }, delayMillis)
                // The caller's failure callback fires once per show attempt and is then cleared,
                // so later retries do not call it again.
                rewardFailedListener?.invoke()
                rewardFailedListener = null
            }

            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                rewardedAd.loadAd()
            }

            override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
                rewardWatchedListener?.invoke()
            }

            override fun onRewardedVideoStarted(ad: MaxAd) {}
            override fun onRewardedVideoCompleted(ad: MaxAd) {}
        })
        rewardedAd.loadAd()
    }

    fun Activity.showRewardVideo(onBtnRewardWatchedListener: (() -> Unit)? = null, onBtnRewardFailedListener: (() -> Unit)? = null) {
        rewardWatchedListener = onBtnRewardWatchedListener
        rewardFailedListener = onBtnRewardFailedListener
        // When no ad is ready, the callbacks stay stored and the new load only prepares an ad;
        // nothing shows until showRewardVideo is called again.
        if (rewardedAd.isReady) {
            rewardedAd.showAd()
        } else {
            loadRewardAd()
        }
    }
}

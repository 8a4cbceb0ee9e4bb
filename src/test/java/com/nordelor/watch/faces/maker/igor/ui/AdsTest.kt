/*
 * Drives MainActivity under Robolectric to test consent and the banner, interstitial, app-open and
 * rewarded ads. The StartedApp rule launches the activity, and FakeAds records which ad formats
 * were shown and can make loads fail. UserMessagingPlatform and FirebaseAnalytics, as used here,
 * let each test choose the consent outcome and read the logged event names. setUp resets all of
 * these and marks the tutorial and guide as finished, so a launch passes the start-app paywall and
 * reaches home. Time passes only by idling the main looper for fixed spans, never by real waits.
 */
package com.nordelor.watch.faces.maker.igor.ui

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.navigation.navOptions
import androidx.test.core.app.ApplicationProvider
import com.applovin.mediation.ads.FakeAds
import com.applovin.sdk.AppLovinPrivacySettings
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.analytics.FirebaseAnalytics
import com.nordelor.watch.faces.maker.igor.App
import com.nordelor.watch.faces.maker.igor.Extensions.getPref
import com.nordelor.watch.faces.maker.igor.R
import com.nordelor.watch.faces.maker.igor.ad.ApplovinInterstitialAd
import com.nordelor.watch.faces.maker.igor.ad.ApplovinRewardVideo.loadRewardAd
import com.nordelor.watch.faces.maker.igor.ad.ApplovinRewardVideo.showRewardVideo
import com.nordelor.watch.faces.maker.igor.ui.activity.MainActivity
import com.nordelor.watch.faces.maker.igor.ui.dialog.RewardDialog
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Ads and consent from MainActivity, with the ad network and consent stand-ins. */
@RunWith(RobolectricTestRunner::class)
class AdsTest {

    @get:Rule
    val started = StartedApp()
    private val app get() = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun setUp() {
        // These resets run before every test because these classes keep state across tests in the
        // same process.
        FakeAds.reset()
        FirebaseAnalytics.clearLoggedEvents()
        UserMessagingPlatform.setConsentInfoUpdateFails(false)
        UserMessagingPlatform.setUserDeclines(false)
        // apply updates the in-memory preferences at once, so the app's next read in this process
        // already sees both flags as true.
        app.getPref().edit().putBoolean("TUTORIAL_FINISHED", true).putBoolean("GUIDE_FINISHED", true).apply()
    }

    /**
     * Advances the main looper's clock by the given milliseconds and runs whatever falls due,
     * which is how the splash countdown and delayed ad callbacks pass.
     */
    private fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** The launcher starts the app; the user then reaches home. */
    private fun launchToHome(): MainActivity {
        val activity = started.launch()
        // Six seconds covers the splash countdown before Start can be tapped.
        idleFor(6000)
        FakeAds.hideShownAd() // the app-open ad the splash may show
        activity.findViewById<View>(R.id.btnStart)!!.performClick()
        idleFor(1000) // the start-app paywall leaves for home: no store here
        assertEquals(R.id.homeFragment, activity.navController.currentDestination?.id)
        return activity
    }

    private fun events() = FirebaseAnalytics.loggedEvents()

    @Test
    fun consentStartsAdsAndTheBannerShows() {
        val activity = launchToHome()

        // The success event is logged whether the user grants or declines, as the next test shows.
        // hasUserConsent is what records the actual answer.
        assertTrue(events().contains("WF_CONSENT_DIALOG_SUCCESS"))
        assertTrue(AppLovinPrivacySettings.hasUserConsent(activity))
        assertEquals(View.VISIBLE, activity.findViewById<FrameLayout>(R.id.flBanner)!!.visibility)
        assertTrue(FakeAds.shownAds().contains("BANNER"))
        assertTrue(events().contains("wface_ads_banner"))
    }

    @Test
    fun aDeclinedConsentIsNotRecordedAsGranted() {
        UserMessagingPlatform.setUserDeclines(true)
        val activity = launchToHome()

        assertTrue(events().contains("WF_CONSENT_DIALOG_SUCCESS"))
        assertFalse(AppLovinPrivacySettings.hasUserConsent(activity))
    }

    @Test
    fun homeLeftBeforeTheConsentAnswerStillRecordsItAndStartsAds() {
        // Launches without idling, so the consent request that home makes is still pending when
        // home is replaced.
        val activity = started.launch()
        val fragments = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!.childFragmentManager
        // Popping the whole graph inclusively leaves each destination alone on the back stack, so
        // home is destroyed rather than kept below settings.
        val alone = navOptions { popUpTo(R.id.mobile_navigation) { inclusive = true } }
        activity.navController.navigate(R.id.homeFragment, null, alone)
        fragments.executePendingTransactions() // home asks for consent
        activity.navController.navigate(R.id.settingsFragment, null, alone)
        fragments.executePendingTransactions() // and is gone before the answer
        // The consent answer arrives only during this idle, after home has already left.
        idleFor(1000)

        assertTrue(events().contains("WF_CONSENT_DIALOG_SUCCESS"))
        assertTrue(AppLovinPrivacySettings.hasUserConsent(activity))
        assertTrue(FakeAds.shownAds().contains("BANNER"))
    }

    @Test
    fun aRewardDialogOnScreenClosesOnARotation() {
        val activity = launchToHome()
        // The dialog is given an empty callback and an empty tag because the test never looks it
        // up by tag.
        RewardDialog(R.string.ok, R.drawable.ic_disconnected) {}.show(activity.supportFragmentManager, "")
        idleFor(100)
        // recreated without its reward callback, the dialog closes
        val recreated = started.recreate()
        idleFor(100)
        assertTrue(recreated.supportFragmentManager.fragments.none { it is RewardDialog })
    }

    @Test
    fun failedConsentRequestStartsNoAds() {
        UserMessagingPlatform.setConsentInfoUpdateFails(true)
        launchToHome()

        assertTrue(events().contains("WF_CONSENT_DIALOG_FAIL"))
        // A failed consent info update logs the fail event, and no ads are started, so no banner
        // is shown.
        assertFalse(FakeAds.shownAds().contains("BANNER"))
    }

    @Test
    fun proBannerShowsWhenNoAdLoadsAndOpensThePaywall() {
        // Consent is granted up front so ads can start without the dialog, and setFailLoads then
        // makes every ad load fail.
        AppLovinPrivacySettings.setHasUserConsent(true, app)
        FakeAds.setFailLoads(true)
        val activity = launchToHome()
        idleFor(1500) // a failed load answers after a second

        // The frame is visible but holds no ad, because it shows the pro banner. A click on it may
        // lead to either of two paywalls, so either is accepted.
        val banner = activity.findViewById<FrameLayout>(R.id.flBanner)!!
        assertEquals(View.VISIBLE, banner.visibility)
        assertFalse(FakeAds.shownAds().contains("BANNER"))
        banner.performClick()
        assertTrue(activity.navController.currentDestination?.id in
            setOf(R.id.subscriptionInsideFragment, R.id.subscriptionLongreadInsideFragment))
    }

    @Test
    fun interstitialShowsEverySeventhStepAndNeverForPro() {
        AppLovinPrivacySettings.setHasUserConsent(true, app)
        val activity = launchToHome()
        // shows counts the interstitials shown so far. step asks for one interstitial and lets 100
        // ms pass for it to appear.
        fun shows() = FakeAds.shownAds().count { it == "INTERSTITIAL" }
        fun step() { ApplovinInterstitialAd.showInterstitial(activity); idleFor(100) }

        var calls = 0
        // Where the first show falls is not fixed by this test, so it steps until one appears,
        // capped at 20 calls so the loop cannot run forever.
        while (shows() == 0 && calls < 20) { step(); calls++ }
        assertEquals(1, shows())
        // The shown ad is closed before counting on.
        FakeAds.hideShownAd(); idleFor(100)
        // After a show, six more steps show nothing and the seventh shows again, which is one show
        // per seven calls.
        repeat(6) { step() }
        assertEquals(1, shows())
        step()
        assertEquals(2, shows())

        FakeAds.hideShownAd()
        // With IS_PRO set, 14 steps, which is two full cycles, still add no show.
        activity.getPref().edit().putBoolean("IS_PRO", true).apply()
        repeat(14) { step() }
        assertEquals(2, shows())
    }

    @Test
    fun appOpenAdShowsOnReturningToTheForegroundAfterTheTutorial() {
        AppLovinPrivacySettings.setHasUserConsent(true, app)
        launchToHome()
        fun appOpens() = FakeAds.shownAds().count { it == "APP_OPEN" }
        val before = appOpens()

        // the host moves the process to the background and back (Robolectric keeps one
        // process lifecycle for all tests, so the test drives it as the system would)
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        // ON_STOP followed by ON_START is the background-and-return move, and the 500 ms idle lets
        // the app-open ad load and show.
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        process.handleLifecycleEvent(Lifecycle.Event.ON_START); idleFor(500)
        assertTrue(appOpens() > before)
        assertTrue(events().contains("wface_ads_aoa"))
    }

    @Test
    fun rewardedVideoRetriesAfterAFailedLoadThenRewards() {
        val activity = launchToHome()
        // failed counts failure callbacks, and rewarded is set only by the reward callback.
        var failed = 0
        var rewarded = false
        FakeAds.setFailLoads(true)
        // With loads failing, the load answers with a failure after about a second. The show that
        // follows then has no ad and calls the failure callback once.
        activity.loadRewardAd(); idleFor(1100)
        activity.showRewardVideo({ rewarded = true }, { failed++ }); idleFor(1100)
        assertEquals(1, failed)

        // From here on loads succeed, so a pending retry brings in an ad before the next show.
        FakeAds.setFailLoads(false)
        idleFor(4100) // the retries back off 2 s, then 4 s
        activity.showRewardVideo({ rewarded = true }, { failed++ }); idleFor(100)
        assertTrue(FakeAds.shownAds().contains("REWARDED"))
        // The reward arrives once the shown ad is closed. failed stays at 1, so the retried load
        // reported no further failure.
        FakeAds.hideShownAd(); idleFor(100)
        assertTrue(rewarded)
        assertEquals(1, failed)
    }
}

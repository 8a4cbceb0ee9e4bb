/*
 * Runs the app's paywall screens under Robolectric against the real Play billing library.
 * installStore binds the library to a proxy store that lists chosen products and holds no
 * purchases. The proxy records every string it is sent in storeCalls, so tests can check which
 * product a Buy button asked for and which token was acknowledged. purchase hands a purchase
 * straight to the activity's BillingHelper, as if the store had reported it. The tests then check
 * on-screen prices, analytics event names, navigation after buying or leaving, the pro flag and
 * SkuUtils' price arithmetic.
 */
package com.nordelor.watch.faces.maker.igor.ui

import android.content.ComponentName
import android.content.IntentFilter
import android.os.Binder
import android.os.Bundle
import android.os.IInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.google.firebase.analytics.FirebaseAnalytics
import com.nordelor.watch.faces.maker.igor.App
import com.nordelor.watch.faces.maker.igor.Extensions.getPref
import com.nordelor.watch.faces.maker.igor.R
import com.nordelor.watch.faces.maker.igor.billing.BillingHelper.SkuUtils
import com.nordelor.watch.faces.maker.igor.ui.activity.MainActivity
import com.nordelor.watch.faces.maker.igor.ui.fragment.SplashFragmentDirections
import com.nordelor.watch.faces.maker.igor.ui.tutorial.TutorialFragmentDirections
import java.lang.reflect.Proxy
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The paywalls over the real billing library, which reaches no store unless a test installs one. */
@RunWith(RobolectricTestRunner::class)
class PaywallTest {

    @get:Rule
    val started = StartedApp()
    private val app get() = ApplicationProvider.getApplicationContext<App>()

    /** The string arguments of every request the billing library made to the store: products bought, tokens acknowledged. */
    private val storeCalls = CopyOnWriteArrayList<String>()

    /**
     * Only analytics need clearing, since JUnit creates a new test instance, and so a new
     * storeCalls, for each test.
     */
    @Before
    fun setUp() = FirebaseAnalytics.clearLoggedEvents()

    private fun launch() = started.launch()

    private fun idleFor(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun MainActivity.text(id: Int) = findViewById<TextView>(id)?.text?.toString()
    /**
     * Every click idles one second, so the navigation or screen update it starts has run before
     * the next check.
     */
    private fun MainActivity.click(id: Int) { findViewById<View>(id)!!.performClick(); idleFor(1) }
    private fun MainActivity.on(destination: Int) = navController.currentDestination?.id == destination

    /** Splash, Start, then Skip on the tutorial: the way a first run reaches the paywall. */
    private fun throughTheTutorial(activity: MainActivity) {
        // Six seconds covers the splash countdown before Start.
        idleFor(6)
        activity.click(R.id.btnStart)
        activity.click(R.id.tvSkip)
    }

    /** On a first run the paywall leaves for the connect-your-watch guide; its Skip goes home. */
    private fun skipTheGuide(activity: MainActivity) {
        // The guide appears only after the paywall leaves, so the test waits for it. Its Skip
        // shares the tutorial's tvSkip id.
        waitFor { activity.on(R.id.guideFragment) }
        activity.click(R.id.tvSkip)
    }

    /**
     * Builds SkuDetails from store-style JSON, with the price string formatted from micros. For
     * example, 24_000_000 gives "$24.00". The type defaults to subscription.
     */
    private fun product(id: String, micros: Long, type: String = "subs") = SkuDetails(
        """{"productId":"$id","type":"$type","price":"$${"%.2f".format(micros / 1e6)}","price_amount_micros":$micros,"price_currency_code":"USD"}"""
    )

    /**
     * A Play store for the library to bind to (its in-app billing service, by the AIDL interface the library
     * 4.0.0 ships): it lists [products], holds no purchases, and accepts every request.
     */
    private fun installStore(vararg products: SkuDetails) {
        // This one binder is what bindService hands back, and it is also the reply to any call
        // whose return type is neither Int nor Bundle.
        val binder = Binder()
        // The interface is loaded by name from the library's classes, so the proxy can implement
        // it without compiling against it.
        val aidl = Class.forName("com.google.android.gms.internal.play_billing.zzd")
        // A single handler answers every interface method and picks its reply by return type
        // alone.
        val service = Proxy.newProxyInstance(aidl.classLoader, arrayOf(aidl)) { _, method, args ->
            val arguments = args.orEmpty()
            // String arguments are kept from every method, whatever it is, which is how both
            // purchased product ids and acknowledged tokens reach storeCalls.
            storeCalls += arguments.filterIsInstance<String>()
            // Only the products named in a request's ITEM_ID_LIST are listed back. A request
            // without that list gets none, because asked is then empty.
            val asked = arguments.filterIsInstance<Bundle>().firstNotNullOfOrNull { it.getStringArrayList("ITEM_ID_LIST") }.orEmpty()
            when (method.returnType) {
                // Int-returning methods answer 0, the billing OK code.
                Int::class.javaPrimitiveType -> 0
                // A Bundle reply carries OK, the matching product details and three empty purchase
                // lists, so the library finds no owned purchases.
                Bundle::class.java -> bundleOf(
                    "RESPONSE_CODE" to 0,
                    "DETAILS_LIST" to ArrayList(products.filter { it.sku in asked }.map { it.originalJson }),
                    "INAPP_PURCHASE_ITEM_LIST" to arrayListOf<String>(),
                    "INAPP_PURCHASE_DATA_LIST" to arrayListOf<String>(),
                    "INAPP_DATA_SIGNATURE_LIST" to arrayListOf<String>()
                )
                else -> binder
            }
        }
        // attachInterface registers the proxy under the store's descriptor, so an AIDL asInterface
        // call on this binder returns the proxy directly.
        binder.attachInterface(service as IInterface, "com.android.vending.billing.IInAppBillingService")
        val store = ComponentName("com.android.vending", "com.android.vending.billing.InAppBillingService")
        // The store service is registered, made resolvable by its bind action and mapped to the
        // binder above, so the library's bind request connects here.
        shadowOf(app.packageManager).addServiceIfNotPresent(store)
        shadowOf(app.packageManager).addIntentFilterForService(store, IntentFilter("com.android.vending.billing.InAppBillingService.BIND"))
        shadowOf(app).setComponentNameAndServiceForBindService(store, binder)
    }

    /** A purchase of [sku] as the billing library reports one (only a test makes one appear). */
    private fun MainActivity.purchase(sku: String, token: String) = billingHelper.onPurchasesUpdated(
        BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
        mutableListOf(Purchase("""{"productId":"$sku","purchaseToken":"$token","purchaseState":0,"acknowledged":false}""", "signature"))
    )

    @Test
    fun afterTheTutorialTheComplexPaywallShowsTheStorePricesAndAPurchaseMakesTheAppPro() {
        // trialIndex is set before launch because the paywall chosen after the tutorial depends on
        // it. The next test uses 0 and reaches a different screen.
        App.trialIndex = 1
        // Pins the install time to now so the countdown digits checked below have a known value,
        // 23.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).firstInstallTime = System.currentTimeMillis()
        // the store lists no lifetime product: its card stays empty and tapping it chooses nothing
        installStore(product("sub_watchface_year_5", 24_000_000), product("sub_watchface_month_5", 6_000_000))
        val activity = launch()
        throughTheTutorial(activity)
        // Store prices arrive asynchronously, so the test waits for the yearly price before
        // reading the rest.
        waitFor { activity.text(R.id.tv_price_yearly) == "$24.00" }
        // The yearly $24.00 shows $0.46 a week (24 / 52 = 0.4615). The monthly $6.00 shows $1.50 a
        // week (6 / 4), and its old price of $8.00 matches calculateOldPrice(month, 25) in the
        // last test.
        assertEquals(listOf("$60.00", "$0.46/Week"), listOf(activity.text(R.id.tv_price_yearly_old), activity.text(R.id.tv_price_yearly_per_week)))
        assertEquals(listOf("$6.00", "$8.00", "$1.50/Week"),
            listOf(R.id.tv_price_monthly, R.id.tv_price_monthly_old, R.id.tv_price_monthly_per_week).map { activity.text(it) })
        assertEquals("23", activity.text(R.id.tv_hour_1) + activity.text(R.id.tv_hour_2))

        // The monthly card is chosen after the empty one, so Buy must launch the monthly product,
        // which shows up as its id in storeCalls.
        activity.click(R.id.ll_onetime)
        activity.click(R.id.ll_monthly)
        activity.click(R.id.btnBuyTrial)
        waitFor { "sub_watchface_month_5" in storeCalls }
        assertTrue("watchface_after_5_month_clk" in FirebaseAnalytics.loggedEvents())

        // No store here ever reports a purchase, so it is handed to BillingHelper directly, and
        // this is what moves the paywall on to the guide.
        activity.purchase("sub_watchface_month_5", "token-m5")
        skipTheGuide(activity)
        waitFor { activity.on(R.id.homeFragment) }
        idleFor(1)
        // The token reaching the store shows the library was asked to acknowledge this purchase.
        waitFor { "token-m5" in storeCalls }
        assertTrue("watchface_after_5_month_sucs" in FirebaseAnalytics.loggedEvents())
        assertTrue(activity.isPro)
        assertTrue(activity.getPref().getBoolean("IS_PRO", false))
        // showBanner is run again with the app now pro, and each promotion view must then be gone.
        activity.showBanner()
        listOf(R.id.flHiderAd, R.id.ivGetPro, R.id.llGetProTimer).forEach {
            assertEquals(View.GONE, activity.findViewById<View>(it)!!.visibility)
        }
    }

    @Test
    fun onAStoreThatCannotBeReachedTheStartAppPaywallLeavesForHome() {
        // trialIndex 0 picks the start-app paywall. With no store installed it shows no prices,
        // leaves through the guide for home, and the app stays non-pro.
        App.trialIndex = 0
        val activity = launch()
        throughTheTutorial(activity)
        skipTheGuide(activity)
        waitFor { activity.on(R.id.homeFragment) }
        assertTrue("watchface_after_month_open" in FirebaseAnalytics.loggedEvents())
        assertFalse(activity.isPro)
        // The default of true makes this fail if IS_PRO is missing, so the flag must actually be
        // written as false.
        assertFalse(activity.getPref().getBoolean("IS_PRO", true))
    }

    @Test
    fun theScreensNoCodeOpensYetOpenThroughTheirActionsAndLeaveOnAnUnreachableStore() {
        // Most of the pre-tutorial screens log one event name keyed by trialIndex, while the plans
        // screen logs a fixed name.
        val before = "wface_before_open_${App.trialIndex}"
        // Each triple holds an action, the event the opened screen logs, and where that screen
        // goes when the store cannot be reached.
        listOf(
            Triple(SplashFragmentDirections.actionSplashFragmentToSubscriptionBeforeFragment(), before, R.id.tutorialFragment),
            Triple(SplashFragmentDirections.actionSplashFragmentToSubsBeforePlansFragment(), "wface_before_open_2_1", R.id.tutorialFragment),
            Triple(SplashFragmentDirections.actionSplashFragmentToSubsBeforeRefundFragment(), before, R.id.tutorialFragment),
            Triple(SplashFragmentDirections.actionSplashFragmentToSubsBeforeForthFragment(), before, R.id.tutorialFragment),
            Triple(TutorialFragmentDirections.actionTutorialFragmentToSubscriptionAfterTutorialFragment(), "wface_after_open_${App.trialIndex}", R.id.homeFragment)
        ).forEach { (action: NavDirections, opened, next) ->
            FirebaseAnalytics.clearLoggedEvents()
            // A fresh launch for each case keeps one screen's navigation from carrying into the
            // next.
            val activity = launch()
            // The after-tutorial paywall's action starts from the tutorial, so the tutorial is
            // entered first.
            if (next == R.id.homeFragment) activity.navController.navigate(SplashFragmentDirections.actionSplashFragmentToTutorialFragment())
            activity.navController.navigate(action)
            waitFor { activity.on(next) }
            // The event name doubles as the failure message, naming the screen that did not log
            // it.
            assertTrue(opened, opened in FirebaseAnalytics.loggedEvents())
        }
    }

    @Test
    fun allPlansSwitchesBetweenTheTrialAndThePlainPlanAndBuysTheChosenOne() {
        // Both trial ids and the plain plan are listed, at $4 and $5 a month, so both prices can
        // appear.
        installStore(product("sub_watchface_before_month_trial_2_1", 4_000_000),
            product("sub_watchface_before_month_trial_2", 4_000_000), product("sub_watchface_before_month_2", 5_000_000))
        val activity = launch()
        activity.navController.navigate(SplashFragmentDirections.actionSplashFragmentToSubsBeforePlansFragment())
        // $4.00 a month over four weeks gives $1.00 a week.
        waitFor { activity.text(R.id.tvPrice) == "$4.00 / month ($1.00/week)" }
        activity.click(R.id.tvAllPlans)
        waitFor { activity.text(R.id.tvWithoutTrialPrice) == "$5.00/month" }
        assertEquals("then $4.00/month", activity.text(R.id.tvTrialPrice))
        assertEquals(app.getString(R.string.free_3_day_trial), activity.text(R.id.btnBuy))

        // Choosing the plain plan changes the button text and buys the non-trial id, and choosing
        // the trial again switches both back.
        activity.click(R.id.llWithoutTrial)
        assertEquals(app.getString(R.string._continue), activity.text(R.id.btnBuy))
        activity.click(R.id.btnBuy)
        waitFor { "sub_watchface_before_month_2" in storeCalls }

        activity.click(R.id.llTrial)
        assertEquals(app.getString(R.string.free_3_day_trial), activity.text(R.id.btnBuy))
        activity.click(R.id.btnBuy)
        waitFor { "sub_watchface_before_month_trial_2" in storeCalls }

        // The reported trial purchase moves the app on to the tutorial and records that the
        // pre-tutorial purchase screen was shown.
        activity.purchase("sub_watchface_before_month_trial_2", "token-t2")
        waitFor { activity.on(R.id.tutorialFragment) }
        assertTrue("wface_before_month_trial_success_${App.trialIndex}" in FirebaseAnalytics.loggedEvents())
        assertTrue(activity.getPref().getBoolean("PURCHASE_BEFORE_TUTORIAL_SHOWED", false))
    }

    @Test
    fun skuUtilsDividesThePriceIntoPeriodsAndRaisesItToTheOldPrice() {
        // 36_500_000 micros is $36.50. Divided by 52 weeks it gives 0.7019, shown as $0.70, and
        // divided by 365 days it gives $0.10.
        val year = product("sub_watchface_year", 36_500_000)
        assertEquals(listOf("$36.50", "$0.70", "$0.10"), listOf(1, 52, 365).map { SkuUtils.calculatePeriodPrice(year, it) })
        val month = product("sub_watchface_month", 6_000_000)
        // $6.00 over 4 gives $1.50, and over 30 gives 0.2 ($0.20). The old prices fit 6 divided by
        // what is left after the percentage: 6 / 0.75 = $8.00 and 6 / 0.40 = $15.00.
        assertEquals(listOf("$1.50", "$0.20"), listOf(4, 30).map { SkuUtils.calculatePeriodPrice(month, it) })
        assertEquals(listOf("$8.00", "$15.00"), listOf(25, 60).map { SkuUtils.calculateOldPrice(month, it) })
        // convertPrice returns the store's EUR string unchanged, while calculatePeriodPrice
        // formats its own result, so 5 / 2 comes out as €2.50 with the symbol first and a point as
        // the decimal separator.
        val euro = SkuDetails("""{"productId":"p","type":"inapp","price":"5,00 €","price_amount_micros":5000000,"price_currency_code":"EUR"}""")
        assertEquals("5,00 €", SkuUtils.convertPrice(euro))
        assertEquals("€2.50", SkuUtils.calculatePeriodPrice(euro, 2))
    }
}

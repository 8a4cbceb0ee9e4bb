/*
 * Launches the app through StartedApp and follows its first run: the splash, whose start button
 * appears after a countdown, and the tutorial pager with its brand and model pages. It also covers
 * back handling and bottom navigation, and a purchase recorded by the backend. Time moves by
 * idling Robolectric's main looper for whole seconds, and toTutorial goes from launch to the
 * tutorial. The last test runs App.onCreate again to check the launch counter kept in preferences.
 */
package com.nordelor.watch.faces.maker.igor.ui

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.nordelor.watch.faces.maker.igor.utils.DeviceProvider
import com.nordelor.watch.faces.maker.igor.App
import com.nordelor.watch.faces.maker.igor.Extensions.getPref
import com.nordelor.watch.faces.maker.igor.R
import com.nordelor.watch.faces.maker.igor.ui.activity.MainActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app as the launcher starts it: App, MainActivity and its nav host, the splash. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    /**
     * Starts the backend server and points the app at it before each test; closes both after it.
     */
    @get:Rule
    val started = StartedApp()

    private fun launch() = started.launch()

    /**
     * Advances the main looper's clock by the given seconds, running each delayed task that falls
     * due.
     */
    private fun idleFor(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun toTutorial(activity: MainActivity) {
        // Six seconds outlast the splash countdown, after which btnStart is visible.
        idleFor(6)
        activity.findViewById<View>(R.id.btnStart)!!.performClick()
        idleFor(1)
    }

    @Test
    fun splashCountsDownThenStartOpensTheTutorialOnAFirstRun() {
        val activity = launch()
        assertEquals(R.id.splashFragment, activity.navController.currentDestination?.id)
        val start = activity.findViewById<View>(R.id.btnStart)!!
        // The start button is laid out but invisible until the countdown ends.
        assertEquals(View.INVISIBLE, start.visibility)

        idleFor(6)
        assertEquals(View.VISIBLE, start.visibility)
        start.performClick()
        idleFor(1)

        assertEquals(R.id.tutorialFragment, activity.navController.currentDestination?.id)
    }

    @Test
    fun tutorialBrandThenModelThenGetStartedLeavesTheTutorial() {
        val activity = launch()
        toTutorial(activity)
        val pager = activity.findViewById<ViewPager2>(R.id.vpTutorial)!!
        val next = activity.findViewById<View>(R.id.btnNext)!!
        // Four Next taps from page 0 reach page 4, the brand page.
        repeat(4) { next.performClick(); idleFor(1) }
        assertEquals(4, pager.currentItem)

        val brands = activity.findViewById<RecyclerView>(R.id.rvBrands)!!
        // measure(0, 0) uses unspecified specs; the layout pass binds the rows, so the holder at
        // position 1 exists.
        brands.measure(0, 0); brands.layout(0, 0, 1080, 1920)
        // The expected brand for position 1 comes from DeviceProvider directly.
        val chosen = DeviceProvider.getAllBrands()[1]
        brands.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The tap alone stores the brand in BRAND_DEVICE.
        assertEquals(chosen.brand, activity.getPref().getString("BRAND_DEVICE", null))

        next.performClick(); idleFor(1)
        assertEquals(5, pager.currentItem)
        val models = activity.findViewById<RecyclerView>(R.id.rvModels)!!
        // The model page lists as many models as DeviceProvider has for the chosen brand.
        assertEquals(DeviceProvider.getModelsByBrand(chosen.brand).size, models.adapter!!.itemCount)

        next.performClick(); idleFor(1)
        // Next on the last page marks the tutorial finished and leaves it.
        assertTrue(activity.getPref().getBoolean("TUTORIAL_FINISHED", false))
        assertTrue(activity.navController.currentDestination?.id != R.id.tutorialFragment)
    }

    @Test
    fun backAndBottomNavigationFollowTheDestination() {
        val activity = launch()
        val navView = activity.findViewById<View>(R.id.navView)!!
        assertEquals(View.GONE, navView.visibility)
        toTutorial(activity)
        // Back on the tutorial keeps the app there.
        activity.onBackPressed(); idleFor(1)
        assertEquals(R.id.tutorialFragment, activity.navController.currentDestination?.id)

        // A main screen such as settings shows the bottom navigation; Back from it goes home, and
        // Back from home finishes the activity.
        activity.navController.navigate(R.id.settingsFragment); idleFor(1)
        assertEquals(View.VISIBLE, navView.visibility)
        activity.onBackPressed(); idleFor(1)
        assertEquals(R.id.homeFragment, activity.navController.currentDestination?.id)
        activity.onBackPressed(); idleFor(1)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aBoughtFaceIsRecordedWithTheBackend() {
        val activity = launch()
        // the device registers and the catalogue loads in the background
        repeat(80) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) }
        // a purchase of face 3 reported by the billing library (here only a test can report one)
        val json = """{"productId":"watchface_3","purchaseToken":"t3","purchaseState":0,"acknowledged":true}"""
        activity.billingHelper.onPurchasesUpdated(
            BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
            mutableListOf(Purchase(json, "signature"))
        )
        // Polls the backend until it has recorded face 3.
        waitFor { registeredFaces("").contains(3) }
    }

    /** The faces the backend has recorded for the user [uid]. */
    private fun registeredFaces(uid: String): List<Int> {
        // Registering again returns the backend's stored user; the purchased list is read from the
        // body with a regex.
        val body = started.post("/registerUser/", """{"uid":"$uid","is_pro":false}""")
        // Captures the digits and commas between the brackets of purchased_watchface: "[3,5]"
        // gives "3,5". No match gives an empty string.
        val list = Regex("\"purchased_watchface\":\\[([0-9,]*)]").find(body)?.groupValues?.get(1) ?: ""
        // The blank filter covers an empty array, whose split(",") gives one empty string.
        return list.split(",").filter { it.isNotBlank() }.map { it.toInt() }
    }

    @Test
    fun launchesAreCountedUpToTwo() {
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<App>()
        // Robolectric runs App.onCreate once when it creates the application, so the count starts
        // at 1.
        assertEquals(1, app.getPref().getInt("IS_FIRST_LOOKING_ADS", 0))
        app.onCreate()
        app.onCreate()
        // Two more runs leave it at 2: the counter stops at two.
        assertEquals(2, app.getPref().getInt("IS_FIRST_LOOKING_ADS", 0))
    }
}

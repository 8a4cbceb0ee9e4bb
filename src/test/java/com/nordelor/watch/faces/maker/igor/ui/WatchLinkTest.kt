/*
 * Checks MainActivity's link to a watch through FakeWatch, which pairs or unpairs a node and
 * records the data items sent to it. Alongside it works clientDataViewModel, whose connect,
 * install, send and watch-id values drive the details, loader, guide and rate screens. Each test
 * starts from a reset FakeWatch and launches through StartedApp, waiting for the registered user,
 * sometimes with a watch paired first; idling the main looper lets the app's polling loop run.
 * Dialogs are found among the children of the nav host's current fragment, and openFreeFace opens
 * face 1's details without going through home.
 */
package com.nordelor.watch.faces.maker.igor.ui

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.applovin.mediation.ads.FakeAds
import com.google.android.gms.wearable.FakeWatch
import com.google.android.gms.wearable.Node
import com.google.android.gms.wearable.Wearable
import com.nordelor.watch.faces.maker.igor.App
import com.nordelor.watch.faces.maker.igor.Extensions
import com.nordelor.watch.faces.maker.igor.Extensions.getPref
import com.nordelor.watch.faces.maker.igor.R
import com.nordelor.watch.faces.maker.igor.data.models.Category
import com.nordelor.watch.faces.maker.igor.data.models.Watchface
import com.nordelor.watch.faces.maker.igor.ui.activity.MainActivity
import com.nordelor.watch.faces.maker.igor.ui.dialog.MessageDialog
import com.nordelor.watch.faces.maker.igor.ui.dialog.NoAppDialog
import com.nordelor.watch.faces.maker.igor.ui.fragment.HomeFragment
import com.nordelor.watch.faces.maker.igor.viewmodel.HomeViewModel
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The watch link from MainActivity: the poll-and-send loop, the install checks, applying and rating, the guide. */
@RunWith(RobolectricTestRunner::class)
class WatchLinkTest {

    @get:Rule
    val started = StartedApp()
    private lateinit var activity: MainActivity
    /**
     * A getter, so it reads the current activity each time and follows the new one after a
     * recreate.
     */
    private val watch get() = activity.clientDataViewModel

    /**
     * Reset before and after each test, so pairings and sent items do not carry over between
     * tests.
     */
    @Before
    fun setUp() = FakeWatch.reset()

    @After
    fun tearDown() = FakeWatch.reset()

    private fun launch() {
        activity = started.launch()
        // the splash gives the start's user registration time before any face opens
        val home = ViewModelProvider(activity)[HomeViewModel::class.java]
        waitFor { home.user.value != null }
    }

    /** A watch paired before the start, with the watch app if [installed]; the loop finds it. */
    private fun launchWithWatch(installed: Boolean) {
        // Pairing happens before the launch, so the loop finds the watch on its first rounds.
        FakeWatch.pair("w1", "Pixel Watch", installed)
        launch()
        waitFor { watch.isConnected.value == true }
        // Connection comes first; five more looper seconds let the loop settle the install value.
        idleFor(5)
        waitFor { watch.isInstalled.value == installed }
    }

    private fun installWatchApp() {
        FakeWatch.pair("w1", "Pixel Watch", true)
        // Pairing the same node again with the app installed flips isInstalled while the app runs.
        waitFor { watch.isInstalled.value == true }
    }

    private fun idleFor(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun screen() = activity.navController.currentDestination?.id
    /**
     * A plain lookup with no layout pass, enough for views outside lists.
     */
    private fun <T : View> view(id: Int) = activity.findViewById<T>(id)!!
    /**
     * Each click is followed by one looper second, so delayed transitions run.
     */
    private fun click(id: Int) { view<View>(id).performClick(); idleFor(1) }
    private fun text(id: Int) = view<TextView>(id).text.toString()

    /**
     * Dialogs are shown from the current destination's child fragment manager, so this walks from
     * the activity to the nav host, its primary navigation fragment and that fragment's children;
     * single() throws unless exactly one dialog of type T is there.
     */
    private inline fun <reified T : DialogFragment> dialog(): T {
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!
        val shown: Fragment = host.childFragmentManager.primaryNavigationFragment!!
        return shown.childFragmentManager.fragments.filterIsInstance<T>().single()
    }

    /** A user's tap on the free face 1 of the backend replacement. */
    private fun openFreeFace() {
        // Builds face 1 by hand, with its preview on the backend server, and opens its details
        // directly through navToWatchFaceDetailsFragment.
        val face = Watchface(1, "Aurora", started.server.baseUrl() + "/previews/1.png", category = Category(0, "Popular"))
        Extensions.navToWatchFaceDetailsFragment(activity.navController, face)
        idleFor(1)
    }

    /**
     * The items FakeWatch has delivered since its last reset.
     */
    private fun sent() = FakeWatch.deliveredItems()
    /**
     * The guide's step as stored in AOA_TEST_ID; -1 when unset.
     */
    private fun aoaStep() = activity.getPref().getInt("AOA_TEST_ID", -1)

    @Test
    fun applyingAFreeFaceSendsItToTheWatchThenGoNextOpensTheRateScreen() {
        launchWithWatch(installed = true)
        openFreeFace()
        assertEquals("Connected to Pixel Watch", text(R.id.tvConnectStatus))
        assertEquals(activity.getString(R.string.apply_watchface), text(R.id.btnContinue))

        click(R.id.btnContinue)
        assertEquals(R.id.loaderFragment, screen())
        idleFor(5)
        // Within 5 s of Apply, the loop sends one /count item whose count is the face id, 1.
        assertEquals(1, sent().single { it.path == "/count" }.dataMap.getInt("count"))

        // Thirty more seconds take the loader to its end.
        idleFor(30)
        assertEquals(activity.getString(R.string.preparing_completed), text(R.id.tvTitleProgress))
        click(R.id.btnGoNext)
        assertEquals(R.id.rateFragment, screen())
    }

    @Test
    fun ratingReturnsHomeAndAfterItGoNextSkipsTheRateScreen() {
        launchWithWatch(installed = true)
        // Home comes first, so leaving the rate screen lands there.
        activity.navController.navigate(R.id.homeFragment); idleFor(1)
        // 35 s cover both the send and the loader.
        fun applyAndGoNext() { openFreeFace(); click(R.id.btnContinue); idleFor(35); click(R.id.btnGoNext) }

        applyAndGoNext()
        assertEquals(R.id.rateFragment, screen())
        click(R.id.btnRate)
        assertEquals(R.id.homeFragment, screen())
        // Rating stores ALREADY_RATE.
        assertTrue(activity.getPref().getBoolean("ALREADY_RATE", false))

        applyAndGoNext()
        // With ALREADY_RATE stored, Go next returns home at once.
        assertEquals(R.id.homeFragment, screen())
    }

    @Test
    fun withNoWatchDetailsAsksToConnectAndApplyingShowsTheDisconnectedDialog() {
        launch()
        openFreeFace()
        // With no watch, details asks the user to connect.
        assertEquals(View.VISIBLE, view<View>(R.id.llConnectYourWatch).visibility)
        assertEquals(activity.getString(R.string.connect_your_watch), text(R.id.btnContinue))
        click(R.id.btnContinue)
        // The connect button only shows a toast.
        assertEquals("Connect your watch", ShadowToast.getTextOfLatestToast())

        // the watch connects: the same button applies; then it drops while applying
        FakeWatch.pair("w1", "Pixel Watch", true)
        idleFor(5); waitFor { watch.isConnected.value == true }
        click(R.id.btnContinue)
        assertEquals(R.id.loaderFragment, screen())
        // The watch drops while the loader runs.
        FakeWatch.unpair()
        idleFor(5); waitFor { watch.isConnected.value == false }
        assertEquals(activity.getString(R.string.watch_not_connected), text(R.id.tvConnectStatus))
        // The dialog's top button leads back to details.
        dialog<MessageDialog>().requireView().findViewById<View>(R.id.btnTop)!!.performClick()
        idleFor(1)
        assertEquals(R.id.watchFacesDetailsFragment, screen())
    }

    @Test
    fun theDisconnectedDialogOnTheApplyingScreenOutlivesARotation() {
        launchWithWatch(installed = true)
        openFreeFace()
        click(R.id.btnContinue)
        FakeWatch.unpair()
        idleFor(5); waitFor { watch.isConnected.value == false }
        // Checks the dialog is showing before the rotation; single() throws if it is not.
        dialog<MessageDialog>()

        // Reassigned, so the helpers and watch follow the new activity.
        activity = started.recreate()
        idleFor(1)
        assertEquals(R.id.loaderFragment, screen())
        // After the rotation, the dialog is there again and its top button still leads back to
        // details.
        dialog<MessageDialog>().requireView().findViewById<View>(R.id.btnTop)!!.performClick()
        idleFor(1)
        assertEquals(R.id.watchFacesDetailsFragment, screen())
    }

    @Test
    fun theLoaderScreensLeftBeforeTheAdSdkAnswersShowNoMrec() {
        launch()
        // Clears the ads recorded during launch.
        FakeAds.reset()
        val fragments = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!.childFragmentManager
        for (loader in listOf(R.id.loaderFragment, R.id.guideLoaderFragment)) {
            // Navigation and executePendingTransactions run at once; the looper is not idled while
            // a loader shows, so whatever the ad SDK posts is handled only after both loaders are
            // gone.
            activity.navController.navigate(loader, bundleOf("watchId" to 1))
            fragments.executePendingTransactions()
            activity.navController.popBackStack()
            fragments.executePendingTransactions()
        }
        idleFor(1)
        // Neither loader shows its MREC once left.
        assertFalse(FakeAds.shownAds().contains("MREC"))
    }

    @Test
    fun aWatchWithoutTheAppGetsTheInstallPathUntilTheAppIsInstalled() {
        launchWithWatch(installed = false)
        openFreeFace()
        // A watch without the app gets the install prompt.
        assertEquals(View.VISIBLE, view<View>(R.id.llNoApp).visibility)
        assertEquals(activity.getString(R.string.install_watcher_app_watch), text(R.id.btnContinue))
        click(R.id.btnContinue)
        // The button opens this app's store listing.
        assertEquals("market://details?id=${activity.packageName}", shadowOf(activity).nextStartedActivity.data.toString())

        installWatchApp()
        // Once the watch reports the app installed, the prompt hides and the button applies.
        assertEquals(View.GONE, view<View>(R.id.llNoApp).visibility)
        assertEquals(activity.getString(R.string.apply_watchface), text(R.id.btnContinue))
    }

    @Test
    fun theGuideAfterTheStartPaywallConnectsInTwoStepsThenItsLoaderLeadsHome() {
        // Set before launch, so the start button moves past the tutorial.
        ApplicationProvider.getApplicationContext<App>().getPref().edit().putBoolean("TUTORIAL_FINISHED", true).apply()
        launchWithWatch(installed = false)
        // The splash countdown.
        idleFor(6)
        click(R.id.btnStart)
        // the store can't be reached: the start paywall moves on, to the guide on its first run
        waitFor { screen() == R.id.guideFragment }
        assertEquals("Connected to Pixel Watch", text(R.id.tvConnectStatus))
        // The guide steps go 1, 2, 3, then back to 0 when it finishes.
        assertEquals(1, aoaStep())

        click(R.id.btnContinue)
        assertEquals(View.VISIBLE, view<View>(R.id.llNoApp).visibility)
        assertEquals(2, aoaStep())
        click(R.id.btnContinue)
        // Continuing without the watch app shows NoAppDialog; OK dismisses it.
        dialog<NoAppDialog>().requireView().findViewById<View>(R.id.btnOk)!!.performClick()
        installWatchApp()
        click(R.id.btnContinue)
        assertEquals(R.id.guideLoaderFragment, screen())
        assertEquals(3, aoaStep())

        // Lets the guide loader run to its end.
        idleFor(30)
        click(R.id.btnGoNext)
        assertEquals(R.id.homeFragment, screen())
        assertTrue(activity.getPref().getBoolean("GUIDE_FINISHED", false))
        // GUIDE_FINISHED is stored and the step reset to 0.
        assertEquals(0, aoaStep())
    }

    @Test
    fun theGuideLoadersMainMenuAfterTheWatchDisconnectsLeadsHome() {
        ApplicationProvider.getApplicationContext<App>().getPref().edit().putBoolean("TUTORIAL_FINISHED", true).apply()
        launchWithWatch(installed = true)
        idleFor(6)
        click(R.id.btnStart)
        waitFor { screen() == R.id.guideFragment }
        // With the app installed, two Continue taps reach the guide loader.
        click(R.id.btnContinue)
        click(R.id.btnContinue)
        assertEquals(R.id.guideLoaderFragment, screen())

        FakeWatch.unpair()
        idleFor(5); waitFor { watch.isConnected.value == false }
        // The disconnect dialog's bottom button leads to the main menu.
        dialog<MessageDialog>().requireView().findViewById<View>(R.id.btnBottom)!!.performClick()
        idleFor(1)
        assertEquals(R.id.homeFragment, screen())
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!
        // HomeFragment is the fragment shown, not only the destination id.
        assertTrue(host.childFragmentManager.primaryNavigationFragment is HomeFragment)
    }

    @Test
    fun theLoopSendsTheChosenFaceOnceAndOtherwiseTheStatus() {
        launchWithWatch(installed = true)
        idleFor(5)
        // Until a face is chosen, only /status items are sent.
        assertTrue(sent().isNotEmpty() && sent().all { it.path == "/status" })

        // a send flag without a face id sends nothing
        watch.updateSendStatus(true)
        val before = sent().size
        idleFor(10)
        assertEquals(before, sent().size)

        // With the send flag already set, a face id makes the loop send /count once with count 7,
        // then return to /status and clear send.
        watch.updateWatchId(7)
        idleFor(10)
        val after = sent().drop(before)
        assertEquals("/count", after.first().path)
        assertEquals(7, after.first().dataMap.getInt("count"))
        assertTrue(after.size > 1 && after.drop(1).all { it.path == "/status" })
        assertEquals(false, watch.send.value)
    }

    @Test
    fun updateUIReportsTheAppInstalledFromTheNodes() {
        FakeWatch.pair("a", "A", true)
        // single() passes only while one node is connected, so each call captures the newly paired
        // node.
        val a = Wearable.getNodeClient(ApplicationProvider.getApplicationContext()).connectedNodes.result.single()
        FakeWatch.pair("b", "B", true)
        val b = Wearable.getNodeClient(ApplicationProvider.getApplicationContext()).connectedNodes.result.single()
        // Unpaired before launch; a and b serve only as Node values passed to updateUI.
        FakeWatch.unpair()
        launch()

        // Sets the install flag to before, gives updateUI the nodes with the app and all connected
        // nodes, idles, and reads the install flag back.
        fun installedAfter(withApp: Set<Node>?, all: List<Node>?, before: Boolean): Boolean? {
            watch.updateInstallStatus(before)
            activity.wearNodesWithApp = withApp
            activity.allConnectedNodes = all
            activity.updateUI()
            shadowOf(Looper.getMainLooper()).idle()
            return watch.isInstalled.value
        }
        assertEquals(false, installedAfter(setOf(a), null, true)) // still waiting on a result
        assertEquals(false, installedAfter(setOf(a), emptyList(), true)) // no devices
        assertEquals(false, installedAfter(emptySet(), listOf(a), true)) // missing on all devices
        assertEquals(true, installedAfter(setOf(a), listOf(a, b), false)) // installed on some
        // currentNode is the watch the install check concerns.
        activity.currentNode = a
        assertEquals(true, installedAfter(setOf(a), listOf(a), false)) // installed on this watch
        activity.currentNode = b
        assertEquals(false, installedAfter(setOf(a), listOf(b), false)) // not this watch: left as it was
        // The same inputs with true before keep true, so the value is left unchanged rather than
        // set.
        assertEquals(true, installedAfter(setOf(a), listOf(b), true))
    }
}

/*
 * Drives MainActivity under Robolectric against the backend server that StartedApp starts. It
 * checks what the home, category list, details, my watch faces and settings screens show, and
 * where their taps lead. Each test first calls home(): it launches the app, waits until
 * HomeViewModel holds a user and a non-empty face list, then makes home the bottom of the back
 * stack. The view helpers lay out the decor view at 1080 by 1920 before each lookup, and
 * navigation is read through at(). Purchases enter through buy(), which calls
 * billingHelper.onPurchasesUpdated directly.
 */
package com.nordelor.watch.faces.maker.igor.ui

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.navOptions
import androidx.recyclerview.widget.GridLayoutManager
import androidx.test.core.app.ApplicationProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.nordelor.watch.faces.maker.igor.Extensions.getPref
import com.nordelor.watch.faces.maker.igor.R
import com.nordelor.watch.faces.maker.igor.ui.activity.MainActivity
import com.nordelor.watch.faces.maker.igor.ui.adapter.NewsAdapter
import com.nordelor.watch.faces.maker.igor.utils.Constants
import com.nordelor.watch.faces.maker.igor.viewmodel.HomeViewModel
import java.nio.file.Files
import java.nio.file.Path
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer

/** Home, the category list, details, my watch faces and settings, reached from MainActivity. */
@RunWith(RobolectricTestRunner::class)
class ScreensTest {

    /**
     * Starts the backend server before each test and closes the activity and server after it;
     * home() and serve() reach them through this field.
     */
    @get:Rule
    val started = StartedApp()
    /**
     * Set by home(); every view helper reads it, so home() must run first in a test.
     */
    private lateinit var activity: MainActivity

    /**
     * Launches the app and, once the user and the catalogue are loaded (as the splash and tutorial
     * give them time to), goes home as after the tutorial.
     */
    private fun home() {
        activity = started.launch()
        val loaded = ViewModelProvider(activity)[HomeViewModel::class.java]
        // Both values must be present before the navigation below; waitFor gives up with an
        // AssertionError after 200 rounds of about 25 ms each.
        waitFor { loaded.user.value != null && loaded.watchfaces.value?.isNotEmpty() == true }
        // popUpTo the graph root with inclusive = true removes splash and tutorial from the back
        // stack, so home becomes its only entry.
        activity.navController.navigate(R.id.homeFragment, null, navOptions { popUpTo(R.id.mobile_navigation) { inclusive = true } })
        // The served catalogue yields three category rows; the tests below use row indexes 0 to 2
        // and rely on this count.
        waitFor { list(R.id.rvCategoryItems).adapter?.itemCount == 3 }
    }

    /**
     * Measures and lays out the whole decor view with exact 1080 by 1920 specs before each lookup,
     * so RecyclerViews bind their visible rows; without a layout pass,
     * findViewHolderForAdapterPosition returns null. The !! turns a missing id into an immediate
     * exception.
     */
    private fun <T : View> view(id: Int): T {
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        return root.findViewById(id)!!
    }

    private fun list(id: Int) = view<RecyclerView>(id)
    /**
     * waitFor { true } idles the main looper once and returns at once, so work posted by the click
     * runs before the next check.
     */
    private fun click(id: Int) { view<View>(id).performClick(); waitFor { true } }
    /**
     * Throws if the nav controller has no current destination.
     */
    private fun at() = activity.navController.currentDestination!!.id

    /** Taps the face at [position] of the category row [row] on home. */
    private fun tapFace(row: Int, position: Int) {
        // Depends on view()'s layout pass having bound both the outer row and its inner horizontal
        // list; row and position are adapter positions, so tapFace(0, 1) is the second face of the
        // first category.
        val rowView = list(R.id.rvCategoryItems).findViewHolderForAdapterPosition(row)!!.itemView
        rowView.findViewById<RecyclerView>(R.id.rvWatchFaces)!!.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // Returns only once the details screen is the destination, or fails after waitFor's
        // rounds.
        waitFor { at() == R.id.watchFacesDetailsFragment }
    }

    /**
     * Hands a purchase straight to billingHelper's purchase callback with an OK result. The
     * default JSON marks it purchased (purchaseState 0) and acknowledged, with a token built from
     * the sku; for example, "watchface_3" gives "t-watchface_3".
     */
    private fun buy(sku: String, json: String = """{"productId":"$sku","purchaseToken":"t-$sku","purchaseState":0,"acknowledged":true}""") =
        activity.billingHelper.onPurchasesUpdated(
            BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
            mutableListOf(Purchase(json, "signature"))
        )

    /**
     * Reads, through Robolectric's shadow, the resource id the favourite icon's drawable was
     * created from, so the checks compare resource ids.
     */
    private fun favouriteIcon() = shadowOf(view<ImageView>(R.id.ivFavourite).drawable).createdFromResId

    @Test
    fun homeShowsTheServedCatalogueAndSeeAllOpensTheCategory() {
        home()
        val rows = list(R.id.rvCategoryItems)
        // Row titles in adapter order.
        assertEquals(listOf("Popular", "Classic", "Modern"), (0..2).map {
            rows.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tvCategoryTitle)!!.text.toString()
        })
        // the "new" faces 3, 8 and 9, and the carousel wrapped for looping: 9, 3, 8, 9, 3
        assertEquals(3, list(R.id.rvNewWatchFaces).adapter!!.itemCount)
        val news = view<ViewPager2>(R.id.vpNews)
        assertEquals(5, news.adapter!!.itemCount)
        // Position 0 holds the wrap copy of the last face, so starting at 1 shows face 3 first.
        assertEquals(1, news.currentItem)

        // The "see all" link of row 2, the Modern category.
        rows.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.tvCategoryAll)!!.performClick()
        // The served catalogue holds four Modern faces; the grid fills asynchronously, so both
        // conditions are polled together.
        waitFor { at() == R.id.watchFacesListFragment && list(R.id.rvWatchFaces).adapter?.itemCount == 4 }
        assertEquals("Modern", view<TextView>(R.id.tvTitle).text.toString())
        // The category list is a grid of three columns.
        assertEquals(3, (list(R.id.rvWatchFaces).layoutManager as GridLayoutManager).spanCount)
        click(R.id.ivBack)
        // Back from the category list returns to home.
        assertEquals(R.id.homeFragment, at())
    }

    @Test
    fun theCarouselLoopsOverTheFeaturedFacesTheBackendServes() {
        // The server reads categories.tsv from beside the faces file, so both files go into a
        // fresh temporary directory.
        val dir = Files.createTempDirectory("faces")
        Files.copy(Path.of("stubs", "backend", "categories.tsv"), dir.resolve("categories.tsv"))
        // the catalogue without face 9, one of the three featured faces
        Files.write(dir.resolve("watchfaces.tsv"), Files.readAllLines(BackendServer.DEFAULT_DATA).filterNot { it.startsWith("9\t") })
        // Must come before home(), because launching fetches the catalogue; serve() restarts the
        // server on a new port and points the backend property at it.
        started.serve(dir.resolve("watchfaces.tsv"))
        home()
        // faces 3 and 8 wrapped for looping: 8, 3, 8, 3
        val news = view<ViewPager2>(R.id.vpNews)
        // Two featured faces wrap to four items; the list is polled because it fills
        // asynchronously.
        waitFor { (news.adapter as NewsAdapter).currentList.map { it.id } == listOf(8, 3, 8, 3) }
        // Item 1 is again the first real face, 3.
        assertEquals(1, news.currentItem)
    }

    @Test
    fun leavingTheScreensLeavesNoObserverOfTheProStateBehind() {
        home()
        // Reads LiveData's private mObservers field through reflection and calls size() on it,
        // counting the observers registered on billingHelper.isPro.
        fun observers() = LiveData::class.java.getDeclaredField("mObservers").apply { isAccessible = true }
            .get(activity.billingHelper.isPro).let { it.javaClass.getMethod("size").invoke(it) as Int }
        // The baseline count with only home showing.
        val atHome = observers()
        // Home counts as back once its destination and its three rows have returned.
        fun backHome() = waitFor { at() == R.id.homeFragment && list(R.id.rvCategoryItems).adapter?.itemCount == 3 }

        // Visits the category list, details and my watch faces in turn, returning home after each.
        list(R.id.rvCategoryItems).findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.tvCategoryAll)!!.performClick()
        waitFor { at() == R.id.watchFacesListFragment }
        click(R.id.ivBack); backHome()
        tapFace(0, 0)
        click(R.id.ivBack); backHome()
        view<BottomNavigationView>(R.id.navView).selectedItemId = R.id.myWatchFacesFragment
        waitFor { at() == R.id.myWatchFacesFragment }
        activity.onBackPressed(); backHome()
        // Equal counts mean each visited screen removed its isPro observer when it was left; one
        // left registered would raise the count.
        assertEquals(atHome, observers())
    }

    @Test
    fun aPhoneTheBackendNumbersAfterAnotherCachesItsUserAndHomeShowsTheCategories() {
        // Three posts made as other clients before launch: one registration for another phone,
        // then a second registration, then a purchase of face 3 by that second user.
        started.post("/registerUser/", """{"uid":"another-phone","is_pro":false}""")
        started.post("/registerUser/", """{"uid":"","is_pro":false}""")
        started.post("/buyWatchface/", """{"uid":"","watchface_id":3}""")
        home()
        val user = ViewModelProvider(activity)[HomeViewModel::class.java].user.value!!
        // The user HomeViewModel caches carries the uid and purchase list of the second
        // registration and its purchase.
        assertEquals("" to listOf(3), user.uid to user.purchasedWatchface)
    }

    @Test
    fun aFreeFaceOpensItsDetailsAndApplyOpensTheApplyingScreen() {
        home()
        // The first face of the Popular row, shown as Free.
        tapFace(0, 0)
        assertEquals("Free", view<TextView>(R.id.tvToolbar).text.toString())
        // Reports through the view model a connected watch that has the app installed, which turns
        // the button into Apply.
        activity.clientDataViewModel.apply {
            setConnectedDeviceName("Pixel Watch"); updateConnectStatus(true); updateInstallStatus(true)
        }
        waitFor { view<TextView>(R.id.btnContinue).text == activity.getString(R.string.apply_watchface) }
        click(R.id.btnContinue)
        // Apply opens the loader at once.
        assertEquals(R.id.loaderFragment, at())
        // wId carries the applied face's id, 1 for the first Popular face.
        assertEquals(1, activity.clientDataViewModel.wId.value)
    }

    @Test
    fun favouriteTogglesAndShowsInMyWatchFaces() {
        home()
        tapFace(0, 0)
        // A face starts out not favourited.
        assertEquals(R.drawable.ic_favourite_unchecked, favouriteIcon())
        click(R.id.ivFavourite)
        waitFor { favouriteIcon() == R.drawable.ic_favorite_checked }

        view<BottomNavigationView>(R.id.navView).selectedItemId = R.id.myWatchFacesFragment
        // One favourite gives one row in my watch faces, and the empty-state text stays hidden.
        waitFor { at() == R.id.myWatchFacesFragment && list(R.id.rvMyWatchFaces).adapter?.itemCount == 1 }
        assertEquals(View.GONE, view<View>(R.id.tv_empty).visibility)

        list(R.id.rvMyWatchFaces).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Opened from my watch faces, the same face still shows as favourited.
        waitFor { at() == R.id.watchFacesDetailsFragment && favouriteIcon() == R.drawable.ic_favorite_checked }
        click(R.id.ivFavourite)
        waitFor { favouriteIcon() == R.drawable.ic_favourite_unchecked }
        activity.onBackPressed()
        // With the only favourite removed, the list is empty again and the empty-state text shows.
        waitFor { at() == R.id.myWatchFacesFragment && view<View>(R.id.tv_empty).visibility == View.VISIBLE }
    }

    @Test
    fun settingsRowsFireTheirIntents() {
        home()
        view<BottomNavigationView>(R.id.navView).selectedItemId = R.id.settingsFragment
        waitFor { at() == R.id.settingsFragment }
        // Without pro, settings shows the offer and hides the cancel row.
        assertEquals(View.VISIBLE, view<View>(R.id.clGetPro).visibility)
        assertEquals(View.GONE, view<View>(R.id.tvCancelPro).visibility)
        val shadow = shadowOf(activity)
        // Clicks a row and takes the next intent Robolectric recorded as started; if the click
        // started none, nextStartedActivity is null and the assertion fails.
        fun opened(id: Int): Intent { click(id); return shadow.nextStartedActivity }
        assertEquals(Constants.SITE_URL, opened(R.id.tvMoreApps).dataString)
        // Share is wrapped in a chooser intent.
        assertEquals(Intent.ACTION_CHOOSER, opened(R.id.tvShare).action)
        assertEquals("mailto:" + Constants.SUPPORT_EMAIL, opened(R.id.tvSupport).dataString)
        assertEquals("https://app.example/", opened(R.id.tvSite).dataString)
        assertEquals(Constants.GUIDE_URL, opened(R.id.tvHowToConnect).dataString)
        assertEquals("https://app.example/PrivacyPolicy.php", opened(R.id.tvPrivacyPolicy).dataString)
        assertEquals("https://app.example/terms.php", opened(R.id.tvTerms).dataString)
        // Rate opens a store listing that ends with this package's id.
        assertTrue(opened(R.id.tvRate).dataString!!.endsWith("id=" + activity.packageName))
        // Rating also stores ALREADY_RATE in the preferences.
        assertTrue(activity.getPref().getBoolean(Constants.Pref.ALREADY_RATE, false))

        // Clicked without idling, so the destination is read at once; either of the two
        // subscription screens is accepted.
        view<View>(R.id.btnGetPro).performClick()
        assertTrue(at() in setOf(R.id.subscriptionInsideFragment, R.id.subscriptionLongreadInsideFragment))
    }

    @Test
    fun proStateHidesTheOffersShowsCancelAndDecidesApplyOnAPremiumFace() {
        home()
        assertEquals(View.VISIBLE, view<View>(R.id.ivGetPro).visibility)
        // A purchased, acknowledged monthly subscription makes the user pro.
        buy(Constants.Subscribes.SUBS_MONTH)
        waitFor { activity.isPro && view<View>(R.id.ivGetPro).visibility == View.GONE }
        // The offer timer is hidden together with the pro button.
        assertEquals(View.GONE, view<View>(R.id.llGetProTimer).visibility)
        view<BottomNavigationView>(R.id.navView).selectedItemId = R.id.settingsFragment
        waitFor { at() == R.id.settingsFragment }
        // With pro, settings swaps the offer for the cancel row.
        assertEquals(View.VISIBLE, view<View>(R.id.tvCancelPro).visibility)
        assertEquals(View.GONE, view<View>(R.id.clGetPro).visibility)
        // Cancel opens PURCHASE_CANCEL_SITE.
        assertEquals(Constants.PURCHASE_CANCEL_SITE, shadowOf(activity).let { click(R.id.tvCancelPro); it.nextStartedActivity.dataString })
        view<BottomNavigationView>(R.id.navView).selectedItemId = R.id.homeFragment
        waitFor { at() == R.id.homeFragment && list(R.id.rvCategoryItems).adapter?.itemCount == 3 }

        tapFace(0, 1) // Pulse, a premium face
        // A connected watch with the app, as in the free-face test, but here the button applies
        // only because the user is pro.
        activity.clientDataViewModel.apply { updateConnectStatus(true); updateInstallStatus(true) }
        waitFor { view<TextView>(R.id.btnContinue).text == activity.getString(R.string.apply_watchface) }
        click(R.id.btnContinue)
        assertEquals(R.id.loaderFragment, at())
        // 2 is the id of Pulse.
        assertEquals(2, activity.clientDataViewModel.wId.value)

        // Pops the loader to return to the same details screen.
        activity.navController.popBackStack(); waitFor { at() == R.id.watchFacesDetailsFragment }
        // the subscription lapses (the store now reports it pending): Apply leads to the watch paywall
        buy(Constants.Subscribes.SUBS_MONTH, """{"productId":"${Constants.Subscribes.SUBS_MONTH}","purchaseToken":"t-${Constants.Subscribes.SUBS_MONTH}","purchaseState":4}""")
        // purchaseState 4 is the billing library's pending state, and the app then drops pro.
        waitFor { !activity.isPro }
        view<View>(R.id.btnContinue).performClick()
        // Without pro, Apply on a premium face opens the watch paywall instead of the loader.
        assertEquals(R.id.subscriptionLongreadWatchFragment, at())
    }

    @Test
    fun theOfferTimerCountsDownFourHoursFromInstallThenGivesWayToTheProButton() {
        // Robolectric's mutable package info lets the test set the app's first install time.
        val info = shadowOf(ApplicationProvider.getApplicationContext<Application>().packageManager)
            .getInternalMutablePackageInfo("com.nordelor.watch.faces.maker.igor")
        // Sets the install time so that 5 s of TIMER_OFFER_DURATION remain; with a four-hour
        // duration, install was 3 h 59 min 55 s ago.
        info.firstInstallTime = System.currentTimeMillis() - Constants.TIMER_OFFER_DURATION + 5_000
        home()
        assertEquals(View.VISIBLE, view<View>(R.id.llGetProTimer).visibility)
        assertEquals(View.GONE, view<View>(R.id.ivGetPro).visibility)
        // Remaining time as hours:minutes:seconds: at most 5 s less what has passed since, so
        // 00:00:00 to 00:00:05.
        assertTrue(view<TextView>(R.id.tvGetProTimer).text.toString().matches(Regex("00:00:0[0-5]")))
        // Sleeps in real time until install time plus the offer duration has passed;
        // coerceAtLeast(0) turns a deadline already reached into no sleep.
        Thread.sleep((info.firstInstallTime + Constants.TIMER_OFFER_DURATION - System.currentTimeMillis()).coerceAtLeast(0))
        // One looper second lets the countdown run its next tick and find the offer over.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.GONE, view<View>(R.id.llGetProTimer).visibility)
        assertEquals(View.VISIBLE, view<View>(R.id.ivGetPro).visibility)
    }

    @Test
    fun aBoughtFaceIsListedInThePurchasedTab() {
        home()
        // A purchase of face 3.
        buy("watchface_3")
        view<BottomNavigationView>(R.id.navView).selectedItemId = R.id.myWatchFacesFragment
        waitFor { at() == R.id.myWatchFacesFragment && list(R.id.rvMyWatchFaces).adapter != null }
        // my watch faces opens on the favourites tab, which holds none here.
        assertEquals(0, list(R.id.rvMyWatchFaces).adapter!!.itemCount)
        click(R.id.btnPurchased)
        // The purchased tab lists the bought face.
        waitFor { list(R.id.rvMyWatchFaces).adapter?.itemCount == 1 }
        click(R.id.btnFavourites)
        // Switching back shows the empty favourites again.
        waitFor { list(R.id.rvMyWatchFaces).adapter?.itemCount == 0 }
    }
}

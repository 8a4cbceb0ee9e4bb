/*
 * Holds small helpers the screens call for several jobs: reading the app's preferences, logging
 * analytics events, switching view visibility, opening store, web and mail pages, colouring part
 * of a string, checking the navigation back stack, moving between destinations, and formatting
 * numbers. Event wraps a value so that a LiveData observer consumes it once, as BillingHelper does
 * with its query error. makeReview chains two helpers: it sets the ALREADY_RATE flag in the
 * preferences from getPref, then opens the store page through openGP and openUrl.
 */
package com.nordelor.watch.faces.maker.igor

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.google.firebase.analytics.FirebaseAnalytics
import com.nordelor.watch.faces.maker.igor.data.models.Category
import com.nordelor.watch.faces.maker.igor.data.models.Watchface
import com.nordelor.watch.faces.maker.igor.ui.fragment.LoaderFragmentDirections
import com.nordelor.watch.faces.maker.igor.utils.Constants
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Helpers shared by the screens. Most are called both as extensions (`view.makeGone()`) and plainly
 * (`Extensions.makeGone(view)`), so both forms are declared; the plain one carries a @JvmName.
 */
object Extensions {

    /**
     * A value handed out once: observers that come back later (e.g. after a rotation) get null.
     */
    open class Event<T>(private val content: T) {
        /**
         * Starts false and only getContentIfNotHandled sets it, so outside code can read it but
         * never reset it.
         */
        var hasBeenHandled = false
            private set

        /**
         * The first call returns content and flips the flag, and every later call returns null;
         * when T is nullable and content is null, even the first call returns null, so a caller
         * cannot tell it from an already handled event.
         */
        fun getContentIfNotHandled(): T? =
            if (hasBeenHandled) null else content.also { hasBeenHandled = true }
    }

    /**
     * Every call opens the same private file named by Constants.SHARED_NAME; Android keeps one
     * instance per name, so an edit made through one call shows in the next.
     */
    fun Context.getPref(): SharedPreferences =
        getSharedPreferences(Constants.SHARED_NAME, Context.MODE_PRIVATE)

    @JvmName("getPrefOf")
    fun getPref(context: Context): SharedPreferences = context.getPref()

    /**
     * A null parameter bundle logs the event by its name alone.
     */
    fun Context.sendFirebaseEvent(event: String) =
        FirebaseAnalytics.getInstance(this).logEvent(event, null)

    @JvmName("sendFirebaseEventOf")
    fun sendFirebaseEvent(context: Context, event: String) = context.sendFirebaseEvent(event)

    fun View.makeVisible() {
        visibility = View.VISIBLE
    }

    @JvmName("makeVisibleOf")
    fun makeVisible(view: View) = view.makeVisible()

    fun View.makeGone() {
        visibility = View.GONE
    }

    @JvmName("makeGoneOf")
    fun makeGone(view: View) = view.makeGone()

    fun View.makeInvisible() {
        visibility = View.INVISIBLE
    }

    /**
     * activeNetworkInfo is deprecated; the suppression only hides that warning.
     */
    @Suppress("DEPRECATION")
    fun Context.isNetworkAvailable(): Boolean {
        val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the chain gives null, and == true turns that into false, as it
        // does for a network that is present but not connected.
        return manager.activeNetworkInfo?.isConnected == true
    }

    @JvmName("isNetworkAvailableOf")
    fun isNetworkAvailable(context: Context) = context.isNetworkAvailable()

    fun Context.openUrl(url: String) {
        try {
            // FLAG_ACTIVITY_NEW_TASK lets a context that is not an Activity start the viewer; when
            // no installed app handles the URI, the exception is caught and the call does nothing.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
        }
    }

    @JvmName("openUrlOf")
    fun openUrl(context: Context, url: String) = context.openUrl(url)

    fun Context.openGP() = openUrl("https://play.google.com/store/apps/details?id=$packageName")

    fun Context.openDevPage() = openUrl(Constants.SITE_URL)

    fun Context.writeToSupport() {
        try {
            // ACTION_SENDTO with a mailto: URI goes only to apps that handle that scheme; with
            // none installed, the exception is caught and nothing opens.
            startActivity(
                Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:${Constants.SUPPORT_EMAIL}"))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } catch (e: ActivityNotFoundException) {
        }
    }

    fun Context.shareApp() {
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=$packageName")
        // The chooser lists the apps that accept plain text and lets the user pick one;
        // R.string.chooser gives its title.
        startActivity(Intent.createChooser(send, getString(R.string.chooser)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    @JvmName("shareAppOf")
    fun shareApp(context: Context) = context.shareApp()

    /**
     * The string with [arg] put in its placeholder and shown in the accent colour.
     */
    fun Fragment.getColoredText(@StringRes id: Int, arg: String?): CharSequence {
        // A null arg becomes an empty string, so the placeholder prints nothing and no span is
        // set.
        val value = arg ?: ""
        val text = getString(id, value)
        // Example: for a string resource "Only %s left" and arg "5", text is "Only 5 left", start
        // is 5 and the span covers indexes 5 to 6; indexOf takes the first match of value anywhere
        // in text.
        val start = text.indexOf(value)
        return SpannableString(text).apply {
            // The start >= 0 check skips the span when value does not appear in text, such as when
            // the resource has no placeholder.
            if (value.isNotEmpty() && start >= 0) setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.color_DDFB70)),
                start, start + value.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    @JvmName("getColoredTextOf")
    fun getColoredText(fragment: Fragment, @StringRes id: Int, arg: String?) = fragment.getColoredText(id, arg)

    /**
     * firstInstallTime counts milliseconds since the epoch.
     */
    fun Context.getInstallTimeInMillis(): Long =
        packageManager.getPackageInfo(packageName, 0).firstInstallTime

    @JvmName("getInstallTimeInMillisOf")
    fun getInstallTimeInMillis(context: Context) = context.getInstallTimeInMillis()

    fun View.setAlphaWithAnimation(from: Float, to: Float, duration: Long) {
        // alpha is set first so the fade always begins at from, whatever the view showed before.
        alpha = from
        animate().alpha(to).setDuration(duration).start()
    }

    @JvmName("setAlphaWithAnimationOf")
    fun setAlphaWithAnimation(view: View, from: Float, to: Float, duration: Long) =
        view.setAlphaWithAnimation(from, to, duration)

    /**
     * getBackStackEntry throws IllegalArgumentException when the destination has no entry on the
     * back stack, and only that exception becomes the false result; any other exception still
     * propagates.
     */
    fun Fragment.isFragmentInBackStack(@IdRes destination: Int): Boolean = try {
        findNavController().getBackStackEntry(destination)
        true
    } catch (e: IllegalArgumentException) {
        false
    }

    @JvmName("isFragmentInBackStackOf")
    fun isFragmentInBackStack(fragment: Fragment, @IdRes destination: Int) =
        fragment.isFragmentInBackStack(destination)

    /**
     * The destination id and the key "watchface" go into navigate; bundleOf throws
     * IllegalArgumentException for a value type a Bundle cannot hold.
     */
    fun navToWatchFaceDetailsFragment(navController: NavController, watchface: Watchface) =
        navController.navigate(R.id.watchFacesDetailsFragment, bundleOf("watchface" to watchface))

    fun navToWatchFaceListFragment(navController: NavController, category: Category) =
        navController.navigate(R.id.watchFacesListFragment, bundleOf("category" to category))

    /**
     * The action comes from LoaderFragmentDirections, so navigate throws IllegalArgumentException
     * if the current destination cannot resolve that action.
     */
    fun navToRateFragment(navController: NavController) =
        navController.navigate(LoaderFragmentDirections.actionLoaderFragmentToRateFragment())

    /**
     * The id passed is an action, so the current destination must be able to resolve it, just as
     * in navToRateFragment.
     */
    fun NavController.navToLoaderFragment(watchId: Int) =
        navigate(R.id.actionWatchFaceDetailsFragmentToLoaderFragment, bundleOf("watchId" to watchId))

    /**
     * The "inside" paywall, one of the two by the process's trial index.
     */
    fun NavController.navToPurchaseInsideFragment() = navigate(
        if (App.trialIndex == 0) R.id.subscriptionInsideFragment else R.id.subscriptionLongreadInsideFragment
    )

    /**
     * Example: App.trialIndex 0 opens subscriptionInsideFragment, while 1 or any other value opens
     * subscriptionLongreadInsideFragment.
     */
    @JvmName("navToPurchaseInsideFragmentOf")
    fun navToPurchaseInsideFragment(navController: NavController) = navController.navToPurchaseInsideFragment()

    /**
     * Asks for a review on the store page; once asked, the rate offers are not shown again.
     */
    fun Activity.makeReview() {
        // The flag is written before the store opens, so it stays set even when openUrl finds no
        // app; apply saves it to disk in the background.
        getPref().edit().putBoolean(Constants.Pref.ALREADY_RATE, true).apply()
        openGP()
    }

    @JvmName("makeReviewOf")
    fun makeReview(activity: Activity) = activity.makeReview()

    /**
     * Encodes as a JSON array: listOf(3, 7) gives "[3,7]" and an empty list gives "[]".
     */
    fun fromIntList(list: List<Int>): String = Json.encodeToString(list)

    /**
     * A remaining duration as HH:mm:ss.
     */
    fun convertTimestampToTime(millis: Long): String {
        // Integer division drops the sub-second rest, so 3725999 ms becomes 3725 s.
        val seconds = millis / 1000
        // 3725 s gives 01:02:05; hours never wrap at 24, so 90000 s gives 25:00:00, and 360000 s
        // or more prints three hour digits, as in 100:00:00.
        return "%02d:%02d:%02d".format(seconds / 3600, seconds / 60 % 60, seconds % 60)
    }
}

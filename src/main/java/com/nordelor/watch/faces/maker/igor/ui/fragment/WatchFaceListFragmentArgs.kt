/*
 * Rebuilds the list screen's one required argument from a navigation Bundle, and fromBundle throws
 * at once when the category is absent rather than building args without it.
 */
package com.nordelor.watch.faces.maker.igor.ui.fragment

import android.os.Bundle

import androidx.navigation.NavArgs

import com.nordelor.watch.faces.maker.igor.data.models.Category

/**
 * The list screen's argument, under the "category" key that Extensions.navToWatchFaceListFragment
 * puts it in.
 */
data class WatchFaceListFragmentArgs(
  val category: Category
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): WatchFaceListFragmentArgs {
      // The loader is set before reading because Category is one of the app's own Parcelable
      // classes, which the Bundle must be able to load when it unparcels.
      bundle.classLoader = WatchFaceListFragmentArgs::class.java.classLoader
      @Suppress("DEPRECATION")
      val __category = bundle.getParcelable<Category>("category")
        ?: throw IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue")
      return WatchFaceListFragmentArgs(__category)
    }
  }
}

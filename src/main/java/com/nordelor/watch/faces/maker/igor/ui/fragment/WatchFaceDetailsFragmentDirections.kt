/*
 * Defines the two navigation actions available from the watch face details screen. The loader
 * action needs no data, so it uses ActionOnlyNavDirections. The subscription action must carry a
 * Watchface, so its companion function wraps the value in a private data class whose arguments
 * getter builds a fresh Bundle on each read.
 */
package com.nordelor.watch.faces.maker.igor.ui.fragment

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.nordelor.watch.faces.maker.igor.R
import com.nordelor.watch.faces.maker.igor.data.models.Watchface

import java.io.Serializable

class WatchFaceDetailsFragmentDirections private constructor() {
  companion object {
    public fun actionWatchFaceDetailsFragmentToLoaderFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionWatchFaceDetailsFragmentToLoaderFragment)

    /**
     * The data class is private, so this function is the only way for outside code to create this
     * action.
     */
    public fun actionWatchFaceDetailsFragmentToSubscriptionLongreadWatchFragment(watchface: Watchface): NavDirections = ActionWatchFaceDetailsFragmentToSubscriptionLongreadWatchFragment(watchface)
  }

  /**
   * As a data class, two instances are equal when their watchface values are equal.
   */
  private data class ActionWatchFaceDetailsFragmentToSubscriptionLongreadWatchFragment(
    val watchface: Watchface
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_watchFaceDetailsFragment_to_subscriptionLongreadWatchFragment

    /**
     * Uses the same "watchface" key and Parcelable-before-Serializable order as
     * WatchFaceDetailsFragmentArgs.toBundle. A Watchface type that is neither throws at the moment
     * arguments is read.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Watchface::class.java)) {
          result.putParcelable("watchface", this.watchface as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Watchface::class.java)) {
          result.putSerializable("watchface", this.watchface as Serializable)
        } else {
          throw UnsupportedOperationException(Watchface::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}

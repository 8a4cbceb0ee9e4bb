/*
 * Carries the single required Watchface argument of the watch face details screen and converts it
 * to and from a Bundle or a SavedStateHandle under the key "watchface". Writing checks at runtime
 * whether Watchface is Parcelable, else Serializable, and stores it with the matching call; any
 * other type throws UnsupportedOperationException. Reading repeats that type check, then rejects a
 * missing key or a null value with IllegalArgumentException. As a result, an instance built by
 * either factory holds a non-null watchface.
 */
package com.nordelor.watch.faces.maker.igor.ui.fragment

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.nordelor.watch.faces.maker.igor.data.models.Watchface

import java.io.Serializable

data class WatchFaceDetailsFragmentArgs(
  val watchface: Watchface
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a Watchface implementing both interfaces is stored as a
    // Parcelable.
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

  /**
   * Mirrors toBundle with the same key and type order, so fromSavedStateHandle can read back what
   * this writes.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Watchface::class.java)) {
      result.set("watchface", this.watchface as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Watchface::class.java)) {
      result.set("watchface", this.watchface as Serializable)
    } else {
      throw UnsupportedOperationException(Watchface::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): WatchFaceDetailsFragmentArgs {
      // Pointing the Bundle at the class loader that loaded this class lets it unparcel the app's
      // own Watchface type; the default loader may not find that class.
      bundle.classLoader = WatchFaceDetailsFragmentArgs::class.java.classLoader
      val __watchface : Watchface?
      if (bundle.containsKey("watchface")) {
        if (Parcelable::class.java.isAssignableFrom(Watchface::class.java) ||
            Serializable::class.java.isAssignableFrom(Watchface::class.java)) {
          // The untyped get followed by a nullable cast lets a stored null pass through here, so
          // the explicit null check below can report it.
          __watchface = bundle.get("watchface") as Watchface?
        } else {
          throw UnsupportedOperationException(Watchface::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is told apart from a missing key, and each case
        // throws with its own message.
        if (__watchface == null) {
          throw IllegalArgumentException("Argument \"watchface\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"watchface\" is missing and does not have an android:defaultValue")
      }
      return WatchFaceDetailsFragmentArgs(__watchface)
    }

    /**
     * Has the same contract as fromBundle, but reads from a SavedStateHandle.
     */
    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WatchFaceDetailsFragmentArgs {
      val __watchface : Watchface?
      if (savedStateHandle.contains("watchface")) {
        if (Parcelable::class.java.isAssignableFrom(Watchface::class.java) ||
            Serializable::class.java.isAssignableFrom(Watchface::class.java)) {
          __watchface = savedStateHandle.get<Watchface?>("watchface")
        } else {
          throw UnsupportedOperationException(Watchface::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__watchface == null) {
          throw IllegalArgumentException("Argument \"watchface\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"watchface\" is missing and does not have an android:defaultValue")
      }
      return WatchFaceDetailsFragmentArgs(__watchface)
    }
  }
}

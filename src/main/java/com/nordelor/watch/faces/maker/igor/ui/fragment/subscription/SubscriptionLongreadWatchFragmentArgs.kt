/*
 * Converts a single required Watchface argument between a typed value and a navigation Bundle or
 * SavedStateHandle. toBundle and toSavedStateHandle store it under the "watchface" key, and
 * fromBundle and fromSavedStateHandle read that same key back. Every path first checks by
 * reflection whether Watchface implements Parcelable or Serializable, and throws
 * UnsupportedOperationException when it implements neither. The readers throw
 * IllegalArgumentException when the key is absent or maps to null, so the non-null property is
 * never built from a null value.
 */
package com.nordelor.watch.faces.maker.igor.ui.fragment.subscription

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.nordelor.watch.faces.maker.igor.data.models.Watchface
import java.io.Serializable

data class SubscriptionLongreadWatchFragmentArgs(
  val watchface: Watchface
) : NavArgs {
  fun toBundle(): Bundle {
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

  fun toSavedStateHandle(): SavedStateHandle {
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

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SubscriptionLongreadWatchFragmentArgs {
      // Setting this class's loader lets the Bundle unmarshal the app's own Watchface class when
      // it reads the entry.
      bundle.setClassLoader(SubscriptionLongreadWatchFragmentArgs::class.java.classLoader)
      val __watchface : Watchface?
      if (bundle.containsKey("watchface")) {
        if (Parcelable::class.java.isAssignableFrom(Watchface::class.java) ||
            Serializable::class.java.isAssignableFrom(Watchface::class.java)) {
          // Bundle.get returns the entry whether it was written as a Parcelable or a Serializable,
          // so one cast serves both write paths.
          __watchface = bundle.get("watchface") as Watchface?
        } else {
          throw UnsupportedOperationException(Watchface::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but mapped to null reaches this check, which is separate from the
        // missing-key error below.
        if (__watchface == null) {
          throw IllegalArgumentException("Argument \"watchface\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"watchface\" is missing and does not have an android:defaultValue")
      }
      return SubscriptionLongreadWatchFragmentArgs(__watchface)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        SubscriptionLongreadWatchFragmentArgs {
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
      return SubscriptionLongreadWatchFragmentArgs(__watchface)
    }
  }
}

/*
 * Provides the navigation action from the all-plans subscription screen to the tutorial screen. It
 * wraps a resource action ID with no arguments, and the private constructor leaves the companion
 * function as the way to obtain it.
 */
package com.nordelor.watch.faces.maker.igor.ui.fragment.subscription

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.nordelor.watch.faces.maker.igor.R

class SubBeforeTutorialAllPlansFragmentDirections private constructor() {
  companion object {
    fun actionSubBeforeTutorialAllPlansFragmentToTutorialFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionSubBeforeTutorialAllPlansFragmentToTutorialFragment)
  }
}

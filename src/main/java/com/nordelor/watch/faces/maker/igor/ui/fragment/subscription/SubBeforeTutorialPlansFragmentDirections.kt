/*
 * Builds the two navigation actions that leave the trial plans screen, one to the tutorial and one
 * to the all-plans screen. Each wraps a resource action ID in ActionOnlyNavDirections, with no
 * arguments.
 */
package com.nordelor.watch.faces.maker.igor.ui.fragment.subscription

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.nordelor.watch.faces.maker.igor.R

class SubBeforeTutorialPlansFragmentDirections private constructor() {
  companion object {
    fun actionSubBeforeTutorialPlansFragmentToTutorialFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionSubBeforeTutorialPlansFragmentToTutorialFragment)

    fun actionSubBeforeTutorialPlansFragmentToSubBeforeTutorialAllPlansFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionSubBeforeTutorialPlansFragmentToSubBeforeTutorialAllPlansFragment)
  }
}

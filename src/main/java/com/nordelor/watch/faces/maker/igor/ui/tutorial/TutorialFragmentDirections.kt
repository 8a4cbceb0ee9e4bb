/*
 * Builds argument-free NavDirections for the actions that leave the tutorial, each wrapping a
 * single action id from R. The private constructor leaves the companion functions as the only way
 * to get them. TutorialFragment navigates with three of the four actions.
 */
package com.nordelor.watch.faces.maker.igor.ui.tutorial

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.nordelor.watch.faces.maker.igor.R

class TutorialFragmentDirections private constructor() {
  companion object {
    fun actionTutorialFragmentToSubscriptionAfterTutorialFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionTutorialFragmentToSubscriptionAfterTutorialFragment)

    fun actionTutorialFragmentToSubscriptionLongreadStartAppFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionTutorialFragmentToSubscriptionLongreadStartAppFragment)

    fun actionTutorialFragmentToSubscriptionLongreadComplexFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionTutorialFragmentToSubscriptionLongreadComplexFragment)

    fun actionTutorialFragmentToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionTutorialFragmentToHomeFragment)
  }
}

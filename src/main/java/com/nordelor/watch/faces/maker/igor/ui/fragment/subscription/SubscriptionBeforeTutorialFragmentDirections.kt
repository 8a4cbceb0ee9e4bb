/*
 * Provides the single argument-free navigation action from the before-tutorial subscription screen
 * to the tutorial, and the private constructor leaves only the companion usable.
 */
package com.nordelor.watch.faces.maker.igor.ui.fragment.subscription

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.nordelor.watch.faces.maker.igor.R

class SubscriptionBeforeTutorialFragmentDirections private constructor() {
  companion object {
    fun actionSubscriptionBeforeTutorialFragmentToTutorialFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionSubscriptionBeforeTutorialFragmentToTutorialFragment)
  }
}

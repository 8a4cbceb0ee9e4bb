/*
 * Provides the argument-free navigation actions out of the after-tutorial subscription sheet: one
 * to home, which navNext uses, and one to the guide.
 */
package com.nordelor.watch.faces.maker.igor.ui.fragment.subscription

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.nordelor.watch.faces.maker.igor.R

class SubscriptionAfterTutorialFragmentDirections private constructor() {
  companion object {
    fun actionSubscriptionAfterTutorialFragmentToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionSubscriptionAfterTutorialFragmentToHomeFragment)

    /**
     * This action points to the guide screen and is suppressed as unused.
     */
    @Suppress("unused") fun actionSubscriptionAfterTutorialFragmentToGuideFragment(): NavDirections
        = ActionOnlyNavDirections(R.id.actionSubscriptionAfterTutorialFragmentToGuideFragment)
  }
}

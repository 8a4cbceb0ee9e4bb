/*
 * Navigation directions for SubscriptionLongreadComplexFragment. Its companion factories return
 * NavDirections with no arguments for the actions to the home and guide destinations, and the
 * private constructor prevents instances from being created.
 */
package com.nordelor.watch.faces.maker.igor.ui.fragment.subscription

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.nordelor.watch.faces.maker.igor.R

class SubscriptionLongreadComplexFragmentDirections private constructor() {
  companion object {
    fun actionSubscriptionLongreadComplexFragmentToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_subscriptionLongreadComplexFragment_to_homeFragment)

    fun actionSubscriptionLongreadComplexFragmentToGuideFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_subscriptionLongreadComplexFragment_to_guideFragment)
  }
}

/*
 * Builds the two navigation actions that leave the subscription screen. Each is an argument-free
 * NavDirections wrapping an action id from the navigation resources.
 */
package com.nordelor.watch.faces.maker.igor.ui.fragment.subscription

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.nordelor.watch.faces.maker.igor.R

/**
 * The constructor is private, so the type is used only through its companion functions.
 */
class SubscriptionLongreadStartAppFragmentDirections private constructor() {
  companion object {
    public fun actionSubscriptionLongreadStartAppFragmentToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_subscriptionLongreadStartAppFragment_to_homeFragment)

    public fun actionSubscriptionLongreadStartAppFragmentToGuideFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_subscriptionLongreadStartAppFragment_to_guideFragment)
  }
}

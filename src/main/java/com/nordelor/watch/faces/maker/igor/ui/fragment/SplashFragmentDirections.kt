/*
 * Supplies the navigation actions that leave the splash screen. Each companion function wraps one
 * fixed action ID from R.id in an ActionOnlyNavDirections, which carries an empty argument Bundle,
 * so a caller can hand the result to a NavController with no further setup.
 */
package com.nordelor.watch.faces.maker.igor.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.nordelor.watch.faces.maker.igor.R

/**
 * The private constructor blocks instances from outside, so the nine companion functions are the
 * way in; each call returns a new NavDirections object.
 */
class SplashFragmentDirections private constructor() {
  companion object {
    public fun actionSplashFragmentToSubscriptionBeforeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionSplashFragmentToSubscriptionBeforeFragment)

    public fun actionSplashFragmentToSubscriptionLongreadStartAppFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionSplashFragmentToSubscriptionLongreadStartAppFragment)

    public fun actionSplashFragmentToSubscriptionLongreadComplexFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionSplashFragmentToSubscriptionLongreadComplexFragment)

    public fun actionSplashFragmentToTutorialFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionSplashFragmentToTutorialFragment)

    public fun actionSplashFragmentToSubsBeforePlansFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionSplashFragmentToSubsBeforePlansFragment)

    public fun actionSplashFragmentToSubsBeforeRefundFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionSplashFragmentToSubsBeforeRefundFragment)

    public fun actionSplashFragmentToSubsBeforeForthFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionSplashFragmentToSubsBeforeForthFragment)

    public fun actionSplashFragmentToGuideFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionSplashFragmentToGuideFragment)

    /**
     * Like every action here, the home destination gets no arguments from this object, so anything
     * it needs must come from another source.
     */
    public fun actionSplashFragmentToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionSplashFragmentToHomeFragment)
  }
}

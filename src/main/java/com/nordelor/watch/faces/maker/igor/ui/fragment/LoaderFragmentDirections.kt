/*
 * Wraps the three navigation action ids that lead out of the loader screen as NavDirections
 * without arguments. The private constructor leaves the companion functions as the only way to
 * build them.
 */
package com.nordelor.watch.faces.maker.igor.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.nordelor.watch.faces.maker.igor.R

class LoaderFragmentDirections private constructor() {
  companion object {
    fun actionLoaderFragmentToRateFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionLoaderFragmentToRateFragment)

    fun actionLoaderFragmentToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionLoaderFragmentToHomeFragment)

    fun actionLoaderFragmentToMyWatchesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionLoaderFragmentToMyWatchesFragment)
  }
}

/*
 * Supplies the single navigation action from the rate screen to the home screen, carrying no
 * arguments.
 */
package com.nordelor.watch.faces.maker.igor.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.nordelor.watch.faces.maker.igor.R

class RateFragmentDirections private constructor() {
  companion object {
    fun actionRateFragmentToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionRateFragmentToHomeFragment)
  }
}

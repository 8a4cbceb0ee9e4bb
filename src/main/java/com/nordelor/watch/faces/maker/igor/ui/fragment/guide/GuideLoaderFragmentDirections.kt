/*
 * Builds the navigation action from the guide loader to home; the private constructor leaves only
 * the argument-free companion factory.
 */
package com.nordelor.watch.faces.maker.igor.ui.fragment.guide

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.nordelor.watch.faces.maker.igor.R

class GuideLoaderFragmentDirections private constructor() {
    companion object {
        fun actionGuideLoaderFragmentToHomeFragment(): NavDirections = ActionOnlyNavDirections(
            R.id.actionGuideLoaderFragmentToHomeFragment
        )
    }
}

/*
 * Supplies the guide screen's two outgoing navigation actions as NavDirections that hold only an
 * action id and an empty argument Bundle.
 */
package com.nordelor.watch.faces.maker.igor.ui.fragment.guide

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.nordelor.watch.faces.maker.igor.R

/**
 * Not instantiable; the companion returns the guide's argument-free actions.
 */
class GuideFragmentDirections private constructor() {
    companion object {
        fun actionGuideFragmentToGuideLoaderFragment(): NavDirections = ActionOnlyNavDirections(
            R.id.actionGuideFragmentToGuideLoaderFragment
        )

        /**
         * Each call builds a new object, and there are no arguments to fill in.
         */
        fun actionGuideFragmentToHomeFragment(): NavDirections = ActionOnlyNavDirections(
            R.id.actionGuideFragmentToHomeFragment
        )
    }
}

/*
 * Shows a rating screen whose two buttons each unwind the navigation back stack to a screen
 * already beneath it, then trigger a follow-up action. The branch depends on whether the home
 * destination is on the back stack. If it is, the stack is popped to home, and either the review
 * flow or an interstitial ad follows. Otherwise it is popped to the my-watch-faces destination,
 * and MainActivity.setHomePage is called with false or true. The banner is hidden while this
 * screen is built.
 */
package com.nordelor.watch.faces.maker.igor.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.nordelor.watch.faces.maker.igor.Extensions.isFragmentInBackStack
import com.nordelor.watch.faces.maker.igor.Extensions.makeReview
import com.nordelor.watch.faces.maker.igor.R
import com.nordelor.watch.faces.maker.igor.ad.ApplovinInterstitialAd
import com.nordelor.watch.faces.maker.igor.databinding.FragmentRateBinding
import com.nordelor.watch.faces.maker.igor.ui.activity.MainActivity

class RateFragment : Fragment() {
    private lateinit var binding: FragmentRateBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRateBinding.inflate(inflater, container, false)
        (requireActivity() as MainActivity).hideBanner()
        initUI()
        return binding.root
    }

    private fun initUI() {
        binding.apply {
            btnRate.setOnClickListener {
                if (this@RateFragment.isFragmentInBackStack(R.id.homeFragment)) {
                    // With inclusive set to false, everything above the home destination is
                    // popped, but home itself stays and becomes the visible screen.
                    findNavController().popBackStack(R.id.homeFragment, false)
                    requireActivity().makeReview()
                } else {
                    findNavController().popBackStack(R.id.myWatchFacesFragment, false)
                    (requireActivity() as MainActivity).setHomePage(false)
                }
            }
            tvMainMenu.setOnClickListener {
                if (this@RateFragment.isFragmentInBackStack(R.id.homeFragment)) {
                    findNavController().popBackStack(R.id.homeFragment, false)
                    ApplovinInterstitialAd.showInterstitial(requireActivity())
                } else {
                    findNavController().popBackStack(R.id.myWatchFacesFragment, false)
                    (requireActivity() as MainActivity).setHomePage(true)
                }
            }
        }
    }
}

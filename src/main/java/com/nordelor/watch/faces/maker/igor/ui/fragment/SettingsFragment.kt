/*
 * Builds the settings screen, where each row opens an external page, a share or support flow, the
 * review flow or the purchase screen. Several of these taps also log a Firebase event. Visibility
 * of the upgrade and cancel rows follows the billing helper's isPro LiveData. It is observed with
 * the view lifecycle, so updates stop when the view is destroyed. While the screen is shown, the
 * activity's banner is visible and MainActivity.sendMyWatchesEvent is set to true.
 */
package com.nordelor.watch.faces.maker.igor.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.nordelor.watch.faces.maker.igor.Extensions.getPref
import com.nordelor.watch.faces.maker.igor.Extensions.makeGone
import com.nordelor.watch.faces.maker.igor.Extensions.makeReview
import com.nordelor.watch.faces.maker.igor.Extensions.makeVisible
import com.nordelor.watch.faces.maker.igor.Extensions.navToPurchaseInsideFragment
import com.nordelor.watch.faces.maker.igor.Extensions.openDevPage
import com.nordelor.watch.faces.maker.igor.Extensions.openUrl
import com.nordelor.watch.faces.maker.igor.Extensions.sendFirebaseEvent
import com.nordelor.watch.faces.maker.igor.Extensions.shareApp
import com.nordelor.watch.faces.maker.igor.Extensions.writeToSupport
import com.nordelor.watch.faces.maker.igor.databinding.FragmentSettingsBinding
import com.nordelor.watch.faces.maker.igor.ui.activity.MainActivity
import com.nordelor.watch.faces.maker.igor.utils.Constants
import com.nordelor.watch.faces.maker.igor.utils.Events
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class SettingsFragment : Hilt_SettingsFragment() {
    private lateinit var binding: FragmentSettingsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSettingsBinding.inflate(inflater, container, false)
        (requireActivity() as MainActivity).showBanner()
        initUI()
        (requireActivity() as MainActivity).sendMyWatchesEvent = true
        return binding.root
    }

    private fun initUI() {
        binding.apply {
            // The rate row is hidden once the ALREADY_RATE preference is true; a missing key
            // counts as false, so the row shows on first use.
            if (requireContext().getPref().getBoolean(Constants.Pref.ALREADY_RATE, false)) tvRate.makeGone()
            // The views clGetPro, btnGetPro and ivGetPro all lead to the same purchase navigation.
            clGetPro.setOnClickListener {
                findNavController().navToPurchaseInsideFragment()
            }
            btnGetPro.setOnClickListener {
                findNavController().navToPurchaseInsideFragment()
            }
            tvMoreApps.setOnClickListener {
                requireContext().openDevPage()
                requireContext().sendFirebaseEvent(Events.WFACE_SETTINGS_MORE_APPS_CLK)
            }
            tvShare.setOnClickListener {
                requireContext().shareApp()
            }
            ivGetPro.setOnClickListener {
                findNavController().navToPurchaseInsideFragment()
            }
            tvRate.setOnClickListener {
                requireActivity().makeReview()
            }
            // Opens the external page for cancelling a purchase, then records the tap as an
            // analytics event.
            tvCancelPro.setOnClickListener {
                requireContext().openUrl(Constants.PURCHASE_CANCEL_SITE)
                requireContext().sendFirebaseEvent(Events.WFACE_SETTINGS_CANCEL_PRO_CLK)
            }
            tvSupport.setOnClickListener {
                requireContext().writeToSupport()
            }
            tvSite.setOnClickListener {
                requireContext().openUrl("https://app.example/")
            }
            tvHowToConnect.setOnClickListener {
                requireContext().openUrl(Constants.GUIDE_URL)
                requireContext().sendFirebaseEvent(Events.WFACE_SETTINGS_HOW_TO_CLK)
            }
            tvPrivacyPolicy.setOnClickListener {
                requireContext().openUrl("https://app.example/PrivacyPolicy.php")
            }
            tvTerms.setOnClickListener {
                requireContext().openUrl("https://app.example/terms.php")
            }
            (requireActivity() as MainActivity).billingHelper.isPro.observe(viewLifecycleOwner) { isPro ->
                if (isPro == true) {
                    // In the pro case ivGetPro is hidden as well; the other branch leaves its
                    // visibility unchanged.
                    ivGetPro.makeGone()
                    tvCancelPro.makeVisible()
                    clGetPro.makeGone()
                } else {
                    tvCancelPro.makeGone()
                    clGetPro.makeVisible()
                }
            }
        }
    }
}

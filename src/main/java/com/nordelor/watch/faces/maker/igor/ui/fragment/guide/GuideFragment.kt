/*
 * Runs a two-step watch-connection guide that reacts to the watch's connection state, logs
 * analytics events and moves the user on to the loader or home screen. Connection and install
 * state come from a ClientDataViewModel shared with the activity. The continue button advances by
 * swapping its own click listener: the first tap switches the screen to step two, and the next tap
 * checks whether the app is installed. The AOA_TEST_ID preference records the current step: 1 on
 * open, 2 on step two and 0 when the fragment is destroyed.
 */
package com.nordelor.watch.faces.maker.igor.ui.fragment.guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.nordelor.watch.faces.maker.igor.Extensions.getColoredText
import com.nordelor.watch.faces.maker.igor.Extensions.getPref
import com.nordelor.watch.faces.maker.igor.Extensions.makeGone
import com.nordelor.watch.faces.maker.igor.Extensions.makeVisible
import com.nordelor.watch.faces.maker.igor.Extensions.navToPurchaseInsideFragment
import com.nordelor.watch.faces.maker.igor.Extensions.openGP
import com.nordelor.watch.faces.maker.igor.Extensions.openUrl
import com.nordelor.watch.faces.maker.igor.Extensions.sendFirebaseEvent
import com.nordelor.watch.faces.maker.igor.R
import com.nordelor.watch.faces.maker.igor.ad.ApplovinInterstitialAd.showInterstitial
import com.nordelor.watch.faces.maker.igor.databinding.FragmentGuideBinding
import com.nordelor.watch.faces.maker.igor.ui.activity.MainActivity
import com.nordelor.watch.faces.maker.igor.ui.dialog.NoAppDialog
import com.nordelor.watch.faces.maker.igor.utils.Constants
import com.nordelor.watch.faces.maker.igor.utils.Events
import com.nordelor.watch.faces.maker.igor.viewmodel.ClientDataViewModel
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import io.github.armcha.autolink.AutoLinkTextView
import io.github.armcha.autolink.MODE_URL

@AndroidEntryPoint(Fragment::class)
class GuideFragment : Hilt_GuideFragment() {
    /**
     * Becomes true only when the link in tvTroubleSync is tapped, and is never reset while this
     * instance lives. Once it is true, the step-two continue tap no longer shows an interstitial.
     */
    private var isAOAShown = false
    /**
     * Holds the latest value from the view model, so click listeners read the current state when
     * tapped rather than the state when they were created.
     */
    private var isInstalled = false
    /**
     * Scoped to the activity, so connection and install state are shared with other screens of the
     * same activity.
     */
    private val clientDataViewModel: ClientDataViewModel by activityViewModels()
    lateinit var binding: FragmentGuideBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGuideBinding.inflate(inflater, container, false)
        (requireActivity() as MainActivity).showBanner()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireContext().sendFirebaseEvent(Events.WF_FLOW_1_OPEN)
        // Step 1 of the guide; the step-two handlers overwrite this with 2.
        requireContext().getPref().edit().putInt(Constants.Pref.AOA_TEST_ID, 1).apply()
        // initUI installs the default continue listener first; a later disconnected state replaces
        // it with the observer's version.
        initUI()
        initObservers()
    }

    private fun initObservers() {

        clientDataViewModel.isInstalled.observe(viewLifecycleOwner) { isInstalled = it }

        clientDataViewModel.isConnected.observe(viewLifecycleOwner) { isConnected ->
            with(binding) {
                // The connected branch only reveals the button and keeps whichever listener is
                // already installed, so the flow's current step carries over.
                if (isConnected) {
                    binding.tvConnectStatus.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_done_loading_colored,
                        0, 0, 0
                    )
                    binding.tvConnectStatus.text = getColoredText(
                        this@GuideFragment,
                        R.string.connected_to,
                        clientDataViewModel.connectedDeviceName.value
                    )
                    tvNoConnectedDescription.makeGone()
                    btnContinue.makeVisible()
                } else {
                    binding.tvConnectStatus.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_unconnected,
                        0, 0, 0
                    )
                    binding.tvConnectStatus.setText(R.string.watch_not_connected)
                    tvNoConnectedDescription.makeVisible()
                    llNoApp.makeGone()
                    tvWearOsTitle.makeVisible()
                    // The button is hidden while disconnected, but its listener is re-armed here
                    // to step one. Any earlier step-two progress is lost once the watch reconnects
                    // and the button reappears.
                    btnContinue.makeGone()
                    tvTroubleSync.makeVisible()
                    btnContinue.setOnClickListener {
                        requireContext().sendFirebaseEvent(Events.WF_FLOW_1_CONNECT)
                        btnContinue.setText(R.string.connect_your_watch)
                        tvTroubleSync.makeGone()
                        // Nested replacement: after the first tap, the next tap runs this step-two
                        // handler instead of repeating step one.
                        btnContinue.setOnClickListener {
                            requireContext().sendFirebaseEvent(Events.WF_FLOW_2_CONNECT)
                            if (isInstalled) {
                                this@GuideFragment.findNavController().navigate(
                                    GuideFragmentDirections.actionGuideFragmentToGuideLoaderFragment()
                                )
                                // Navigation happens before the interstitial request, and the
                                // request is skipped if the user already opened the guide link.
                                if (!isAOAShown) requireActivity().showInterstitial(Events.WF_FLOW_2_ADS_INTER)
                            } else NoAppDialog({}).show(childFragmentManager, "")
                        }
                        tvWearOsTitle.makeGone()
                        llNoApp.makeVisible()
                        requireContext().sendFirebaseEvent(Events.WF_FLOW_2_OPEN)
                        requireContext().getPref().edit().putInt(Constants.Pref.AOA_TEST_ID, 2).apply()
                    }
                }
            }
        }
    }

    private fun initUI() {
        (requireActivity() as MainActivity).billingHelper.isPro.observe(viewLifecycleOwner) {
            // Comparing with true also handles a null value. The button is only hidden, never
            // shown again here.
            if (it == true) {
                binding.ivGetPro.makeGone()
            }
        }
        // The guide URL is formatted into the string and then shown as a tappable link.
        binding.tvTroubleSync.createLinkString(
            getString(
                R.string.how_to_connect,
                Constants.GUIDE_URL
            )
        )

        binding.ivGetPro.setOnClickListener {
            this@GuideFragment.findNavController().navToPurchaseInsideFragment()
        }

        binding.tvSkip.setOnClickListener {
            // llNoApp is made visible only by the step-two transition, so it tells which step the
            // user skipped from.
            if (binding.llNoApp.isVisible) {
                requireContext().sendFirebaseEvent(Events.WF_FLOW_2_SKIP)
                requireActivity().showInterstitial(Events.WF_FLOW_2_INTER_SKIP)
            } else {
                requireContext().sendFirebaseEvent(Events.WF_FLOW_1_SKIP)
                requireActivity().showInterstitial(Events.WF_FLOW_1_INTER_SKIP)
            }
            // Saved before navigating, so the guide counts as finished even when it was skipped.
            requireContext().getPref().edit().putBoolean(Constants.Pref.GUIDE_FINISHED, true).apply()
            findNavController().navigate(GuideFragmentDirections.actionGuideFragmentToHomeFragment())
        }

        // Same two-tap flow as the disconnected observer: the first tap shows step two, the second
        // checks the install state.
        binding.btnContinue.setOnClickListener {
            binding.tvTroubleSync.makeGone()
            requireContext().sendFirebaseEvent(Events.WF_FLOW_1_CONNECT)
            binding.btnContinue.setText(R.string.connect_your_watch)
            binding.btnContinue.setOnClickListener {
                requireContext().sendFirebaseEvent(Events.WF_FLOW_2_CONNECT)
                if (isInstalled) {
                    this@GuideFragment.findNavController().navigate(
                        GuideFragmentDirections.actionGuideFragmentToGuideLoaderFragment()
                    )
                    if (!isAOAShown) requireActivity().showInterstitial(Events.WF_FLOW_2_ADS_INTER)
                } else NoAppDialog({}).show(childFragmentManager, "")
            }
            binding.tvWearOsTitle.makeGone()
            binding.llNoApp.makeVisible()
            requireContext().sendFirebaseEvent(Events.WF_FLOW_2_OPEN)
            requireContext().getPref().edit().putInt(Constants.Pref.AOA_TEST_ID, 2).apply()
        }

        binding.tvGooglePlayButton.setOnClickListener {
            requireContext().sendFirebaseEvent(Events.WF_FLOW_2_GP)
            requireContext().openGP()
        }
    }

    // Shows URLs in the text as a colored "Click here" link that opens the URL when tapped.
    private fun AutoLinkTextView.createLinkString(dataText: String) {
        this.addAutoLinkMode(MODE_URL)
        // Every URL match is shown as the same "  Click here" label, regardless of the address.
        this.attachUrlProcessor { "  Click here" }
        this.setUrlModeColor(
            resources.getColor(
                R.color.color_DDFB70,
                this@GuideFragment.requireActivity().theme
            )
        )
        this.text = dataText
        // originalText keeps the real URL behind the replaced label, so the actual address is what
        // gets opened.
        this.onAutoLinkClick {
            // Set before the URL opens, so returning to this screen suppresses the step-two
            // interstitial.
            isAOAShown = true
            requireContext().sendFirebaseEvent(Events.WF_FLOW_1_GUIDE)
            openUrl(requireContext(), it.originalText)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs in onDestroy rather than onDestroyView, so the step value survives while the
        // fragment sits on the back stack.
        requireContext().getPref().edit().putInt(Constants.Pref.AOA_TEST_ID, 0).apply()
    }
}

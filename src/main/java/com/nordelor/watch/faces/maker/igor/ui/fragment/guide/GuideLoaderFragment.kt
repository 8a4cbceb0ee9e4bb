/*
 * Shows a timed connecting screen in the watch-face guide. It plays a looping animation, mirrors
 * the watch connection state from the activity-scoped view model and reveals the next button after
 * a fixed delay. When the connection is lost, it stops observing and shows a dialog offering to go
 * back or go home. Non-pro users get an MREC ad once the AppLovin SDK finishes initializing, and
 * the ad is removed in onDestroyView. The AOA_TEST_ID preference holds 3 while the view exists and
 * is reset to 0 when the view is destroyed.
 */
package com.nordelor.watch.faces.maker.igor.ui.fragment.guide

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import com.airbnb.lottie.LottieDrawable
import com.applovin.sdk.AppLovinMediationProvider
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.nordelor.watch.faces.maker.igor.Extensions
import com.nordelor.watch.faces.maker.igor.R
import com.nordelor.watch.faces.maker.igor.ad.ApplovinMRECAd
import com.nordelor.watch.faces.maker.igor.databinding.FragmentGuideLoaderBinding
import com.nordelor.watch.faces.maker.igor.ui.activity.MainActivity
import com.nordelor.watch.faces.maker.igor.ui.dialog.MessageDialog
import com.nordelor.watch.faces.maker.igor.utils.Constants
import com.nordelor.watch.faces.maker.igor.utils.Events
import com.nordelor.watch.faces.maker.igor.viewmodel.ClientDataViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class GuideLoaderFragment : Hilt_GuideLoaderFragment() {

    private lateinit var binding: FragmentGuideLoaderBinding
    /**
     * Kept in a field so a restarted delay or onDestroy can cancel the running countdown.
     */
    private var uiTimer: CountDownTimer? = null
    /**
     * Scoped to the activity, so this screen sees the same connection state as other fragments of
     * MainActivity.
     */
    private val clientDataViewModel: ClientDataViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGuideLoaderBinding.inflate(
            inflater,
            container,
            false
        )

        (requireActivity() as MainActivity).hideBanner()

        Extensions.sendFirebaseEvent(requireContext(), Events.WF_FLOW_3_OPEN)
        // Set to 3 only while this view exists; onDestroyView writes 0 back.
        Extensions.getPref(requireContext()).edit().putInt(Constants.Pref.AOA_TEST_ID, 3).apply()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUI()
        initObserver()

        setDelayOnScreen()
    }

    private fun initObserver() {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed even if the
        // fragment lives on.
        clientDataViewModel.isConnected().observe(viewLifecycleOwner) {
            if (it) {
                binding.tvConnectStatus.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_done_loading_colored,
                    0,
                    0,
                    0
                )
                // The device name is read once from the view model's current value, so a later
                // name change shows only if isConnected emits again.
                binding.tvConnectStatus.setText(
                    Extensions.getColoredText(
                        this,
                        R.string.connected_to,
                        clientDataViewModel.getConnectedDeviceName().value
                    )
                )
            } else {
                binding.tvConnectStatus.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_unconnected,
                    0,
                    0,
                    0
                )
                binding.tvConnectStatus.setText(R.string.watch_not_connected)
                // Removing the observer keeps a second false emission from stacking another
                // dialog, but it also means a later reconnection no longer updates the status
                // text.
                clientDataViewModel.isConnected().removeObservers(viewLifecycleOwner)

                MessageDialog(
                    R.string.disconnected,
                    R.string.disconnected_description,
                    R.drawable.ic_disconnected,
                    R.string.ok,
                    R.string.main_menu,
                    {
                        findNavController().popBackStack()
                    },
                    {
                        // Main menu goes home, as Continue does; OK pops only this screen.
                        findNavController().navigate(GuideLoaderFragmentDirections.actionGuideLoaderFragmentToHomeFragment())
                    },
                    false
                ).show(childFragmentManager, "")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a pending countdown so onFinish does not fire after the fragment is gone.
        uiTimer?.cancel()
    }

    private fun initUI() {
        binding.animationView.repeatCount = LottieDrawable.INFINITE
        binding.animationView.playAnimation()

        binding.btnGoNext.setOnClickListener {
            // The guide counts as finished only when the user taps next, before leaving for home.
            Extensions.getPref(requireContext()).edit().putBoolean(Constants.Pref.GUIDE_FINISHED, true).apply()
            findNavController().navigate(GuideLoaderFragmentDirections.actionGuideLoaderFragmentToHomeFragment())
            Extensions.sendFirebaseEvent(requireContext(), Events.WF_FLOW_3_NEXT)
        }

        // Pro users keep the next button but skip all ad setup below.
        if ((requireActivity() as MainActivity).isPro) return

        // The mediation provider is set before initializeSdk so that initialization uses MAX.
        AppLovinSdk.getInstance(requireContext()).mediationProvider = AppLovinMediationProvider.MAX
        // Local copy, so the callback uses this view's binding even if the field is reassigned for
        // a later view; a view destroyed by then gets no MREC.
        val binding = this.binding
        val viewLifecycle = viewLifecycleOwner.lifecycle
        AppLovinSdk.getInstance(requireContext())
            .initializeSdk { configuration: AppLovinSdkConfiguration? ->
                if (viewLifecycle.currentState == Lifecycle.State.DESTROYED) return@initializeSdk
                ApplovinMRECAd.createMrecAd(requireContext(), binding.rlMaxAdView)
            }
    }

    // After the fixed delay, show the next button and the completed state
    private fun setDelayOnScreen() {
        // Cancels any earlier countdown so only one timer can reveal the button.
        uiTimer?.cancel()
        val binding = this.binding
        // Runs for LOADING_TIME ms, ticking every 1000 ms; the ticks do nothing and only onFinish
        // changes the UI.
        uiTimer = object : CountDownTimer(Constants.LOADING_TIME, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                Extensions.makeVisible(binding.btnGoNext)
                Extensions.makeVisible(binding.llInfoTutorial)
                binding.tvTitleProgress.text = getString(R.string.connecting_completed)
                // Swaps the looping loader for the applied animation, pausing before setAnimation
                // and resuming after it.
                binding.animationView.pauseAnimation()
                binding.animationView.setAnimation(R.raw.applied)
                binding.animationView.resumeAnimation()
            }
        }.start()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Called for pro users as well, even though no MREC was created for them.
        ApplovinMRECAd.removeMrec()

        // Clears the value set in onCreateView, so it reads 3 only while this view is alive.
        Extensions.getPref(requireContext()).edit().putInt(Constants.Pref.AOA_TEST_ID, 0).apply()
    }
}

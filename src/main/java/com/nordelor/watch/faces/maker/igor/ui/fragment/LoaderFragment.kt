/*
 * Shows the progress screen for applying a watch face. A CountDownTimer ticks once a second and
 * marks step rows done at fixed tick counts, then its onFinish shows the completed state and the
 * next button. Meanwhile an observer on the activity-scoped ClientDataViewModel shows the
 * connected device or, on disconnect, offers a dialog that leaves the screen. onViewCreated runs
 * initUI, then the observer, then the timer. For non-pro users initUI also starts the AppLovin SDK
 * and places an MREC, which onDestroyView removes.
 */
package com.nordelor.watch.faces.maker.igor.ui.fragment

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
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
import com.nordelor.watch.faces.maker.igor.ad.ApplovinInterstitialAd
import com.nordelor.watch.faces.maker.igor.ad.ApplovinMRECAd
import com.nordelor.watch.faces.maker.igor.databinding.FragmentLoaderBinding
import com.nordelor.watch.faces.maker.igor.ui.activity.MainActivity
import com.nordelor.watch.faces.maker.igor.ui.dialog.MessageDialog
import com.nordelor.watch.faces.maker.igor.utils.Constants
import com.nordelor.watch.faces.maker.igor.utils.Events
import com.nordelor.watch.faces.maker.igor.viewmodel.ClientDataViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class LoaderFragment : Hilt_LoaderFragment() {

    /**
     * Assigned in onCreateView; the timer callbacks and click listeners read it later, after the
     * view exists.
     */
    private lateinit var binding: FragmentLoaderBinding

    /**
     * Scoped to the activity, so connection state comes from the same instance the other screens
     * of that activity use.
     */
    private val clientDataViewModel: ClientDataViewModel by activityViewModels()
    /**
     * Kept so setDelayOnScreen can replace a running timer and onDestroy can stop pending ticks
     * and onFinish.
     */
    private var uiTimer: CountDownTimer? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLoaderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Extensions.sendFirebaseEvent(requireContext(), Events.WFACE_APPLYING_OPEN)

        initUI()
        initObserver()
        setDelayOnScreen()
    }

    private fun initObserver() {
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed; LiveData also
        // delivers its current value on subscribe.
        clientDataViewModel.isConnected.observe(viewLifecycleOwner) {
            if (it) {
                binding.tvConnectStatus.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_done_loading_colored, 0, 0, 0
                )
                // The device name is read from a separate LiveData at this moment, so it is
                // whatever value that holds when isConnected turns true.
                binding.tvConnectStatus.text =
                    Extensions.getColoredText(
                        this,
                        R.string.connected_to,
                        clientDataViewModel.connectedDeviceName.value
                    )
            } else {
                binding.tvConnectStatus.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_unconnected, 0, 0, 0
                )
                binding.tvConnectStatus.setText(R.string.watch_not_connected)
                // Stops observing before the dialog opens, so a repeated false value cannot stack
                // a second dialog; later reconnects are no longer shown on this screen.
                clientDataViewModel.isConnected.removeObservers(viewLifecycleOwner)
                MessageDialog(
                    R.string.disconnected,
                    R.string.disconnected_description,
                    R.drawable.ic_disconnected,
                    R.string.ok,
                    R.string.main_menu,
                    {
                        // Leaves this screen only, back to whatever opened it.
                        findNavController().popBackStack()
                    },
                    {
                        // Two pops remove this screen and the one beneath it, returning to the
                        // menu one level further back.
                        findNavController().popBackStack()
                        findNavController().popBackStack()
                    },
                    false
                ).show(childFragmentManager, "")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        uiTimer?.cancel()
    }

    private fun initUI() {
        // Loops the loading animation until onFinish swaps in the applied animation.
        binding.animationView.repeatCount = LottieDrawable.INFINITE
        binding.animationView.playAnimation()

        binding.btnGoNext.setOnClickListener {
            // If the user has not rated yet, the rate screen comes first. Otherwise, if home is on
            // the back stack, pop to it (inclusive=false keeps home) and show an interstitial.
            // Failing that, pop to the watch faces list and switch the activity to its home page.
            if (Extensions.getPref(requireContext())
                    .getBoolean(Constants.Pref.ALREADY_RATE, false).not()
            ) {
                Extensions.navToRateFragment(findNavController())
            } else if (Extensions.isFragmentInBackStack(
                    this@LoaderFragment,
                    R.id.homeFragment
                )
            ) {
                findNavController().popBackStack(R.id.homeFragment, false)
                ApplovinInterstitialAd.showInterstitial(requireActivity())
            } else {
                findNavController().popBackStack(R.id.myWatchFacesFragment, false)
                (requireActivity() as MainActivity).setHomePage(true)
            }
        }

        binding.ivBack.setOnClickListener { findNavController().popBackStack() }

        // Ads load only for users whose activity reports isPro as false.
        if ((requireActivity() as MainActivity).isPro.not()) {
            // The mediation provider is set before initializeSdk so the SDK starts with MAX
            // mediation.
            AppLovinSdk.getInstance(requireContext()).mediationProvider = AppLovinMediationProvider.MAX
            // The callback runs later, so it keeps the binding and view lifecycle that exist right
            // now; a view destroyed by then gets no MREC.
            val fragmentBinding = binding
            val viewLifecycle = viewLifecycleOwner.lifecycle
            AppLovinSdk.getInstance(requireContext()).initializeSdk { config: AppLovinSdkConfiguration? ->
                if (viewLifecycle.currentState == Lifecycle.State.DESTROYED) return@initializeSdk
                ApplovinMRECAd.createMrecAd(requireContext(), fragmentBinding.rlMaxAdView)
            }
        }
    }

    private fun setDelayOnScreen() {
        // Cancelling first means a second call never leaves two timers updating the same views.
        uiTimer?.cancel()
        // Counts ticks rather than reading millisUntilFinished, so the step changes are tied to
        // tick numbers, not remaining time.
        var uiCounter = 0

        // One tick per 1000 ms for LOADING_TIME in total. If LOADING_TIME ends before tick 12 or
        // 21, that step change never runs and only onFinish updates the rows.
        uiTimer = object : CountDownTimer(Constants.LOADING_TIME, 1_000) {
            override fun onTick(millisUntilFinished: Long) {
                uiCounter++
                when(uiCounter) {
                    // On the twelfth tick step 1 is marked done and step 2 is shown as in
                    // progress, with a white label and dotted text.
                    12 -> {
                        binding.ivStep1.setImageResource(R.drawable.ic_done_loading_colored)
                        binding.tvStep1.text = getString(R.string.loading_text_1)
                        Extensions.makeVisible(binding.ivStep2)
                        binding.tvStep2.setTextColor(
                            ResourcesCompat.getColor(
                                resources, R.color.white, requireContext().theme
                            )
                        )
                        binding.tvStep2.text = getString(R.string.loading_text_2_dots)
                    }

                    // On the twenty-first tick step 2 is marked done and step 3 becomes the active
                    // row.
                    21 -> {
                        binding.ivStep2.setImageResource(R.drawable.ic_done_loading_colored)
                        binding.tvStep2.text = getString(R.string.loading_text_2)
                        Extensions.makeVisible(binding.ivStep3)
                        binding.tvStep3.setTextColor(
                            ResourcesCompat.getColor(
                                resources, R.color.white, requireContext().theme
                            )
                        )
                        binding.tvStep3.text = getString(R.string.loading_text_3_dots)
                    }
                }
            }

            override fun onFinish() {
                Extensions.sendFirebaseEvent(requireContext(), Events.WFACE_APPLYING_SUCCESS)

                // Swaps the progress block for the next button, whose listener is set in initUI.
                Extensions.makeGone(binding.llProgress)
                Extensions.makeVisible(binding.btnGoNext)
                // Only the first completed apply on this install shows the tutorial info. The flag
                // is written so later applies show the plain info block.
                if (Extensions.getPref(requireContext())
                        .getBoolean(Constants.Pref.FIRST_WATCH_APPLY, false).not()
                ) {
                    // apply() writes the flag asynchronously; the tutorial is shown without
                    // waiting for the write.
                    Extensions.getPref(requireContext()).edit()
                        .putBoolean(Constants.Pref.FIRST_WATCH_APPLY, true).apply()
                    Extensions.makeVisible(binding.llInfoTutorial)
                } else {
                    Extensions.makeVisible(binding.llInfo)
                }

                binding.tvTitleProgress.text = getString(R.string.preparing_completed)
                // Step 3 is finished here rather than on a tick, so it always completes exactly
                // when the timer ends.
                binding.tvStep3.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_done_loading_colored,
                    0,
                    0,
                    0
                )
                binding.tvStep3.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.white,
                        requireContext().theme
                    )
                )
                binding.tvStep3.text = getString(R.string.loading_text_3)
                // Pausing, loading R.raw.applied and resuming switches the animation to the
                // applied one.
                binding.animationView.pauseAnimation()
                binding.animationView.setAnimation(R.raw.applied)
                binding.animationView.resumeAnimation()

            }
        }.start()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with createMrecAd in initUI so the ad goes away when its container view is
        // destroyed.
        ApplovinMRECAd.removeMrec()
    }
}

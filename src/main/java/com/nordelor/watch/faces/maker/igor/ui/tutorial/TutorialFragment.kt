/*
 * Runs a six-page onboarding pager that keeps the dot indicators and the Next button label in step
 * with the current page. It also logs an analytics event the first time each page is shown. Next
 * moves forward until the last page, where it calls skip, the same routine the Skip link calls.
 * skip observes the billing status, sends non-pro users to one of two subscription screens and pro
 * users to home, and records in preferences that the tutorial is finished. While the fragment is
 * resumed, an empty back-press callback consumes the back gesture.
 */
package com.nordelor.watch.faces.maker.igor.ui.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.nordelor.watch.faces.maker.igor.App
import com.nordelor.watch.faces.maker.igor.Extensions
import com.nordelor.watch.faces.maker.igor.R
import com.nordelor.watch.faces.maker.igor.databinding.FragmentTutorialBinding
import com.nordelor.watch.faces.maker.igor.ui.activity.MainActivity
import com.nordelor.watch.faces.maker.igor.utils.Constants
import com.nordelor.watch.faces.maker.igor.utils.Events
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class TutorialFragment : Hilt_TutorialFragment() {

   private lateinit var binding: FragmentTutorialBinding

    /**
     * Each flag marks that its page's open event was already sent. The flags live on the fragment
     * instance, so they start over when the fragment is recreated.
     */
    private var page1 = false
    private var page2 = false
    private var page3 = false
    private var page4 = false
    private var page5 = false
    private var page6 = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTutorialBinding.inflate(inflater, container, false)

        (requireActivity() as MainActivity).hideBanner()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val pagerAdapter = ScreenSlidePagerAdapter(this)
        binding.vpTutorial.adapter = pagerAdapter
        binding.vpTutorial.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                setIndicatorPosition(position)

                // Position 5 is the last of the adapter's six pages, numbered 0 to 5, so only that
                // page shows the get-started label.
                if (position == 5) {
                    binding.btnNext.setText(R.string.get_started)
                } else {
                    binding.btnNext.setText(R.string.next)
                }
            }
        })

        initListeners()
    }

    /**
     * Clears all six dots and then selects the one for the position. A position outside 0..5 would
     * leave every dot unselected.
     */
    private fun setIndicatorPosition(position: Int) {
        binding.indicator1.setBackgroundResource(R.drawable.bg_tutor_indicator_unselected)
        binding.indicator2.setBackgroundResource(R.drawable.bg_tutor_indicator_unselected)
        binding.indicator3.setBackgroundResource(R.drawable.bg_tutor_indicator_unselected)
        binding.indicator4.setBackgroundResource(R.drawable.bg_tutor_indicator_unselected)
        binding.indicator5.setBackgroundResource(R.drawable.bg_tutor_indicator_unselected)
        binding.indicator6.setBackgroundResource(R.drawable.bg_tutor_indicator_unselected)

        when (position) {
            0 -> {
                binding.indicator1.setBackgroundResource(R.drawable.bg_tutor_indicator_selected)
                // For example, swiping from page 0 to 1 and back to 0 sends WFACE_TUT1_OPEN and
                // WFACE_TUT1_1_OPEN once each.
                if(!page1) { page1 = true; Extensions.sendFirebaseEvent(requireContext(), Events.WFACE_TUT1_OPEN) }
            }
            1 -> {
                binding.indicator2.setBackgroundResource(R.drawable.bg_tutor_indicator_selected)
                if(!page2) { page2 = true; Extensions.sendFirebaseEvent(requireContext(), Events.WFACE_TUT1_1_OPEN) }
            }
            2 -> {
                binding.indicator3.setBackgroundResource(R.drawable.bg_tutor_indicator_selected)
                if(!page3) { page3 = true; Extensions.sendFirebaseEvent(requireContext(), Events.WFACE_TUT1_2_OPEN) }
            }
            3 -> {
                binding.indicator4.setBackgroundResource(R.drawable.bg_tutor_indicator_selected)
                if(!page4) { page4 = true; Extensions.sendFirebaseEvent(requireContext(), Events.WFACE_TUT1_3_OPEN) }
            }
            4 -> {
                binding.indicator5.setBackgroundResource(R.drawable.bg_tutor_indicator_selected)
                if(!page5) { page5 = true; Extensions.sendFirebaseEvent(requireContext(), Events.WFACE_TUT2_OPEN) }
            }
            5 -> {
                binding.indicator6.setBackgroundResource(R.drawable.bg_tutor_indicator_selected)
                if(!page6) { page6 = true; Extensions.sendFirebaseEvent(requireContext(), Events.WFACE_TUT3_OPEN) }
            }
        }
    }

    private fun initListeners() {
        binding.btnNext.setOnClickListener {
            // For example, from page 4 a click moves to page 5, and a further click calls skip
            // instead of advancing.
            if (binding.vpTutorial.currentItem < 5) {
                binding.vpTutorial.currentItem = binding.vpTutorial.currentItem + 1
            } else {
                skip()
            }
        }
        binding.tvSkip.setOnClickListener {
            Extensions.sendFirebaseEvent(requireContext(), Events.WFACE_TUT_SKIP_CLICK)
            skip()
        }
    }

    /**
     * Each call adds an observer tied to the view lifecycle. The destination check turns later
     * emissions into no-ops, including those from observers added by repeated clicks, once
     * navigation has left the tutorial.
     */
    private fun skip() {

        (requireActivity() as MainActivity).billingHelper.isPro().observe(viewLifecycleOwner) { isPro ->
            if(findNavController().currentDestination?.id == R.id.tutorialFragment) {
                // The comparison with false sends a null status to the else branch, so null routes
                // to home.
                if (isPro == false) {
                    App.needSendEventsAfterTutorial = true

                    // A trialIndex of 0 picks the start-app subscription screen, and any other
                    // value picks the complex one.
                    if (App.trialIndex == 0) {
                        findNavController().navigate(TutorialFragmentDirections.actionTutorialFragmentToSubscriptionLongreadStartAppFragment())
                    } else {
                        findNavController().navigate(TutorialFragmentDirections.actionTutorialFragmentToSubscriptionLongreadComplexFragment())
                    }
                    // The finished flag is written after navigating on both branches. Quitting
                    // before skip runs leaves it unset.
                    Extensions.getPref(requireContext()).edit().putBoolean(Constants.Pref.TUTORIAL_FINISHED, true).apply()
                } else {
                    findNavController().navigate(TutorialFragmentDirections.actionTutorialFragmentToHomeFragment())
                    Extensions.getPref(requireContext()).edit().putBoolean(Constants.Pref.TUTORIAL_FINISHED, true).apply()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Passing true enables the callback, and its empty handler consumes back presses so the
        // activity does not receive them.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // не закрываем приложение
            }
        }
        // Binding the callback to viewLifecycleOwner removes it when the view is destroyed.
        // Because onResume runs on every resume, each resume registers another callback.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    private inner class ScreenSlidePagerAdapter(f: Fragment) : FragmentStateAdapter(f) {

        /**
         * This count must match the last-page index of 5 used in onPageSelected and in the Next
         * button handler.
         */
        override fun getItemCount(): Int = 6

        /**
         * Any position above 4 falls through to the model page, and the pager only requests
         * positions 0 through 5.
         */
        override fun createFragment(position: Int): Fragment = when (position) {
            0 -> TutorialPageStartFragment()
            1 -> TutorialPageChooseWatchfaceFragment()
            2 -> TutorialPageSelectedWatchfaceFragment()
            3 -> TutorialPageEnjoyFragment()
            4 -> TutorialPageBrandFragment()
            else -> TutorialPageModelFragment()
        }
    }

}

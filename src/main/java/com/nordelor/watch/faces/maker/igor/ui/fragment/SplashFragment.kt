/*
 * Shows the launch screen with the ad banner hidden, and reveals a start button only after a
 * five-second countdown. While this fragment exists, ApplovinAppOpenManagerAd.isSplash is true;
 * onDestroy resets it and cancels the timer. Once shown, the start button routes to the tutorial
 * if TUTORIAL_FINISHED is not set. Otherwise it routes to home for pro users and to the
 * subscription screen for everyone else.
 */
package com.nordelor.watch.faces.maker.igor.ui.fragment

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.nordelor.watch.faces.maker.igor.Extensions.getPref
import com.nordelor.watch.faces.maker.igor.Extensions.makeInvisible
import com.nordelor.watch.faces.maker.igor.Extensions.makeVisible
import com.nordelor.watch.faces.maker.igor.R
import com.nordelor.watch.faces.maker.igor.ad.ApplovinAppOpenManagerAd
import com.nordelor.watch.faces.maker.igor.databinding.FragmentSplashBinding
import com.nordelor.watch.faces.maker.igor.ui.activity.MainActivity
import com.nordelor.watch.faces.maker.igor.utils.Constants

class SplashFragment : Fragment() {
    private lateinit var binding: FragmentSplashBinding
    private var timer: CountDownTimer? = null

    companion object {
        /**
         * Kept in the companion object, so it is shared across instances and its value outlives a
         * single splash screen.
         */
        var splashAoaShowed = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSplashBinding.inflate(inflater, container, false)
        (requireActivity() as MainActivity).hideBanner()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnStart.makeInvisible()
        ApplovinAppOpenManagerAd.isSplash = true
    }

    override fun onResume() {
        super.onResume()
        // Starting the timer here rather than in onViewCreated restarts the full countdown every
        // time the screen resumes, for example after returning from another app.
        setDelayOnScreen()
    }

    override fun onDestroy() {
        super.onDestroy()
        ApplovinAppOpenManagerAd.isSplash = false
        timer?.cancel()
    }

    private fun setDelayOnScreen() {
        // Cancelling any earlier timer first keeps only one countdown running, so overlapping
        // timers cannot call onFinish twice.
        timer?.cancel()
        // 5 * 1000L gives a 5000 ms total with a tick every 1000 ms; onTick is empty, so only
        // onFinish does any work.
        timer = object : CountDownTimer(5 * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                binding.btnStart.makeVisible()
                binding.btnStart.setOnClickListener {
                    // Navigate only while still on the splash screen, so repeated taps don't navigate twice
                    if (findNavController().currentDestination?.id == R.id.splashFragment) {
                        if (requireContext().getPref().getBoolean(Constants.Pref.TUTORIAL_FINISHED, false)) {
                            if ((requireActivity() as MainActivity).isPro) {
                                findNavController().navigate(SplashFragmentDirections.actionSplashFragmentToHomeFragment())
                            } else {
                                findNavController().navigate(SplashFragmentDirections.actionSplashFragmentToSubscriptionLongreadStartAppFragment())
                            }
                        } else {
                            findNavController().navigate(SplashFragmentDirections.actionSplashFragmentToTutorialFragment())
                        }
                    }
                }
            }
        }
        timer?.start()
    }
}

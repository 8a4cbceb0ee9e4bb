/*
 * Shows a paywall with two monthly subscription plans, one with a free trial and one without, and
 * moves on to the tutorial when the user closes it, is already pro, has seen it before, the
 * product query fails, or a purchase succeeds. onViewCreated asks the activity's BillingHelper for
 * both products; the callback fills in prices, stores the details in trialSku and noTrialSku, and
 * then clicks the trial card to preselect it. Each card's click listener restyles both cards,
 * points currentSKU at its plan and rebinds the buy button to launch that plan's billing flow,
 * recording the chosen id in buyId. An isPro observer reads buyId to log which plan succeeded, and
 * onDestroyView marks the screen as shown in preferences.
 */
package com.nordelor.watch.faces.maker.igor.ui.fragment.subscription

import android.graphics.Typeface
import android.os.Bundle
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.android.billingclient.api.SkuDetails
import com.nordelor.watch.faces.maker.igor.App
import com.nordelor.watch.faces.maker.igor.Extensions
import com.nordelor.watch.faces.maker.igor.R
import com.nordelor.watch.faces.maker.igor.billing.BillingHelper
import com.nordelor.watch.faces.maker.igor.databinding.FragmentBeforeTutorialAllPlansBinding
import com.nordelor.watch.faces.maker.igor.ui.activity.MainActivity
import com.nordelor.watch.faces.maker.igor.utils.Constants
import io.github.armcha.autolink.AutoLinkTextView
import io.github.armcha.autolink.MODE_URL

class SubBeforeTutorialAllPlansFragment : Fragment() {
    /**
     * Set in onCreateView; because it is lateinit, any access before that throws.
     */
    lateinit var binding: FragmentBeforeTutorialAllPlansBinding
    /**
     * Trial plan details, null until the query callback sets them; while null, the trial card's
     * listener only changes the two card backgrounds.
     */
    var trialSku: SkuDetails? = null
    /**
     * No-trial plan details; until set, that card only updates its card and check images and
     * leaves the buy button as it was.
     */
    var noTrialSku: SkuDetails? = null
    /**
     * Product id of the last plan whose buy button was pressed; it stays empty if no buy button
     * was pressed, and then the isPro observer logs no success event.
     */
    private var buyId: String = ""
    /**
     * The selected plan; the isPro observer acts only when this is non-null, so a pro value
     * arriving before any plan loads is ignored by that observer.
     */
    var currentSKU: SkuDetails? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container, since the fragment framework attaches
        // binding.root itself.
        binding = FragmentBeforeTutorialAllPlansBinding.inflate(inflater, container, false)
        (requireActivity() as MainActivity).hideBanner()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Event names end with App.trialIndex, so analytics events are split by that value.
        Extensions.sendFirebaseEvent(requireContext(), "wface_before_open_${App.trialIndex}")
        // Back press is swallowed on this screen
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                // The callback is tied to viewLifecycleOwner, so it is removed when the view is
                // destroyed.
                override fun handleOnBackPressed() = Unit
            })
        // The overlay stays up until one of the two products arrives in the query callback.
        Extensions.makeVisible(binding.flProgressBar)

        binding.tvClose.setOnClickListener {
            Extensions.sendFirebaseEvent(requireContext(), "wface_before_close_${App.trialIndex}")
            navToOnBoarding()
        }
        // Only a warning; the product query below runs anyway.
        if (!Extensions.isNetworkAvailable(requireContext())) {
            Toast.makeText(requireContext(), "Check your internet connection", Toast.LENGTH_SHORT)
                .show()
        }
        val billingHelper = (requireActivity() as MainActivity).billingHelper
        // Any non-null error goes straight to the tutorial.
        billingHelper.skuQueryError
            .observe(viewLifecycleOwner, Observer { newError ->
                if (newError != null) {
                    navToOnBoarding()
                }
            })
        // Every view update in this callback is wrapped in runOnUiThread, so the callback does not
        // rely on being called on the main thread.
        billingHelper.querySubSku(getList()) { skuDetailsArray ->
            // Skip this screen for pro users or when it was already shown
            if (billingHelper.isPro.value == true || Extensions.getPref(requireContext()).getBoolean(
                    Constants.Pref.PURCHASE_BEFORE_TUTORIAL_SHOWED, false
                )
            ) {
                navToOnBoarding()
            }
            // Products are matched by exact id and may arrive in either order; any other id in the
            // result is ignored.
            skuDetailsArray.forEach { details ->
                when (details.sku) {
                    "sub_watchface_before_month_2" -> {
                        requireActivity().runOnUiThread {
                            Extensions.makeGone(binding.flProgressBar)
                            noTrialSku = details
                            // Appends a per-month suffix to whatever convertPrice returns.
                            binding.tvWithoutTrialPrice.text =
                                BillingHelper.SkuUtils.convertPrice(details) + "/month"
                            noTrialSku = details
                        }
                    }
                    "sub_watchface_before_month_trial_2" -> {
                        requireActivity().runOnUiThread {
                            Extensions.makeGone(binding.flProgressBar)
                            // Set directly here; performClick below sets it again through the
                            // trial card's listener.
                            currentSKU = details
                            trialSku = details
                            binding.tvTrialPrice.text =
                                "then " + BillingHelper.SkuUtils.convertPrice(details) + "/month"
                            binding.tvAutomaticPay.createLinkStringTrial(
                                getString(
                                    R.string.trial_purchase_bottom_hint,
                                    BillingHelper.SkuUtils.convertPrice(details) + " per month",
                                    "https://legal.example/cool_watch/PrivacyPolicy.php",
                                    "https://legal.example/cool_watch/terms.php",
                                    Constants.PURCHASE_CANCEL_SITE
                                )
                            )
                            // Runs the listener llTrial has at that moment; the one set below
                            // preselects the trial plan and binds the buy button.
                            binding.llTrial.performClick()
                        }
                    }
                }
            }
        }
        binding.llTrial.setOnClickListener {
            // When trialSku is set, the let below replaces these two backgrounds, so they remain
            // only while it is null.
            binding.llTrial.setBackgroundResource(R.drawable.before_subs_card_selected)
            binding.llWithoutTrial.setBackgroundResource(R.drawable.before_subs_card_unselected)
            trialSku?.let {
                currentSKU = trialSku
                binding.llTrial.setBackgroundResource(R.drawable.btn_trial_all_plans_checked)
                binding.llWithoutTrial.setBackgroundResource(R.drawable.btn_trial_all_plans_unchecked)
                binding.ivTrialCheck.setImageResource(R.drawable.cb_all_plans_checked)
                binding.ivWithoutTrialCheck.setImageResource(R.drawable.cb_all_plans_unchecked)
                binding.btnBuy.text = getString(R.string.free_3_day_trial)
                // Setting a listener replaces the previous one, so the button always buys the most
                // recently selected plan.
                binding.btnBuy.setOnClickListener {
                    // buyId is set before the flow is launched so the isPro observer can tell
                    // which plan completed.
                    buyId = "sub_watchface_before_month_trial_2"
                    Extensions.sendFirebaseEvent(
                        requireContext(),
                        "wface_before_month_trial_click_${App.trialIndex}"
                    )
                    billingHelper.launchBillingFlow(requireActivity(), trialSku!!)
                }
                // This hint includes the trial plan's price; the no-trial card uses a different
                // string without a price.
                binding.tvAutomaticPay.createLinkStringTrial(
                    getString(
                        R.string.trial_purchase_bottom_hint,
                        BillingHelper.SkuUtils.convertPrice(trialSku!!) + " per month",
                        "https://legal.example/cool_watch/PrivacyPolicy.php",
                        "https://legal.example/cool_watch/terms.php",
                        Constants.PURCHASE_CANCEL_SITE
                    )
                )
            }
        }
        binding.llWithoutTrial.setOnClickListener {
            // Unlike the trial card, the checked styling is applied before the null check, so it
            // shows even while noTrialSku is not loaded.
            binding.llWithoutTrial.setBackgroundResource(R.drawable.btn_trial_all_plans_checked)
            binding.llTrial.setBackgroundResource(R.drawable.btn_trial_all_plans_unchecked)
            binding.ivWithoutTrialCheck.setImageResource(R.drawable.cb_all_plans_checked)
            binding.ivTrialCheck.setImageResource(R.drawable.cb_all_plans_unchecked)
            noTrialSku?.let {
                currentSKU = noTrialSku
                binding.btnBuy.text = getString(R.string._continue)
                binding.btnBuy.setOnClickListener {
                    buyId = "sub_watchface_before_month_2"
                    Extensions.sendFirebaseEvent(
                        requireContext(),
                        "wface_before_month_click_${App.trialIndex}"
                    )
                    billingHelper.launchBillingFlow(
                        requireActivity(),
                        noTrialSku!!
                    )
                }
                binding.tvAutomaticPay.createLinkStringTrial(
                    getString(
                        R.string.purchase_bottom_hint,
                        "https://legal.example/cool_watch/PrivacyPolicy.php",
                        "https://legal.example/cool_watch/terms.php",
                        Constants.PURCHASE_CANCEL_SITE
                    )
                )
            }
        }
        // LiveData delivers the current value on observe and then each change; only true with a
        // plan selected leads on to the tutorial.
        billingHelper.isPro.observe(viewLifecycleOwner, Observer { newPro ->
            if (newPro != null) {
                if (newPro && currentSKU != null) {
                    // The success event depends on buyId; if no buy button was pressed here, buyId
                    // is empty and no event is sent, but navigation below still happens.
                    when (buyId) {
                        "sub_watchface_before_month_trial_2" -> {
                            Extensions.sendFirebaseEvent(
                                requireContext(),
                                "wface_before_month_trial_success_${App.trialIndex}"
                            )
                        }
                        "sub_watchface_before_month_2" -> {
                            Extensions.sendFirebaseEvent(
                                requireContext(),
                                "wface_before_month_success_${App.trialIndex}"
                            )
                        }
                    }
                    navToOnBoarding()

                }
            }
        })

    }

    /**
     * Both products are queried in one call, and the callback matches results against these same
     * strings.
     */
    private fun getList(): List<String> {
        return listOf(
            "sub_watchface_before_month_trial_2",
            "sub_watchface_before_month_2"
        )
    }

    /**
     * The several exit paths can each call this; navigate throws when the current destination
     * lacks this action, and the catch drops any such throwable.
     */
    fun navToOnBoarding() {
        try {
            findNavController().navigate(
                SubBeforeTutorialAllPlansFragmentDirections.actionSubBeforeTutorialAllPlansFragmentToTutorialFragment()
            )
        } catch (e: Throwable) {
        }
    }

    /**
     * Declared inside the fragment so the click handler can use requireContext. It enables URL
     * detection, shows each link under a title, underlines links in the view's own text color,
     * sets the text and opens a tapped link; any URL other than the two legal pages is titled
     * Cancel, which covers Constants.PURCHASE_CANCEL_SITE.
     */
    fun AutoLinkTextView.createLinkStringTrial(dataText: String) {
        this.addAutoLinkMode(MODE_URL)
        // Shows readable titles instead of the raw links
        this.attachUrlProcessor { url ->
            when {
                // Matching ignores case, so the title still applies if the URL's letter case
                // differs.
                url.equals("https://legal.example/cool_watch/terms.php", ignoreCase = true) -> "Terms and Conditions"
                url.equals("https://legal.example/cool_watch/PrivacyPolicy.php", ignoreCase = true) -> "Privacy Policy"
                else -> "Cancel"
            }
        }
        this.addSpan(MODE_URL, StyleSpan(Typeface.NORMAL), UnderlineSpan())
        this.setUrlModeColor(this.currentTextColor)
        this.text = dataText
        this.onAutoLinkClick {
            // originalText is the real URL, not the title produced by the processor.
            Extensions.openUrl(requireContext(), it.originalText)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The flag is set each time the view is destroyed, whichever exit was taken, so on a later
        // visit the query callback skips this screen; apply writes it without blocking.
        Extensions.getPref(requireContext()).edit().putBoolean(
            Constants.Pref.PURCHASE_BEFORE_TUTORIAL_SHOWED,
            true
        ).apply()
    }
}

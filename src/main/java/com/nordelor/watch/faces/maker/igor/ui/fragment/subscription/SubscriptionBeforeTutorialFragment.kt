/*
 * Shows a one-time subscription offer before the tutorial, with a trial plan and a no-trial
 * monthly plan, then moves on to the tutorial. onViewCreated asks the activity's BillingHelper for
 * both subscription SKUs. The query callback fills in prices, legal links and the buy handler, and
 * the two plan cards swap the selected SKU and the buy handler. The fields are shared between
 * those callbacks and the isPro observer, which logs a success event for the last tapped plan and
 * leaves. Every exit goes through navToOnBoarding, and onDestroyView records that the screen was
 * shown so later query callbacks skip it.
 */
package com.nordelor.watch.faces.maker.igor.ui.fragment.subscription

import android.os.Bundle
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.android.billingclient.api.SkuDetails
import com.nordelor.watch.faces.maker.igor.App
import com.nordelor.watch.faces.maker.igor.Extensions.getPref
import com.nordelor.watch.faces.maker.igor.Extensions.isNetworkAvailable
import com.nordelor.watch.faces.maker.igor.Extensions.makeGone
import com.nordelor.watch.faces.maker.igor.Extensions.makeVisible
import com.nordelor.watch.faces.maker.igor.Extensions.openUrl
import com.nordelor.watch.faces.maker.igor.Extensions.sendFirebaseEvent
import com.nordelor.watch.faces.maker.igor.R
import com.nordelor.watch.faces.maker.igor.billing.BillingHelper
import com.nordelor.watch.faces.maker.igor.databinding.FragmentSubscriptionBeforeTutorialBinding
import com.nordelor.watch.faces.maker.igor.ui.activity.MainActivity

import com.nordelor.watch.faces.maker.igor.utils.Constants
import io.github.armcha.autolink.AutoLinkTextView
import io.github.armcha.autolink.MODE_URL

class SubscriptionBeforeTutorialFragment : Fragment() {

    /**
     * Assigned in onCreateView; as a lateinit, reading it before that throws.
     */
    private lateinit var binding: FragmentSubscriptionBeforeTutorialBinding
    /**
     * The selected plan's SKU. It is set when the trial SKU arrives or when a card is tapped after
     * its SKU has loaded, and the isPro observer counts a purchase only once it is non-null.
     */
    private var currentSKU: SkuDetails? = null
    /**
     * Null until the query callback delivers it, so tapping the no-trial card before then changes
     * only the card visuals.
     */
    private var noTrialSku: SkuDetails? = null
    /**
     * Null until the query callback delivers it; the trial card and its buy handler use it.
     */
    private var trialSku: SkuDetails? = null
    /**
     * Product id of the last buy tap, empty until one happens; the isPro observer compares it to
     * choose which success event to send.
     */
    private var buyId = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSubscriptionBeforeTutorialBinding.inflate(inflater, container, false)
        (requireActivity() as MainActivity).hideBanner()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireContext().sendFirebaseEvent("wface_before_open_${App.trialIndex}")
        // An enabled callback with an empty handler, bound to the view lifecycle, swallows back
        // presses. Only close, a query error or a purchase leave this screen.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
            }
        })
        // The progress overlay stays until one of the two SKU results hides it.
        binding.flProgressBar.makeVisible()
        binding.tvClose.setOnClickListener {
            requireContext().sendFirebaseEvent("wface_before_close_${App.trialIndex}")
            navToOnBoarding()
        }
        // Only a warning: the SKU query still runs, and if it fails the skuQueryError observer
        // leaves the screen.
        if (!requireContext().isNetworkAvailable())
            Toast.makeText(
                requireContext(),
                "Check your internet connection",
                Toast.LENGTH_SHORT
            ).show()
        with((requireActivity() as MainActivity).billingHelper) {
            /** Leave this screen if the SKU query fails */
            skuQueryError.observe(viewLifecycleOwner) { event ->
                if (event != null)
                    navToOnBoarding()
            }

            // View changes in this callback are posted with runOnUiThread, so they run on the main
            // thread whichever thread delivers the result.
            querySubSku(getList()) {
                // Leaves right away if the user is already pro, or if a non-pro user has seen the
                // screen before (the pref written in onDestroyView). The loop below still runs
                // after the navigation call.
                if (isPro().value != true) {
                    if (requireContext().getPref()
                            .getBoolean(Constants.Pref.PURCHASE_BEFORE_TUTORIAL_SHOWED, false)
                    ) {
                        navToOnBoarding()
                    }
                } else {
                    navToOnBoarding()
                }
                // SKU ids other than the two requested fall into the empty else branch.
                it.forEach { skuDetails ->
                    when (skuDetails.sku) {
                        "sub_watchface_before_month_1" -> {
                            // The no-trial result shows its price on the annual label but keeps
                            // the trial card as the current selection.
                            requireActivity().runOnUiThread {
                                binding.flProgressBar.makeGone()
                                noTrialSku = skuDetails
                                binding.tvAnnually.text = getString(
                                    R.string.price_annually,
                                    BillingHelper.SkuUtils.convertPrice(skuDetails)
                                )
                                noTrialSku = skuDetails
                            }
                        }
                        "sub_watchface_before_month_trial_1" -> {
                            // The trial SKU becomes the default selection, so its price text and
                            // buy handler are installed without any card tap.
                            requireActivity().runOnUiThread {
                                binding.flProgressBar.makeGone()
                                currentSKU = skuDetails
                                trialSku = skuDetails
                                with(binding) {
                                    // The hint receives the converted price followed by "per
                                    // month", plus the legal and cancel links that
                                    // createLinkStringTrial turns into labelled links.
                                    createLinkStringTrial(
                                        tvBottomHint,
                                        getString(
                                            R.string.trial_purchase_bottom_hint,
                                            "${BillingHelper.SkuUtils.convertPrice(skuDetails)} per month",
                                            "https://legal-pages.example/cool_watch/PrivacyPolicy.php",
                                            "https://legal-pages.example/cool_watch/terms.php",
                                            Constants.PURCHASE_CANCEL_SITE
                                        )
                                    )
                                    tvThen.text = getString(
                                        R.string.then_auto,
                                        BillingHelper.SkuUtils.convertPrice(skuDetails)
                                    )
                                    tvButtonBottom.text = getString(
                                        R.string.then_auto,
                                        BillingHelper.SkuUtils.convertPrice(skuDetails)
                                    )
                                    tvButtonBottom.makeVisible()
                                    // A buy tap records the trial id, logs the click and starts
                                    // the billing flow for this SKU.
                                    llBuy.setOnClickListener {
                                        buyId = "sub_watchface_before_month_trial_1"
                                        requireContext().sendFirebaseEvent("wface_before_month_trial_click_${App.trialIndex}")
                                        launchBillingFlow(
                                            requireActivity(),
                                            skuDetails
                                        )
                                    }
                                }
                            }
                        }

                        else -> {

                        }
                    }
                }
            }
            with(binding) {
                // Selecting the trial card restyles both cards. If trialSku has not loaded yet,
                // the previous buy handler and hint stay in place.
                llTrial.setOnClickListener {
                    llTrial.setBackgroundResource(R.drawable.before_subs_card_selected)
                    llWithoutTrial.setBackgroundResource(R.drawable.before_subs_card_unselected)
                    tvButtonTop.text = getString(R.string.free_3_day_trial)
                    trialSku?.let {
                        currentSKU = it
                        // currentSKU was just set from a non-null trialSku, so the !! cannot fail
                        // here.
                        tvButtonBottom.text =
                            getString(R.string.then_auto, BillingHelper.SkuUtils.convertPrice(currentSKU!!))
                        tvButtonBottom.makeVisible()
                        llBuy.setOnClickListener {
                            buyId = "sub_watchface_before_month_trial_1"
                            requireContext().sendFirebaseEvent("wface_before_month_trial_click_${App.trialIndex}")
                            launchBillingFlow(
                                requireActivity(),
                                trialSku!!
                            )
                        }
                        createLinkStringTrial(
                            tvBottomHint,
                            getString(
                                R.string.trial_purchase_bottom_hint,
                                "${BillingHelper.SkuUtils.convertPrice(trialSku!!)} per month",
                                "https://legal-pages.example/cool_watch/PrivacyPolicy.php",
                                "https://legal-pages.example/cool_watch/terms.php",
                                Constants.PURCHASE_CANCEL_SITE
                            )
                        )
                    }
                }
                // Selecting the no-trial card hides the price line and, once noTrialSku exists,
                // switches the buy handler and shows the hint without a price.
                llWithoutTrial.setOnClickListener {
                    llWithoutTrial.setBackgroundResource(R.drawable.before_subs_card_selected)
                    llTrial.setBackgroundResource(R.drawable.before_subs_card_unselected)
                    tvButtonTop.text = getString(R.string.get_premium)
                    tvButtonBottom.makeGone()
                    noTrialSku?.let {
                        currentSKU = it
                        llBuy.setOnClickListener {
                            buyId = "sub_watchface_before_month_1"
                            requireContext().sendFirebaseEvent("wface_before_month_click_${App.trialIndex}")
                            launchBillingFlow(
                                requireActivity(),
                                noTrialSku!!
                            )
                        }
                        createLinkStringTrial(
                            tvBottomHint,
                            getString(
                                R.string.purchase_bottom_hint,
                                "https://legal-pages.example/cool_watch/PrivacyPolicy.php",
                                "https://legal-pages.example/cool_watch/terms.php",
                                Constants.PURCHASE_CANCEL_SITE
                            )
                        )
                    }

                }
            }
        }
        (requireActivity() as MainActivity).billingHelper.isPro().observe(viewLifecycleOwner) {
            // Requiring currentSKU means a pro state reported before any SKU loads triggers no
            // success event here. That case is handled by the query callback.
            if (it != null && it && currentSKU != null) {
                if (buyId == "sub_watchface_before_month_1") {
                    requireContext().sendFirebaseEvent("wface_before_month_success_${App.trialIndex}")
                } else if (buyId == "sub_watchface_before_month_trial_1") {
                    requireContext().sendFirebaseEvent("wface_before_month_trial_success_${App.trialIndex}")
                }
                navToOnBoarding()
            }
        }
    }

    /**
     * Both ids are queried together; the results are matched by id in the callback, not by order.
     */
    private fun getList() =
        listOf(
            "sub_watchface_before_month_trial_1",
            "sub_watchface_before_month_1",
        )

    private fun navToOnBoarding() {
        // Several paths can call this, for example the query callback and then the isPro observer.
        // A later call from a destination that lacks this action fails, and the catch swallows
        // that or any other failure.
        try {
            findNavController()
                .navigate(SubscriptionBeforeTutorialFragmentDirections.actionSubscriptionBeforeTutorialFragmentToTutorialFragment())
        } catch (_: Throwable) {
        }
    }

    /**
     * Turns the URLs in dataText into underlined links drawn in the text's own color and shown
     * with short labels.
     */
    private fun createLinkStringTrial(
        textView: AutoLinkTextView,
        dataText: String,
    ) {
        textView.addAutoLinkMode(MODE_URL)
        // The processor shows the terms and privacy URLs by name; every other URL, including the
        // cancel site, is labelled "Cancel".
        textView.attachUrlProcessor {
            when {
                it.equals(
                    "https://legal-pages.example/cool_watch/terms.php",
                    ignoreCase = true
                ) -> "Terms and Conditions"
                it.equals(
                    "https://legal-pages.example/cool_watch/PrivacyPolicy.php",
                    ignoreCase = true
                ) -> "Privacy Policy"
                else -> "Cancel"
            }
        }
        textView.addSpan(
            MODE_URL,
            StyleSpan(android.graphics.Typeface.NORMAL),
            UnderlineSpan()
        )
        // Links take the view's current text color, so they stand out only by the underline.
        textView.setUrlModeColor(textView.currentTextColor)
        textView.text = dataText
        // A click opens the link's original URL, not the label shown on screen.
        textView.onAutoLinkClick { link -> requireContext().openUrl(link.originalText) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Written every time the view is destroyed, whether the user bought, closed or the query
        // failed. Later visits by non-pro users then leave from the query callback.
        requireContext().getPref().edit()
            .putBoolean(Constants.Pref.PURCHASE_BEFORE_TUTORIAL_SHOWED, true)
            .apply()
    }

}

/*
 * Runs a subscription offer screen at app start. Back presses are swallowed. The close icon stays
 * hidden for eight seconds. One subscription product is queried from the host activity's billing
 * helper. When its details arrive, the price text and a linked legal hint are filled in, and the
 * buy button starts the purchase flow. App.needSendEventsAfterTutorial picks which product is
 * offered and which analytics events fire. The fields currentSKU and buyId carry state from the
 * query callback and the buy tap to the isPro observer. Each route off the screen goes through
 * navNext.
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
import androidx.navigation.fragment.findNavController
import com.android.billingclient.api.SkuDetails
import com.nordelor.watch.faces.maker.igor.App
import com.nordelor.watch.faces.maker.igor.Extensions.getPref
import com.nordelor.watch.faces.maker.igor.Extensions.isNetworkAvailable
import com.nordelor.watch.faces.maker.igor.Extensions.makeGone
import com.nordelor.watch.faces.maker.igor.Extensions.makeVisible
import com.nordelor.watch.faces.maker.igor.Extensions.openUrl
import com.nordelor.watch.faces.maker.igor.Extensions.sendFirebaseEvent
import com.nordelor.watch.faces.maker.igor.Extensions.setAlphaWithAnimation
import com.nordelor.watch.faces.maker.igor.R
import com.nordelor.watch.faces.maker.igor.billing.BillingHelper
import com.nordelor.watch.faces.maker.igor.databinding.FragmentSubscriptionLongreadStartAppBinding
import com.nordelor.watch.faces.maker.igor.ui.activity.MainActivity
import com.nordelor.watch.faces.maker.igor.utils.Constants
import com.nordelor.watch.faces.maker.igor.utils.Events
import io.github.armcha.autolink.AutoLinkTextView
import io.github.armcha.autolink.MODE_URL

/**
 * These three strings are format arguments of the bottom hint. createLinkStringTrial also matches
 * them to pick each link's visible label, so a change here affects both.
 */
private const val trialPurchaseBottomHintPrivacyUrl = "https://cool-watch.example/cool_watch/PrivacyPolicy.php"
private const val trialPurchaseBottomHintUseUrl = "https://cool-watch.example/cool_watch/terms.php"
private const val trialPurchaseBottomHintCancelUrl = Constants.PURCHASE_CANCEL_SITE

class SubscriptionLongreadStartAppFragment : Fragment() {
    /**
     * Assigned in onCreateView, so it must not be read before that call.
     */
    private lateinit var binding: FragmentSubscriptionLongreadStartAppBinding

    /**
     * Set on the main thread when product details arrive. The isPro observer counts a purchase
     * only once this is non-null.
     */
    private var currentSKU: SkuDetails? = null
    /**
     * Product id of the last buy tap, empty until then. With an empty id the isPro observer sends
     * no success event but still navigates.
     */
    private var buyId = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSubscriptionLongreadStartAppBinding.inflate(inflater, container, false)

        // This cast requires the host to be MainActivity; any other host throws
        // ClassCastException.
        val mainActivity = requireActivity() as MainActivity
        mainActivity.hideBanner()


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (App.needSendEventsAfterTutorial) {
            requireContext().sendFirebaseEvent(Events.WATCHFACE_AFTER_MONTH_OPEN)
        }

        // The callback is tied to viewLifecycleOwner, so it is removed when this view is
        // destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                // Back navigation is blocked on this screen
                override fun handleOnBackPressed() {
                }
            })

        with(binding) {
            // The progress overlay stays up until a matching product arrives and its branch hides
            // it.
            binding.flProgressBar.makeVisible()
            // The icon fades out in 10 ms and is disabled. After 8000 ms it fades to 0.8 alpha
            // over 1000 ms and becomes tappable. The try ignores failures if the view is gone by
            // then.
            ivClose.setAlphaWithAnimation(1f, 0f, 10)
            ivClose.isEnabled = false
            ivClose.postDelayed({
                try {
                    ivClose.setAlphaWithAnimation(0f, 0.8f, 1000)
                    ivClose.isEnabled = true
                } catch (_: Throwable) {
                }
            }, 8000)

            binding.ivClose.setOnClickListener {
                if (App.needSendEventsAfterTutorial) {
                    requireContext().sendFirebaseEvent(Events.WATCHFACE_AFTER_MONTH_CLOSE)
                }
                navNext()
            }

            // This only shows a notice; the product query below still runs.
            if (!requireContext().isNetworkAvailable()) {
                Toast.makeText(
                    requireContext(),
                    "Check your internet connection",
                    Toast.LENGTH_SHORT
                ).show()
            }

            val mainActivity = requireActivity() as MainActivity
            val billingHelper = mainActivity.billingHelper
            // Any non-null query error sends the user onward.
            billingHelper.getSkuQueryError().observe(viewLifecycleOwner, {
                it?.let {
                    navNext()
                }
            })
            // UI work inside this callback is posted with runOnUiThread, so it runs on the main
            // thread whichever thread delivers the list.
            billingHelper.querySubSku(getList()) { skuDetailsList ->
                if (billingHelper.isPro().value == true) {
                    navNext()
                }
                // Only the two known ids are handled; any other id is ignored. getList requests
                // one id at a time.
                skuDetailsList.forEach { skuDetails ->
                    when (skuDetails.sku) {
                        "sub_watchface_month_6" -> {
                            requireActivity().runOnUiThread {
                                with(binding) {
                                    binding.flProgressBar.makeGone()
                                    currentSKU = skuDetails
                                    try {
                                        // If convertPrice gives "$2.99", the first format argument
                                        // is "$2.99 per month", followed by the three link
                                        // strings.
                                        createLinkStringTrial(
                                            binding.tvBottomHint, getString(
                                                R.string.trial_purchase_bottom_hint,
                                                BillingHelper.SkuUtils.convertPrice(skuDetails) +
                                                        " per month",
                                                trialPurchaseBottomHintPrivacyUrl,
                                                trialPurchaseBottomHintUseUrl,
                                                trialPurchaseBottomHintCancelUrl
                                            )
                                        )
                                        // This is the same price text with a trailing space,
                                        // inserted into the headline string.
                                        binding.tvPrice.text =
                                            getString(
                                                R.string.you_have_the_opportunity_to_take_the_premium_version_for_3,
                                                BillingHelper.SkuUtils.convertPrice(skuDetails) +
                                                        " per month "
                                            )
                                        // buyId is stored before launching the flow, so the isPro
                                        // observer knows which trial was bought.
                                        btnBuyTrial.setOnClickListener {
                                            buyId = "sub_watchface_month_6"

                                            if (App.needSendEventsAfterTutorial) {
                                                requireContext().sendFirebaseEvent(Events.WATCHFACE_AFTER_MONTH_TRIAL)
                                            }

                                            billingHelper.launchBillingFlow(
                                                requireActivity(),
                                                skuDetails
                                            )
                                        }
                                    } catch (_: Throwable) {
                                    }

                                }
                            }
                        }
                        "sub_watchface_offer_year_trial_1" -> {
                            // This branch mirrors the monthly one, using the yearly strings and "
                            // per year".
                            requireActivity().runOnUiThread {
                                with(binding) {
                                    binding.flProgressBar.makeGone()
                                    currentSKU = skuDetails
                                    try {
                                        createLinkStringTrial(
                                            binding.tvBottomHint, getString(
                                                R.string.trial_purchase_bottom_hint_7,
                                                BillingHelper.SkuUtils.convertPrice(skuDetails) +
                                                        " per year",
                                                trialPurchaseBottomHintPrivacyUrl,
                                                trialPurchaseBottomHintUseUrl,
                                                trialPurchaseBottomHintCancelUrl
                                            )
                                        )
                                        binding.tvPrice.text =
                                            getString(
                                                R.string.you_have_the_opportunity_to_take_the_premium_version_for_7,
                                                BillingHelper.SkuUtils.convertPrice(skuDetails) +
                                                        " per year "
                                            )
                                        btnBuyTrial.setOnClickListener {
                                            buyId = "sub_watchface_offer_year_trial_1"

                                            if (App.needSendEventsAfterTutorial) {
                                            }

                                            billingHelper.launchBillingFlow(
                                                requireActivity(),
                                                skuDetails
                                            )
                                        }
                                    } catch (_: Throwable) {
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // A null value is ignored. True with currentSKU still null, for example before details
            // load, is also ignored; the check at the query callback covers that case.
            billingHelper.isPro().observe(viewLifecycleOwner, { isPro ->
                if (isPro != null) {

                    if (isPro && currentSKU != null) {

                        when (buyId) {
                            "sub_watchface_month_6" -> {
                                // The monthly success event name depends on the tutorial flag. The
                                // yearly branch always sends one event.
                                if (App.needSendEventsAfterTutorial) {
                                    requireContext().sendFirebaseEvent(Events.WATCHFACE_AFTER_MONTH_TRIAL_SUCCESS)
                                } else {
                                    requireContext().sendFirebaseEvent(Events.WATCHFACE_MONTH_TRIAL_SUCCESS)
                                }
                            }
                            "sub_watchface_offer_year_trial_1" -> {
                                requireContext().sendFirebaseEvent(Events.WATCHFACE_YEAR_TRIAL_SUCCESS)
                            }
                        }
                        navNext()
                    }

                }

            })
        }
    }

    /**
     * The flag set gives [sub_watchface_month_6]; otherwise the list is
     * [sub_watchface_offer_year_trial_1].
     */
    private fun getList(): List<String> {
        return if (App.needSendEventsAfterTutorial) {
            listOf("sub_watchface_month_6")
        } else {
            listOf("sub_watchface_offer_year_trial_1")
        }
    }

    /**
     * Several paths can call this: a query error, the close tap, a pro status and a success. A
     * second navigate from a destination without this action throws IllegalArgumentException, and
     * so does a call after detach; the catch swallows both.
     */
    private fun navNext() {
        try {
            // The connect-your-watch guide comes first until it has been finished or skipped.
            if (!requireContext().getPref().getBoolean(Constants.Pref.GUIDE_FINISHED, false)) {
                findNavController().navigate(SubscriptionLongreadStartAppFragmentDirections.actionSubscriptionLongreadStartAppFragmentToGuideFragment())
                // The return keeps the home navigation from also running.
                return
            }
            findNavController().navigate(SubscriptionLongreadStartAppFragmentDirections.actionSubscriptionLongreadStartAppFragmentToHomeFragment())
        } catch (_: Throwable) {
        }
    }



    /**
     * Makes URLs in dataText into clickable links. Each link shows a short label and is underlined
     * in the view's own text color, so only the underline marks it.
     */
    private fun createLinkStringTrial(textView: AutoLinkTextView, dataText: String) {
        textView.addAutoLinkMode(MODE_URL)
        textView.attachUrlProcessor {
            when {
                // Matching ignores case. Any other URL, including the cancel link, is labelled
                // "Cancel".
                it.equals(trialPurchaseBottomHintUseUrl, true) -> "Terms and Conditions"
                it.equals(trialPurchaseBottomHintPrivacyUrl, true) -> "Privacy Policy"
                else -> "Cancel"
            }
        }
        textView.addSpan(
            MODE_URL, StyleSpan(Typeface.NORMAL), UnderlineSpan()
        )
        textView.setUrlModeColor(textView.currentTextColor)
        textView.text = dataText

        // The third component is the raw URL, not the label, so the real address is opened.
        textView.onAutoLinkClick { (_, _, originalText) ->
            requireContext().openUrl(originalText)
        }
    }

}

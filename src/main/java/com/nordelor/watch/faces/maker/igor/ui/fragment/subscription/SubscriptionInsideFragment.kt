/*
 * Shows a subscription paywall with monthly, yearly and yearly-trial plans, backed by the billing
 * helper that MainActivity owns. On view creation it logs an open event, shows a progress overlay
 * and registers two observers before it requests the three subscription SKUs, so that a query
 * error or a Pro status closes the screen. The SKU callback moves to the UI thread and, for each
 * SKU it recognises, stores it, fills in the price texts and attaches a click listener that
 * launches the billing flow. buyId is shared state: a click listener writes it and the isPro
 * observer reads it to pick the success event.
 */
package com.nordelor.watch.faces.maker.igor.ui.fragment.subscription

import android.graphics.Typeface
import android.os.Bundle
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.android.billingclient.api.SkuDetails
import com.nordelor.watch.faces.maker.igor.Extensions.makeGone
import com.nordelor.watch.faces.maker.igor.Extensions.makeVisible
import com.nordelor.watch.faces.maker.igor.Extensions.openUrl
import com.nordelor.watch.faces.maker.igor.Extensions.sendFirebaseEvent
import com.nordelor.watch.faces.maker.igor.R
import com.nordelor.watch.faces.maker.igor.billing.BillingHelper.SkuUtils.calculatePeriodPrice
import com.nordelor.watch.faces.maker.igor.billing.BillingHelper.SkuUtils.convertPrice
import com.nordelor.watch.faces.maker.igor.databinding.FragmentSubscriptionInsideBinding
import com.nordelor.watch.faces.maker.igor.ui.activity.MainActivity
import com.nordelor.watch.faces.maker.igor.utils.Constants
import com.nordelor.watch.faces.maker.igor.utils.Events
import io.github.armcha.autolink.AutoLinkTextView
import io.github.armcha.autolink.MODE_URL

class SubscriptionInsideFragment: Fragment() {

    /**
     * Product id of the plan the user last tapped. It stays empty until a tap, so an isPro of true
     * with no tap (an existing subscriber) logs no success event and only closes the screen.
     */
    private var buyId = ""

    /**
     * These are assigned only inside the SKU callback, in the same branch that attaches the
     * listener reading them, so no listener can reach one before it is set.
     */
    private lateinit var trialSku: SkuDetails
    private lateinit var monthSku: SkuDetails
    private lateinit var yearSku: SkuDetails

    private var currentSKU: SkuDetails? = null

    private lateinit var binding: FragmentSubscriptionInsideBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container.
        binding = FragmentSubscriptionInsideBinding.inflate(layoutInflater, container, false)

        (requireActivity() as MainActivity).hideBanner()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireContext().sendFirebaseEvent(Events.WFACE_INSIDE_OPEN)

        // The overlay stays up until the first recognised SKU arrives; if the query returns none
        // of the three ids it is never hidden.
        binding.flProgressBar.makeVisible()

        binding.tvClose.setOnClickListener {
            requireContext().sendFirebaseEvent(Events.WFACE_INSIDE_CLOSE)
            findNavController().popBackStack()
        }

        // The cast throws a ClassCastException if the fragment is hosted by any activity other
        // than MainActivity.
        val billingHelper = (requireActivity() as MainActivity).billingHelper

        //Close the subscription window if the SKU query reports an error
        billingHelper.skuQueryError.observe(viewLifecycleOwner) {
            // Any non-null error value closes the screen.
            if (it != null) {
                findNavController().popBackStack()
            }
        }

        //Close the subscription window if a successful purchase is made or the user is already a buyer
        billingHelper.isPro().observe(viewLifecycleOwner) {
            // Comparing with true treats null and false the same way, so only a confirmed Pro
            // status closes the screen.
            if (it == true) {
                // This when has no else branch, so an empty buyId logs nothing.
                when (buyId) {
                    "subscribe_watch_month" -> requireContext().sendFirebaseEvent(Events.WFACE_INSIDE_MONTH_SUCCESS)
                    "subscribe_watch_year" -> requireContext().sendFirebaseEvent(Events.WFACE_INSIDE_YEAR_SUCCESS)
                    "subscribe_watch_year_trial" -> {
                        requireContext().sendFirebaseEvent(Events.WFACE_INSIDE_YEAR_TRIAL_SUCCESS)
                    }
                }
                findNavController().popBackStack()
            }
        }

        // Both observers are registered before this query, so an error or Pro status reported
        // during the query is still handled.
        billingHelper.querySubSku(
            listOf("subscribe_watch_month", "subscribe_watch_year", "subscribe_watch_year_trial")
        ) {
            // Views may only be touched on the main thread; runOnUiThread posts the block there,
            // or runs it at once if it is already on that thread.
            requireActivity().runOnUiThread {
                // Each branch handles one SKU on its own, so result order does not matter and
                // unknown ids are skipped.
                for (skuDetailsItem in it) {
                    when (skuDetailsItem.sku) {
                        "subscribe_watch_year_trial" -> {
                            binding.flProgressBar.makeGone()

                            trialSku = skuDetailsItem
                            // Formats the trial price and the three link URLs into the bottom
                            // hint. createLinkString then shows those URLs as titles.
                            createLinkString(
                                binding.tvBottomHint, getString(
                                    R.string.trial_purchase_bottom_hint,
                                    "${convertPrice(trialSku)} per year",
                                    "https://app.example/PrivacyPolicy.php",
                                    "https://app.example/terms.php",
                                    Constants.PURCHASE_CANCEL_SITE
                                )
                            )

                            binding.btnBuyTrial.setOnClickListener {
                                // buyId is set before the flow launches, so the isPro observer
                                // sees the right plan when the purchase completes.
                                buyId = "subscribe_watch_year_trial"
                                requireContext().sendFirebaseEvent(Events.WFACE_INSIDE_YEAR_TRIAL)
                                currentSKU = trialSku
                                billingHelper.launchBillingFlow(
                                    requireActivity(),
                                    trialSku
                                )
                            }
                        }
                        "subscribe_watch_year" -> {
                            binding.flProgressBar.makeGone()

                            yearSku = skuDetailsItem
                            binding.tvYear.text =
                                getString(R.string.price_year, convertPrice(yearSku))
                            // The yearly plan passes 365 as the period and the monthly plan passes
                            // 30. Both results use the price_daily string.
                            binding.tvYearDaily.text = getString(
                                R.string.price_daily, calculatePeriodPrice(
                                    yearSku,
                                    365
                                )
                            )
                            binding.clYear.setOnClickListener {
                                requireContext().sendFirebaseEvent(Events.WFACE_INSIDE_YEAR)
                                buyId = "subscribe_watch_year"
                                currentSKU = yearSku
                                billingHelper.launchBillingFlow(
                                    requireActivity(),
                                    yearSku
                                )
                            }
                        }
                        "subscribe_watch_month" -> {
                            binding.flProgressBar.makeGone()

                            monthSku = skuDetailsItem
                            binding.tvMonth.text =
                                getString(R.string.price_month, convertPrice(monthSku))
                            binding.tvMonthPerWeek.text = getString(
                                R.string.price_daily, calculatePeriodPrice(
                                    monthSku,
                                    30
                                )
                            )
                            binding.clMonth.setOnClickListener {
                                requireContext().sendFirebaseEvent(Events.WFACE_INSIDE_MONTH)
                                buyId = "subscribe_watch_month"
                                currentSKU = monthSku
                                billingHelper.launchBillingFlow(
                                    requireActivity(),
                                    monthSku
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The mode, URL processor, spans and colour are all set before the text is assigned at the
     * end, so the text is parsed with them.
     */
    private fun createLinkString(textView: AutoLinkTextView, dataText: String) {
        textView.addAutoLinkMode(MODE_URL)
        // Show readable titles instead of the raw URLs
        textView.attachUrlProcessor {
            // Matching ignores case. Any other URL, including the cancel-site constant, is shown
            // as "Cancel".
            when {
                it.equals("https://app.example/terms.php", true) -> "Terms and Conditions"
                it.equals("https://app.example/PrivacyPolicy.php", true) -> "Privacy Policy"
                else -> "Cancel"
            }
        }
        textView.addSpan(
            MODE_URL, StyleSpan(
                Typeface.NORMAL
            ), UnderlineSpan()
        )
        // Links keep the normal text colour and stand out only by their underline.
        textView.urlModeColor = textView.currentTextColor
        textView.text = dataText
        // originalText is the raw URL from before the processor swapped in a title, so openUrl
        // gets the real address.
        textView.onAutoLinkClick { (_, _, originalText) ->
            requireContext().openUrl(originalText)
        }
    }
}

/*
 * Shows a monthly trial subscription offer before the tutorial, and moves on to the tutorial when
 * the offer is closed, fails to load, or is not needed. onViewCreated asks the billing helper held
 * by MainActivity for the trial SKU. When the result arrives, it fills in the price and legal-link
 * text and wires up the buy and all-plans buttons on the UI thread. currentSKU and buyId are
 * shared between that setup and the isPro observer, which reports a successful trial purchase and
 * then leaves the screen. navToOnBoarding is the common exit, reached from the close button, query
 * errors, the query result and the purchase observer.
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
import com.nordelor.watch.faces.maker.igor.Extensions.getPref
import com.nordelor.watch.faces.maker.igor.Extensions.isNetworkAvailable
import com.nordelor.watch.faces.maker.igor.Extensions.makeGone
import com.nordelor.watch.faces.maker.igor.Extensions.makeVisible
import com.nordelor.watch.faces.maker.igor.Extensions.openUrl
import com.nordelor.watch.faces.maker.igor.Extensions.sendFirebaseEvent
import com.nordelor.watch.faces.maker.igor.R
import com.nordelor.watch.faces.maker.igor.billing.BillingHelper
import com.nordelor.watch.faces.maker.igor.databinding.FragmentBeforeTutorialPlansBinding
import com.nordelor.watch.faces.maker.igor.ui.activity.MainActivity
import com.nordelor.watch.faces.maker.igor.utils.Constants
import com.nordelor.watch.faces.maker.igor.utils.Events
import io.github.armcha.autolink.AutoLinkTextView
import io.github.armcha.autolink.MODE_URL

class SubBeforeTutorialPlansFragment : Fragment() {

    /**
     * Assigned in onCreateView; reading it before that throws, because it is lateinit.
     */
    lateinit var binding: FragmentBeforeTutorialPlansBinding
    /**
     * Set once the trial SKU has been rendered; the isPro observer navigates only while this is
     * non-null.
     */
    var currentSKU: SkuDetails? = null
    var trialSku: SkuDetails? = null
    /**
     * Product ID of the SKU the user tapped to buy; it stays empty until the buy button is
     * pressed, so the success event is sent only for purchases started from this screen.
     */
    var buyId = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The host banner is hidden when the view is created; the cast requires the host activity
        // to be MainActivity.
        binding = FragmentBeforeTutorialPlansBinding.inflate(inflater, container, false)
        (requireActivity() as MainActivity).hideBanner()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sendFirebaseEvent(requireContext(), Events.WFACE_BEFORE_OPEN_2_1)

        // Back navigation is swallowed on this screen
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
            }
        })

        // The progress overlay stays visible until the trial SKU arrives in the query callback.
        binding.flProgressBar.makeVisible()
        binding.tvClose.setOnClickListener {
            sendFirebaseEvent(requireContext(), Events.WFACE_BEFORE_CLOSE_2_1)
            navToOnBoarding()
        }

        // Being offline only shows a toast; the SKU query below still runs.
        if (!isNetworkAvailable(requireContext())) {
            Toast.makeText(requireContext(),"Check your internet connection", Toast.LENGTH_SHORT).show()
        }

        val billingHelper = (requireActivity() as MainActivity).billingHelper
        // Any non-null error value skips the offer and goes straight to the tutorial.
        billingHelper.skuQueryError.observe(viewLifecycleOwner, {
            if (it != null) {
                navToOnBoarding()
            }
        })

        // A user who is already pro is sent to the tutorial, and so is a non-pro user whose
        // purchase-before-tutorial flag is already set. The check isPro.value != true also counts
        // a null status as not pro.
        billingHelper.querySubSku(getList()) { list ->
            if (billingHelper.isPro.value != true) {
                if (getPref(requireContext()).getBoolean(Constants.Pref.PURCHASE_BEFORE_TUTORIAL_SHOWED, false)) {
                    navToOnBoarding()
                }
            } else {
                navToOnBoarding()
            }
            // Only the entry whose product ID equals the single ID requested in getList is
            // rendered; any other entries are ignored.
            list.forEach { sku ->
                if (sku.sku == "sub_watchface_before_month_trial_2_1") {
                    // View and field updates are posted to the UI thread, so they work on
                    // whichever thread the query callback runs.
                    requireActivity().runOnUiThread {
                        binding.flProgressBar.makeGone()
                        currentSKU = sku
                        trialSku = sku
                        try {
                            // The hint string receives the monthly price text, two legal URLs and
                            // the cancel site; createLinkStringTrial then turns these URLs into
                            // labelled links.
                            createLinkStringTrial(
                                binding.tvAutomaticPay, getString(
                                    R.string.trial_purchase_bottom_hint,
                                    "${BillingHelper.SkuUtils.convertPrice(sku)} per month",
                                    "https://apps.example/legal/PrivacyPolicy.php",
                                    "https://apps.example/legal/terms.php",
                                    Constants.PURCHASE_CANCEL_SITE
                                )
                            )
                            // If convertPrice returns "$9.99" and calculatePeriodPrice with 4
                            // returns "$2.50", the label reads "$9.99 / month ($2.50/week)".
                            binding.tvPrice.text =
                                "${BillingHelper.SkuUtils.convertPrice(sku)} / month (${
                                    BillingHelper.SkuUtils.calculatePeriodPrice(
                                        sku,
                                        4
                                    )
                                }/week)"

                            // buyId is recorded before the billing flow starts, so the isPro
                            // observer can tell that this button began the purchase.
                            binding.btnBuy.setOnClickListener {
                                buyId = sku.sku
                                sendFirebaseEvent(requireContext(), Events.WFACE_BEFORE_MONTH_TRIAL_CLICK_2_1)
                                billingHelper.launchBillingFlow(requireActivity(), sku)
                            }
                            // The all-plans button is wired only after the trial SKU has loaded.
                            binding.tvAllPlans.setOnClickListener {
                                findNavController().navigate(
                                    SubBeforeTutorialPlansFragmentDirections.actionSubBeforeTutorialPlansFragmentToSubBeforeTutorialAllPlansFragment()
                                )
                            }
                        } catch (t: Throwable) {

                        }
                    }
                }
            }
        }

        (requireActivity() as MainActivity).billingHelper.isPro.observe(viewLifecycleOwner, {
            // Navigation needs a true pro status and a loaded SKU. A pro status reported before
            // the offer is shown is therefore left to the query callback, which also navigates for
            // pro users.
            if (it != null) {
                if (it && currentSKU != null) {
                    if (buyId == "sub_watchface_before_month_trial_2_1") {
                        sendFirebaseEvent(
                            requireContext(),
                            Events.WFACE_BEFORE_MONTH_TRIAL_SUCCESS_2_1
                        )
                    }
                    navToOnBoarding()
                }
            }
        })
    }

    /**
     * The one product ID queried; it must match the ID compared in the query callback and in the
     * isPro observer.
     */
    private fun getList(): List<String> {
        return listOf("sub_watchface_before_month_trial_2_1")
    }

    /**
     * Several paths can call this. A later call made after the screen has already left would find
     * no such action on the current destination, and the catch absorbs the exception that navigate
     * throws in that case.
     */
    internal fun navToOnBoarding() {
        try {
            findNavController().navigate(
                SubBeforeTutorialPlansFragmentDirections.actionSubBeforeTutorialPlansFragmentToTutorialFragment()
            )
        } catch (t: Throwable) {

        }
    }

    internal fun createLinkStringTrial(textView: AutoLinkTextView, dataText: String) {
        textView.apply {
            addAutoLinkMode(MODE_URL)
            // Each detected URL is shown as a label, compared case-insensitively: the terms URL
            // becomes Terms and Conditions, the privacy URL becomes Privacy Policy, and every
            // other URL, including the cancel site, becomes Cancel.
            attachUrlProcessor { url ->
                return@attachUrlProcessor when {
                    url.equals("https://apps.example/legal/terms.php", true) ->
                        "Terms and Conditions"
                    url.equals("https://apps.example/legal/PrivacyPolicy.php", true) ->
                        "Privacy Policy"
                    else -> "Cancel"
                }
            }
            // Links are underlined in normal weight and coloured like the surrounding text.
            addSpan(MODE_URL, StyleSpan(Typeface.NORMAL), UnderlineSpan())
            setUrlModeColor(currentTextColor)
            // The text is assigned only after the mode, URL processor and spans have been
            // configured.
            text = dataText
            // A tap passes the third component of the clicked item to openUrl.
            onAutoLinkClick { (_, _, url) ->
                openUrl(requireContext(), url)
            }
        }
    }
}

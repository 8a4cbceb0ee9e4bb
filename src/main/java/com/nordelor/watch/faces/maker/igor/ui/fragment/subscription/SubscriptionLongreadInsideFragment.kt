/*
 * Shows a trial subscription offer for one product, loads its price through the activity's billing
 * helper, and leaves the screen by popping the back stack. onViewCreated wires everything: it
 * hides the close button for a delay, starts the SKU query, fills the price texts and buy button
 * when the trial SKU arrives, and observes isPro so a finished purchase also leaves. The query
 * callback, the buy click and the isPro observer share currentSKU and buyId. A query error, an
 * already-pro result or the close button also exit through navNext.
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
import com.nordelor.watch.faces.maker.igor.Extensions.isNetworkAvailable
import com.nordelor.watch.faces.maker.igor.Extensions.makeGone
import com.nordelor.watch.faces.maker.igor.Extensions.makeVisible
import com.nordelor.watch.faces.maker.igor.Extensions.openUrl
import com.nordelor.watch.faces.maker.igor.Extensions.sendFirebaseEvent
import com.nordelor.watch.faces.maker.igor.Extensions.setAlphaWithAnimation
import com.nordelor.watch.faces.maker.igor.R
import com.nordelor.watch.faces.maker.igor.billing.BillingHelper
import com.nordelor.watch.faces.maker.igor.databinding.FragmentSubscriptionLongreadInsideBinding
import com.nordelor.watch.faces.maker.igor.ui.activity.MainActivity
import com.nordelor.watch.faces.maker.igor.utils.Constants
import com.nordelor.watch.faces.maker.igor.utils.Events
import io.github.armcha.autolink.AutoLinkTextView
import io.github.armcha.autolink.MODE_URL

class SubscriptionLongreadInsideFragment : Fragment() {
    /**
     * Set only when the trial SKU arrives; the isPro observer exits only while this is non-null,
     * so a pro state seen before the offer loads does not leave through that observer.
     */
    private var currentSKU: SkuDetails? = null
    private lateinit var binding: FragmentSubscriptionLongreadInsideBinding
    /**
     * Set by the trial button before billing starts, so the success event is sent only for a
     * purchase begun on this screen.
     */
    private var buyId = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSubscriptionLongreadInsideBinding.inflate(inflater, container, false)
        (requireActivity() as MainActivity).hideBanner()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sendFirebaseEvent(requireContext(), Events.WATCHFACE_INSIDE_MONTH_OPEN)
        // Back press is swallowed on this screen
        activity?.onBackPressedDispatcher?.addCallback(this.viewLifecycleOwner, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
            }
        })
        with(binding) {
            // The progress overlay is hidden only in the trial SKU branch below, so it stays up
            // until that SKU arrives.
            makeVisible(flProgressBar)
            // The close button is faded out over 10 ms and disabled, then after 8000 ms it fades
            // in to 0.8 alpha and is enabled again; errors in that delayed call are ignored.
            ivClose.setAlphaWithAnimation(1.0f,0f,10)
            ivClose.isEnabled = false
            ivClose.postDelayed({
                try {
                    ivClose.setAlphaWithAnimation(0.0f,0.8f,1000)
                    ivClose.isEnabled = true
                }catch (e: Throwable){}
            }, 8000)
            ivClose.setOnClickListener{
                sendFirebaseEvent(requireContext(), Events.WATCHFACE_INSIDE_MONTH_CLOSE)
                navNext()
            }
            // Being offline only shows a toast; the SKU query below still runs.
            if (!requireContext().isNetworkAvailable()) Toast.makeText(requireContext(), "Check your internet connection", Toast.LENGTH_SHORT).show()
            val billingHelper = (requireActivity() as MainActivity).billingHelper
            // Any non-null error value from the SKU query closes the screen; null values are
            // ignored.
            billingHelper.skuQueryError.observe(viewLifecycleOwner) {
                it?.let {
                    navNext()
                }
            }
            // The callback gets the SkuDetails for getList(); a user who is already pro is sent
            // back, but the loop below still runs.
            billingHelper.querySubSku(getList()) { result ->
                if(billingHelper.isPro.value == true)navNext()
                result.forEach { skuDetails ->
                    when (skuDetails.sku) {
                        "sub_watchface_inside_month_trial" -> {
                            // View changes are wrapped in runOnUiThread so they run on the main
                            // thread whatever thread the callback uses.
                            requireActivity().runOnUiThread {
                                makeGone(flProgressBar)
                                currentSKU = skuDetails
                                try {
                                    // The hint gets the converted price with " per month" appended
                                    // and the privacy, terms and cancel URLs, which
                                    // createLinkStringTrial shows as labelled links.
                                    tvBottomHint.createLinkStringTrial(
                                        getString(
                                            R.string.trial_purchase_bottom_hint_7,
                                            BillingHelper.SkuUtils.convertPrice(skuDetails) + " per month",
                                            "https://faces-app.example/cool_watch/PrivacyPolicy.php",
                                            "https://faces-app.example/cool_watch/terms.php",
                                            Constants.PURCHASE_CANCEL_SITE
                                        )
                                    )
                                    tvPrice.text = getString(
                                        R.string.you_have_the_opportunity_to_take_the_premium_version_for_7,
                                        BillingHelper.SkuUtils.convertPrice(skuDetails) + " per month "
                                    )
                                    // The listener captures this skuDetails, and buyId is set
                                    // before billing starts so the isPro observer can count the
                                    // purchase as a trial success.
                                    btnBuyTrial.setOnClickListener {
                                        buyId = "sub_watchface_inside_month_trial"
                                        sendFirebaseEvent(requireContext(), Events.WATCHFACE_INSIDE_MONTH_TRIAL)
                                        billingHelper.launchBillingFlow(
                                            requireActivity(),
                                            skuDetails
                                        )
                                    }
                                }catch (e: Throwable){}
                            }
                        }
                        else -> {}
                    }
                }
            }
        }
        (requireActivity() as MainActivity).billingHelper.isPro.observe(viewLifecycleOwner) {
            // LiveData gives the current value on registration and then each change; true after
            // the offer has loaded counts as success and leaves the screen.
            it?.let {
                if (it && currentSKU != null){
                    if (buyId == "sub_watchface_inside_month_trial")
                        sendFirebaseEvent(requireContext(), Events.WATCHFACE_INSIDE_MONTH_TRIAL_SUCCESS)
                    navNext()
                }
            }
        }

    }




    /**
     * The only product id queried; it must match the string in the when branch above, or no offer
     * is ever shown.
     */
    private fun getList(): List<String> {
        return listOf("sub_watchface_inside_month_trial")
    }

    /**
     * findNavController throws when no NavController is found; that and any popBackStack failure
     * are swallowed.
     */
    fun navNext() {
        try {
            findNavController().popBackStack()
        }catch (e: Throwable){}
    }

    /**
     * Each URL in dataText is shown by a label: the terms and privacy URLs match
     * case-insensitively, and any other URL shows as "Cancel". Links are underlined in the view's
     * current text colour, and a click opens the raw URL.
     */
    private fun AutoLinkTextView.createLinkStringTrial(dataText: String) {
        this.addAutoLinkMode(MODE_URL)
        this.attachUrlProcessor {
            when {
                it.equals("https://faces-app.example/cool_watch/terms.php", true) -> "Terms and Conditions"
                it.equals("https://faces-app.example/cool_watch/PrivacyPolicy.php", true) -> "Privacy Policy"
                else -> "Cancel"
            }
        }
        this.addSpan(MODE_URL, StyleSpan(Typeface.NORMAL), UnderlineSpan())
        this.setUrlModeColor(currentTextColor)
        this.text = dataText
        this.onAutoLinkClick { (_, _, it) ->
            openUrl(requireContext(), it)
        }
    }
}

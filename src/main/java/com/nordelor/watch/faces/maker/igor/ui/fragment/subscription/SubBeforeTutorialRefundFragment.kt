/*
 * Shows a pre-tutorial subscription offer with two monthly plans, one with a free trial, and moves
 * on to the tutorial once the user closes it, buys, is already subscribed or has seen it before.
 * onViewCreated wires everything together. It queries both SKUs from the activity's billingHelper,
 * fills in prices as results arrive on the UI thread, and preselects the trial card by clicking
 * it. Each card click stores its SKU in currentSKU and rebinds the buy button, the price lines and
 * the legal text. An isPro observer picks a success event from buyId and navigates, and
 * onDestroyView records that the screen was shown so that later queries skip it.
 */
package com.nordelor.watch.faces.maker.igor.ui.fragment.subscription

import android.annotation.SuppressLint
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
import com.nordelor.watch.faces.maker.igor.App.Companion.trialIndex
import com.nordelor.watch.faces.maker.igor.Extensions.getPref
import com.nordelor.watch.faces.maker.igor.Extensions.isNetworkAvailable
import com.nordelor.watch.faces.maker.igor.Extensions.makeGone
import com.nordelor.watch.faces.maker.igor.Extensions.makeVisible
import com.nordelor.watch.faces.maker.igor.Extensions.openUrl
import com.nordelor.watch.faces.maker.igor.Extensions.sendFirebaseEvent
import com.nordelor.watch.faces.maker.igor.R
import com.nordelor.watch.faces.maker.igor.billing.BillingHelper.SkuUtils.calculatePeriodPrice
import com.nordelor.watch.faces.maker.igor.billing.BillingHelper.SkuUtils.convertPrice
import com.nordelor.watch.faces.maker.igor.databinding.FragmentBeforeTutorialRefundBinding
import com.nordelor.watch.faces.maker.igor.ui.activity.MainActivity
import com.nordelor.watch.faces.maker.igor.utils.Constants
import io.github.armcha.autolink.AutoLinkTextView
import io.github.armcha.autolink.MODE_URL

class SubBeforeTutorialRefundFragment : Fragment() {

    /**
     * Set in onCreateView; every listener and billing callback reads it, so they rely on a live
     * view.
     */
    lateinit var binding: FragmentBeforeTutorialRefundBinding

    /**
     * Filled by the query callback and null until that SKU arrives, so the trial card's click does
     * not select a plan before then.
     */
    private var trialSku: SkuDetails? = null
    private var noTrialSku: SkuDetails? = null

    /**
     * The SKU whose prices fill the bottom lines; it also gates the isPro observer, so a
     * subscription only counts as bought here once a plan has loaded.
     */
    var currentSKU: SkuDetails? = null
    /**
     * Set by the buy button just before billing starts, and compared by the isPro observer to
     * choose the success event. While it is empty, no success event is sent, but navigation still
     * happens.
     */
    private var buyId = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBeforeTutorialRefundBinding.inflate(inflater, container, false)
        (requireActivity() as MainActivity).hideBanner()
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every event name here ends with trialIndex, so with trialIndex 2 this sends
        // "wface_before_open_2".
        sendFirebaseEvent(requireContext(), "wface_before_open_${trialIndex}")

        // The empty callback is bound to the view lifecycle and consumes back presses, so the user
        // can leave only by the close text, a purchase or the automatic skips below.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Back navigation is disabled on this screen
                }
            }
        )
        // The progress overlay stays until a SKU result arrives; it is hidden by whichever of the
        // two results comes first.
        binding.flProgressBar.makeVisible()

        binding.tvClose.setOnClickListener {
            sendFirebaseEvent(requireContext(), "wface_before_close_${trialIndex}")
            navToOnBoarding()
        }

        // This only warns; the query still runs, and a failure is meant to reach skuQueryError.
        if (!requireContext().isNetworkAvailable()) {
            Toast.makeText(requireContext(), "Check your internet connection", Toast.LENGTH_SHORT)
                .show()
        }

        val billingHelper = (requireActivity() as MainActivity).billingHelper
        // Any non-null error value skips the offer, whatever it contains.
        billingHelper.skuQueryError.observe(viewLifecycleOwner) {
            it?.let {
                navToOnBoarding()
            }
        }
        binding.llTrial.setOnClickListener {
            // These two lines give the selected look even while trialSku is still null; the block
            // below replaces them once the SKU is loaded.
            binding.llTrial.setBackgroundResource(R.drawable.before_subs_card_selected)
            binding.llWithoutTrial.setBackgroundResource(R.drawable.before_subs_card_unselected)
            val trialSkuValue = trialSku
            if (trialSkuValue != null) {
                currentSKU = trialSkuValue

                binding.llTrial.setBackgroundResource(R.drawable.btn_trial_blue_checked)
                binding.llWithoutTrial.setBackgroundResource(R.drawable.btn_trial_blue_unchecked)
                binding.ivTrialCheck.setImageResource(R.drawable.cb_trial_refund_checked)
                binding.ivWithoutTrialCheck.setImageResource(R.drawable.cb_trial_refund_unchecked)

                binding.btnBuy.text = getString(R.string.free_3_day_trial)
                // Each selection replaces the buy listener, so the button always buys the plan
                // that was selected last.
                binding.btnBuy.setOnClickListener {
                    buyId = "sub_watchface_before_month_trial_3"
                    sendFirebaseEvent(
                        requireContext(),
                        "wface_before_month_trial_click_${trialIndex}"
                    )
                    billingHelper.launchBillingFlow(
                        requireActivity(),
                        trialSku ?: throw UninitializedPropertyAccessException("trialSku")
                    )
                }
                // Both lines come from the month SKU; the 4 passed on the next line goes with the
                // "/ week" label, and calculatePeriodPrice decides how it is applied.
                binding.tvBottomTextPrice.text =
                    "Enjoy full functionality for ${convertPrice(currentSKU ?: throw UninitializedPropertyAccessException("currentSKU"))} / month"
                binding.tvBottomTextPricePeriod.text =
                    "Just ${calculatePeriodPrice(currentSKU ?: throw UninitializedPropertyAccessException("currentSKU"), 4)} / week"

                // The legal text is rebuilt for each selection because the trial string takes the
                // monthly price as an extra first argument.
                createLinkStringTrial(
                    binding.tvAutomaticPay, getString(
                        R.string.trial_purchase_bottom_hint,
                        "${
                            convertPrice(
                                trialSku
                                    ?: throw UninitializedPropertyAccessException("trialSku")
                            )
                        } per month",
                        "https://legal.example/cool_watch/PrivacyPolicy.php",
                        "https://legal.example/cool_watch/terms.php",
                        Constants.PURCHASE_CANCEL_SITE,
                    )
                )
            }
        }

        binding.llWithoutTrial.setOnClickListener {
            // Unlike the trial card, the checked look and check icons are applied whether or not
            // the SKU has loaded.
            binding.llWithoutTrial.setBackgroundResource(R.drawable.btn_trial_blue_checked)
            binding.llTrial.setBackgroundResource(R.drawable.btn_trial_blue_unchecked)
            binding.ivWithoutTrialCheck.setImageResource(R.drawable.cb_trial_refund_checked)
            binding.ivTrialCheck.setImageResource(R.drawable.cb_trial_refund_unchecked)

            val noTrialSkuValue = noTrialSku
            if (noTrialSkuValue != null) {
                // Any failure while binding this plan is swallowed, which leaves the screen with
                // whatever parts were already updated.
                try {
                    currentSKU = noTrialSkuValue
                    binding.btnBuy.text = getString(R.string._continue)
                    binding.btnBuy.setOnClickListener {
                        buyId = "sub_watchface_before_month_3"
                        sendFirebaseEvent(
                            requireContext(),
                            "wface_before_month_click_${trialIndex}"
                        )
                        billingHelper.launchBillingFlow(
                            requireActivity(),
                            noTrialSku
                                ?: throw UninitializedPropertyAccessException("noTrialSku")
                        )
                    }
                    binding.tvBottomTextPrice.text =
                        "Enjoy full functionality for ${convertPrice(currentSKU ?: throw UninitializedPropertyAccessException("currentSKU"))} / month"
                    binding.tvBottomTextPricePeriod.text =
                        "Just ${calculatePeriodPrice(currentSKU ?: throw UninitializedPropertyAccessException("currentSKU"), 4)} / week"

                    createLinkStringTrial(
                        binding.tvAutomaticPay, getString(
                            R.string.purchase_bottom_hint,
                            "https://legal.example/cool_watch/PrivacyPolicy.php",
                            "https://legal.example/cool_watch/terms.php",
                            Constants.PURCHASE_CANCEL_SITE,
                        )
                    )
                } catch (_: Throwable) {
                }
            }
        }

        // UI changes below are posted with runOnUiThread, so this callback need not arrive on the
        // main thread.
        billingHelper.querySubSku(list) { skuDetailsList ->
            if (billingHelper.isPro().value != true) {
                if (requireContext().getPref().getBoolean(Constants.Pref.PURCHASE_BEFORE_TUTORIAL_SHOWED, false)) {
                    navToOnBoarding()
                }
            } else {
                //  Go to TutorialFragment
                navToOnBoarding()
            }

            skuDetailsList.forEach { details ->
                when (details.sku) {
                    "sub_watchface_before_month_trial_3" -> {
                        // For the trial result, this hides progress, makes the trial the current
                        // SKU, fills the card, for example "3 days then <price>/month", and then
                        // selects the card.
                        requireActivity().runOnUiThread {
                            binding.flProgressBar.makeGone()
                            currentSKU = details
                            trialSku = details

                            createLinkStringTrial(
                                binding.tvAutomaticPay, getString(
                                    R.string.trial_purchase_bottom_hint,
                                    "${convertPrice(details)} per month",
                                    "https://legal.example/cool_watch/PrivacyPolicy.php",
                                    "https://legal.example/cool_watch/terms.php",
                                    Constants.PURCHASE_CANCEL_SITE,
                                )
                            )

                            binding.tvTrialPrice.text = "3 days then ${convertPrice(details)}/month"
                            binding.tvBottomTextPrice.text =
                                "Enjoy full functionality for ${convertPrice(currentSKU ?: throw UninitializedPropertyAccessException("currentSKU"))} / month"
                            binding.tvBottomTextPricePeriod.text =
                                "Just ${calculatePeriodPrice(currentSKU ?: throw UninitializedPropertyAccessException("currentSKU"), 4)} / week"

                            // performClick runs the llTrial listener now that trialSku is set, so
                            // the trial plan starts out selected and the buy button is bound to
                            // it.
                            binding.llTrial.performClick()
                        }
                    }

                    "sub_watchface_before_month_3" -> {
                        requireActivity().runOnUiThread {
                            binding.flProgressBar.makeGone()
                            // The no-trial result only fills its card's price; it changes neither
                            // the selection nor currentSKU.
                            noTrialSku = details

                            binding.tvWithoutTrialPrice.text = "${convertPrice(details)}/month"
                            noTrialSku = details
                        }
                    }
                }
            }
        }

        (requireActivity() as MainActivity).billingHelper.isPro().observe(viewLifecycleOwner) {
            // null means status unknown and false means not subscribed; both keep the user on this
            // screen.
            if (it != null) {
                if (it && currentSKU != null) {
                    if (buyId == "sub_watchface_before_month_3") {
                        sendFirebaseEvent(
                            requireContext(),
                            "wface_before_month_success_${trialIndex}"
                        )
                    } else if (buyId == "sub_watchface_before_month_trial_3") {
                        sendFirebaseEvent(
                            requireContext(),
                            "wface_before_month_trial_success_${trialIndex}"
                        )
                    }
                    navToOnBoarding()
                }
            }
        }
    }

    /**
     * The getter builds a new list on each read; order does not matter because results are matched
     * by SKU id in the callback.
     */
    private val list: List<String>
        get() {
            return listOf("sub_watchface_before_month_trial_3", "sub_watchface_before_month_3")
        }

    fun navToOnBoarding() {
        // Close, query error, the query result and a purchase can all call this; any failure from
        // navigate is caught, so a repeated call after leaving the screen does not crash.
        try {
            findNavController().navigate(
                SubBeforeTutorialRefundFragmentDirections.actionSubBeforeTutorialRefundFragmentToTutorialFragment()
            )
        } catch (_: Throwable) {
        }
    }

    /**
     * Turns URLs in dataText into short underlined labels in the view's own text color; clicking a
     * label opens the real URL.
     */
    private fun createLinkStringTrial(textView: AutoLinkTextView, dataText: String) {
        textView.addAutoLinkMode(MODE_URL)
        // Matching ignores case, and every URL that is neither the terms nor the privacy address,
        // such as the cancel site, is labelled "Cancel".
        textView.attachUrlProcessor { url: String ->
            if (url.equals("https://legal.example/cool_watch/terms.php", ignoreCase = true)) {
                return@attachUrlProcessor "Terms and Conditions"
            } else if (url.equals("https://legal.example/cool_watch/PrivacyPolicy.php", ignoreCase = true)) {
                return@attachUrlProcessor "Privacy Policy"
            } else {
                return@attachUrlProcessor "Cancel"
            }
        }
        textView.addSpan(MODE_URL, StyleSpan(Typeface.NORMAL), UnderlineSpan())
        // Using the current text color keeps the links the same color as the surrounding text,
        // with the underline span marking them.
        textView.setUrlModeColor(textView.currentTextColor)
        textView.text = dataText
        textView.onAutoLinkClick {
            // originalText holds the real URL rather than the label that is shown.
            requireContext().openUrl(it.originalText)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Persists the flag that the query callback reads; it is set every time the view is torn
        // down, including when the user moves on to the tutorial.
        requireContext().getPref().edit().putBoolean(Constants.Pref.PURCHASE_BEFORE_TUTORIAL_SHOWED, true)
            .apply()
    }
}

/*
 * Shows a bottom sheet that offers one monthly trial subscription, and the subscription's product
 * id is built from App.trialIndex. When the view is created, the sheet shows a progress overlay
 * and observes the billing helper's query error and pro status. It then queries that single
 * product, and when the matching product arrives it fills in the price text, the legal hint with
 * links and the buy button. A query error, a pro status, the close button and a cancel all leave
 * through navNext to the home screen. Analytics events suffixed with trialIndex are sent on open,
 * buy click, close and successful purchase.
 */
package com.nordelor.watch.faces.maker.igor.ui.fragment.subscription

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.nordelor.watch.faces.maker.igor.App
import com.nordelor.watch.faces.maker.igor.Extensions.getColoredText
import com.nordelor.watch.faces.maker.igor.Extensions.makeGone
import com.nordelor.watch.faces.maker.igor.Extensions.makeVisible
import com.nordelor.watch.faces.maker.igor.Extensions.openUrl
import com.nordelor.watch.faces.maker.igor.Extensions.sendFirebaseEvent
import com.nordelor.watch.faces.maker.igor.R
import com.nordelor.watch.faces.maker.igor.billing.BillingHelper
import com.nordelor.watch.faces.maker.igor.databinding.FragmentSubscriptionAfterTutorialBinding
import com.nordelor.watch.faces.maker.igor.ui.activity.MainActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nordelor.watch.faces.maker.igor.utils.Constants
import io.github.armcha.autolink.AutoLinkTextView
import io.github.armcha.autolink.MODE_URL

class SubscriptionAfterTutorialFragment : BottomSheetDialogFragment() {

    private lateinit var binding: FragmentSubscriptionAfterTutorialBinding
    /**
     * Stays empty until the buy button is tapped, so the success event fires only for a purchase
     * started from this sheet.
     */
    private var buyId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Used together with the transparent window background set in onCreateView, so that only
        // the layout's own background is drawn.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSubscriptionAfterTutorialBinding.inflate(layoutInflater, container, false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        (requireActivity() as MainActivity).hideBanner()
        sendFirebaseEvent(requireContext(), "wface_after_open_${App.trialIndex}")
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The overlay is hidden only when the matching product is returned, and a query error
        // navigates away instead.
        makeVisible(binding.flProgressBar)
        val billingHelper = (requireActivity() as MainActivity).billingHelper
        // Any non-null error value sends the user home, so a failed product query never leaves the
        // sheet stuck on the progress overlay.
        billingHelper.skuQueryError.observe(viewLifecycleOwner) {
            it?.let {
                navNext()
            }
        }

        // LiveData delivers the current value on observe, so a user who is already pro leaves the
        // sheet at once.
        billingHelper.isPro().observe(viewLifecycleOwner) {
            if (it == true) {
                // The product id is rebuilt here and must match getList and the buy click; for
                // example, with trialIndex 2 both give sub_watchface_after_month_trial_2.
                if (buyId == "sub_watchface_after_month_trial_${App.trialIndex}") {
                    sendFirebaseEvent(
                        requireContext(),
                        "wface_after_month_trial_success_${App.trialIndex}"
                    )
                }
                navNext()
            }
        }

        try {
            if (::binding.isInitialized) {
                // The result callback touches views through runOnUiThread, and only the product
                // whose id matches the queried one is used.
                billingHelper.querySubSku(getList()) { skus ->
                    skus.forEach { sku ->
                        if (sku.sku == "sub_watchface_after_month_trial_${App.trialIndex}") {
                            requireActivity().runOnUiThread {
                                makeGone(binding.flProgressBar)

                                // Price
                                binding.tvPerYear.text = getColoredText(
                                    this,
                                    R.string.per_month_after_trial_ends,
                                    BillingHelper.SkuUtils.convertPrice(sku)
                                )
                                // Bottom info
                                createLinkString(
                                    binding.tvBottomHint,
                                    getString(
                                        R.string.trial_purchase_bottom_hint,
                                        "${BillingHelper.SkuUtils.convertPrice(sku)} per month",
                                        "https://maker.example/cool_watch/PrivacyPolicy.php",
                                        "https://maker.example/cool_watch/terms.php",
                                        Constants.PURCHASE_CANCEL_SITE
                                    )
                                )

                                // Buy
                                binding.btnBuy.setOnClickListener {
                                    // This is set before the billing flow starts, so the later
                                    // isPro update can be attributed to this purchase.
                                    buyId = "sub_watchface_after_month_trial_${App.trialIndex}"
                                    sendFirebaseEvent(
                                        context = requireContext(),
                                        event = "wface_after_month_trial_click_${App.trialIndex}"
                                    )
                                    billingHelper.launchBillingFlow(requireActivity(), sku)
                                }
                            }
                        }
                    }
                }
            }
        } catch (ignored: IllegalStateException) {
        }

        // Close
        binding.ivCloseDialog.setOnClickListener {
            sendFirebaseEvent(
                context = requireContext(),
                event = "wface_after_close_${App.trialIndex}"
            )
            // Closing does not dismiss the sheet itself; it leaves through the same navigation
            // action as the other exits.
            navNext()
        }
        setupBackPressListener()
    }

    private fun getList(): List<String> {
        // Returns a single id, which has to stay in the same format as the ids compared in
        // onViewCreated.
        return listOf("sub_watchface_after_month_trial_${App.trialIndex}")
    }

    /**
     * Enables URL detection and replaces each URL's visible text with a label: the terms URL
     * becomes Terms and Conditions, the privacy URL becomes Privacy Policy, and any other URL,
     * such as the cancel site, becomes Cancel.
     */
    private fun createLinkString(textView: AutoLinkTextView, data: String) {
        textView.addAutoLinkMode(MODE_URL)
        textView.attachUrlProcessor {
            when {
                it.equals("https://maker.example/cool_watch/terms.php", ignoreCase = true) ->
                    "Terms and Conditions"
                it.equals("https://maker.example/cool_watch/PrivacyPolicy.php", ignoreCase = true) ->
                    "Privacy Policy"
                else -> "Cancel"
            }
        }
        textView.addSpan(
            MODE_URL,
            StyleSpan(Typeface.NORMAL),
            UnderlineSpan()
        )
        // Links keep the normal text colour, so they stand out only by their underline.
        textView.setUrlModeColor(textView.currentTextColor)

        // The text is set only after the mode, processor and spans are configured, so the detected
        // URLs are rendered with them.
        textView.text = data
        textView.onAutoLinkClick { (_, _, url) ->
            requireContext().openUrl(url)
        }
    }

    private fun setupBackPressListener() {
        // The root view must be focusable and focused for its key listener to receive key events.
        view?.isFocusableInTouchMode = true
        view?.requestFocus()
        // Returns true for the back key, which consumes it, and false for every other key so that
        // they pass on.
        view?.setOnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_BACK
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // A cancel, such as a tap outside the sheet, also navigates home.
        navNext()
    }

    private fun navNext() {
        findNavController().navigate(SubscriptionAfterTutorialFragmentDirections.actionSubscriptionAfterTutorialFragmentToHomeFragment())
    }

}

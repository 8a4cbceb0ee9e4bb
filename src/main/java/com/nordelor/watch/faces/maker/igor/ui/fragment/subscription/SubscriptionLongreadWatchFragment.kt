/*
 * Shows a paywall for one weekly trial subscription tied to the watch face passed in the
 * navigation args, tinted with that face's color. After the view is created, back presses are
 * swallowed and the close button stays hidden for eight seconds. The activity's BillingHelper is
 * then asked for SKU details. When the trial SKU arrives, the price text and legal links are
 * filled on the UI thread and the buy button is wired. A SKU query error, an existing pro state or
 * a confirmed purchase each lead to navNext, which pops the back stack. The SKU callback and the
 * buy button write currentSKU and buyId, which the isPro observer reads.
 */
package com.nordelor.watch.faces.maker.igor.ui.fragment.subscription

import android.content.res.ColorStateList
import android.graphics.Color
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
import androidx.navigation.fragment.navArgs
import com.android.billingclient.api.SkuDetails
import com.nordelor.watch.faces.maker.igor.Extensions.isNetworkAvailable
import com.nordelor.watch.faces.maker.igor.Extensions.makeGone
import com.nordelor.watch.faces.maker.igor.Extensions.makeVisible
import com.nordelor.watch.faces.maker.igor.Extensions.openUrl
import com.nordelor.watch.faces.maker.igor.Extensions.sendFirebaseEvent
import com.nordelor.watch.faces.maker.igor.Extensions.setAlphaWithAnimation
import com.nordelor.watch.faces.maker.igor.R
import com.nordelor.watch.faces.maker.igor.billing.BillingHelper
import com.nordelor.watch.faces.maker.igor.databinding.FragmentSubscriptionLongreadWatchBinding
import com.nordelor.watch.faces.maker.igor.ui.activity.MainActivity
import com.nordelor.watch.faces.maker.igor.utils.Constants
import io.github.armcha.autolink.AutoLinkTextView
import io.github.armcha.autolink.MODE_URL

class SubscriptionLongreadWatchFragment : Fragment() {

    /**
     * Assigned in onCreateView, so any access before that throws.
     */
    lateinit var binding: FragmentSubscriptionLongreadWatchBinding

    /**
     * Stays null until the trial SKU details arrive; the isPro observer ignores pro updates while
     * it is null.
     */
    var currentSKU: SkuDetails? = null
    private val args: SubscriptionLongreadWatchFragmentArgs by navArgs()

    /**
     * Empty until the buy button is tapped, so the success event is sent only for purchases
     * started from this screen.
     */
    var buyId = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSubscriptionLongreadWatchBinding.inflate(inflater, container, false)
        (requireActivity() as MainActivity).hideBanner()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Reads binding views, so it must run after onCreateView.
        initRecolors()
        // disable back press
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // do nothing
                } 
            })

        binding.run {
            flProgressBar.makeVisible()

            // keep the close button hidden and disabled for a few seconds
            ivClose.setAlphaWithAnimation(1f, 0f, 10)
            ivClose.isEnabled = false

            // After 8000 ms the button fades in to 0.8 alpha and becomes clickable; any failure in
            // this delayed update is swallowed.
            ivClose.postDelayed({
                try {
                    ivClose.setAlphaWithAnimation(0f, 0.8f, 1000)
                    ivClose.isEnabled = true
                } catch (e: Throwable) {
                }
            }, 8000)

            ivClose.setOnClickListener {
                navNext()
            }
        }

        // Only a warning; the SKU query below still runs.
        if (!requireContext().isNetworkAvailable()) {
            Toast.makeText(
                requireContext(),
                "Check your internet connection",
                Toast.LENGTH_SHORT
            ).show()
        }


        val billingHelper = (requireActivity() as MainActivity).billingHelper
        // Any non-null error closes the screen, so the user is not stuck behind a paywall that
        // cannot load.
        billingHelper.skuQueryError.observe(viewLifecycleOwner) {
            if (it != null) {
                navNext()
            }
        }

        // The results callback may arrive off the main thread, which is why the view updates below
        // go through runOnUiThread.
        billingHelper.querySubSku(getList()) { skuDetailsList ->
            if (billingHelper.isPro().value == true) {
                navNext()
            }
            skuDetailsList.forEach { skuDetails ->
                when (skuDetails.sku) {
                    "sub_watchface_face_week_trial" -> {
                        requireActivity().runOnUiThread {

                            binding.flProgressBar.makeGone()

                            // Setting this lets the isPro observer act on a later purchase.
                            currentSKU = skuDetails
                            binding.run {
                                try {
                                    // The price is shown with " per week" appended, and the three
                                    // URLs become labelled links through createLinkStringTrial.
                                    this.tvBottomHint.createLinkStringTrial(
                                        getString(
                                            R.string.trial_purchase_bottom_hint,
                                            BillingHelper.SkuUtils.convertPrice(skuDetails) + " per week",
                                            "https://legal.example/cool_watch/PrivacyPolicy.php",
                                            "https://legal.example/cool_watch/terms.php",
                                            Constants.PURCHASE_CANCEL_SITE,
                                        )
                                    )
                                    tvPrice.text = getString(
                                        R.string.you_have_the_opportunity_to_take_the_premium_version_for_3,
                                        BillingHelper.SkuUtils.convertPrice(skuDetails) + " per week "
                                    )



                                    // buyId is recorded before the flow launches, so the observer
                                    // can attribute a later success to this button.
                                    btnBuyTrial.setOnClickListener {
                                        buyId = "sub_watchface_face_week_trial"
                                        billingHelper.launchBillingFlow(
                                            requireActivity(),
                                            skuDetails
                                        )
                                    }
                                } catch (e: Throwable) {
                                }

                            }
                        }
                    }
                }

            }
        }
        billingHelper.isPro().observe(viewLifecycleOwner) {
            // Null and false values are ignored, as are pro updates that come before the SKU
            // loads.
            if (it != null && it && currentSKU != null) {
                run {
                    if (buyId == "sub_watchface_face_week_trial") {
                        // The event name ends with the watch face id; for id 42 it is
                        // "watchface_week_success_42".
                        requireContext().sendFirebaseEvent("watchface_week_success_${args.watchface.id}")
                    }
                    navNext()
                }
            }
        }
    }

    private fun initRecolors() {
        binding.run {

            // Falls back to the default teal when subColor is empty or Color.parseColor rejects
            // it.
            val parsedColor = try {

                if (args.watchface.subColor.isEmpty()) {
                    Color.parseColor("#4FD5CB")
                } else {
                    Color.parseColor(args.watchface.subColor)
                }

            } catch (e: Throwable) {
                Color.parseColor("#4FD5CB")
            }

            btnBuyTrial.backgroundTintList = ColorStateList.valueOf(parsedColor)
            tvExtendedVersion.setTextColor(parsedColor)
            tvFeaturesHeader.setTextColor(parsedColor)

            val drawable = requireContext().getDrawable(R.drawable.ic_lr_uncheck)
            // The drawable is mutated before tinting so the tint does not spread to other users of
            // the resource; the same instance is then shared by all eight check views.
            val drawableResult = drawable?.mutate()
            drawableResult?.setTint(parsedColor)

            if (drawableResult != null) {
                ivCheck00.setImageDrawable(drawableResult)
                ivCheck01.setImageDrawable(drawableResult)
                ivCheck11.setImageDrawable(drawableResult)
                ivCheck10.setImageDrawable(drawableResult)
                ivCheck21.setImageDrawable(drawableResult)
                ivCheck31.setImageDrawable(drawableResult)
                ivCheck41.setImageDrawable(drawableResult)
                ivCheck51.setImageDrawable(drawableResult)
            }
        }
    }

    /**
     * Each id here must match a branch of the when in onViewCreated to have any effect.
     */
    private fun getList(): List<String> {
        return listOf(
            "sub_watchface_face_week_trial"
        )
    }

    fun navNext() {
        // This can be reached several times (error, pro state, purchase), and any exception from
        // popBackStack is swallowed.
        try {
        findNavController().popBackStack()
        } catch (e: Throwable) {}
    }


    /**
     * Declared inside the fragment so the click handler can call requireContext.
     */
    fun AutoLinkTextView.createLinkStringTrial(dataText: String) {
        addAutoLinkMode(MODE_URL)

        // show readable labels instead of the raw links
        attachUrlProcessor { s ->
            if (s.equals("https://legal.example/cool_watch/terms.php", ignoreCase = true)) {
                "Terms and Conditions"
            } else if (s.equals("https://legal.example/cool_watch/PrivacyPolicy.php", true)) {
                "Privacy Policy"
            } else {
                "Cancel"
            }
        }
        addSpan(MODE_URL, StyleSpan(Typeface.NORMAL), UnderlineSpan())
        // Links take the view's current text color and differ from normal text only by underline.
        urlModeColor = currentTextColor
        text = dataText
        onAutoLinkClick {
            // originalText is the raw URL, not the label, so the real address is opened.
            requireContext().openUrl(it.originalText)
        }

    }
}

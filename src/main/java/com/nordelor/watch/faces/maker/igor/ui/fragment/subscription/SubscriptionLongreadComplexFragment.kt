/*
 * Shows a paywall with three offers (yearly and monthly subscriptions and a one-time purchase),
 * each drawn twice, in a top and a bottom block, and leaves for the guide or home screen once the
 * user owns the product, closes the screen or pricing fails. onViewCreated starts two price
 * queries through the activity's billingHelper; their callbacks fill the price labels on the main
 * thread and store the returned SkuDetails in the fields. Card taps set currentSKU and selectOffer
 * restyles both blocks to match. The buy button launches the billing flow for currentSKU, and the
 * isPro observer reacts to the outcome by logging an event and calling navNext. A main-thread
 * Handler runs offerTimer every second from onViewCreated until onDestroyView removes it.
 */
package com.nordelor.watch.faces.maker.igor.ui.fragment.subscription

import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetails
import com.nordelor.watch.faces.maker.igor.App
import com.nordelor.watch.faces.maker.igor.Extensions
import com.nordelor.watch.faces.maker.igor.R
import com.nordelor.watch.faces.maker.igor.billing.BillingHelper
import com.nordelor.watch.faces.maker.igor.databinding.FragmentSubscriptionLongreadComplexBinding
import com.nordelor.watch.faces.maker.igor.ui.activity.MainActivity
import com.nordelor.watch.faces.maker.igor.utils.Constants
import com.nordelor.watch.faces.maker.igor.utils.Events
import io.github.armcha.autolink.AutoLinkTextView
import io.github.armcha.autolink.MODE_URL

class SubscriptionLongreadComplexFragment : Fragment() {

    /**
     * Assigned in onCreateView; every other method reads it, so they must run after the view has
     * been created.
     */
    lateinit var binding: FragmentSubscriptionLongreadComplexBinding
    /**
     * Bound to the main looper so offerTimer's view updates run on the UI thread; the same
     * instance must both post and remove the runnable.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * The offer the buy button purchases and the isPro observer reports on. The yearly query
     * result sets it as the default, and card taps replace it; it stays null until one of these
     * happens.
     */
    private var currentSKU: SkuDetails? = null
    /**
     * These three fields hold the loaded details for each card so a tap can copy one into
     * currentSKU; each stays null until its query returns that id.
     */
    private var yearlySKU: SkuDetails? = null
    private var monthlySKU: SkuDetails? = null
    private var oneTimeSKU: SkuDetails? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework attaches the returned root itself.
        binding = FragmentSubscriptionLongreadComplexBinding.inflate(inflater, container, false)

        (requireActivity() as MainActivity).hideBanner()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Analytics events on this screen are sent only while this App flag is set; the same check
        // guards every event below.
        if (App.needSendEventsAfterTutorial) {
            Extensions.sendFirebaseEvent(requireContext(), Events.WATCHFACE_AFTER_5_OPEN)
        }

        // An enabled callback with an empty body, tied to the view lifecycle, consumes system back
        // presses while this view exists, so the screen is left only through navNext.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                }
            })

        // Starts the countdown at once, and offerTimer reschedules itself. The progress overlay
        // stays visible until the first SKU callback hides it.
        handler.post(offerTimer)
        Extensions.makeVisible(binding.flProgressBar)

        // Hides the close button almost at once (a 10 ms fade) and disables it. 8000 ms later it
        // fades to 0.8 alpha over one second and is enabled again. The try swallows any error
        // raised by the delayed block.
        Extensions.setAlphaWithAnimation(binding.ivClose, 1f, 0f, 10)
        binding.ivClose.isEnabled = false

        binding.ivClose.postDelayed({
            try {
                Extensions.setAlphaWithAnimation(binding.ivClose, 0f, 0.8f, 1000)
                binding.ivClose.isEnabled = true
            } catch (e: Throwable) {
            }
        }, 8000)

        // Closing logs an event only under the flag, then takes the same exit as every other path.
        binding.ivClose.setOnClickListener {
            if (App.needSendEventsAfterTutorial) {
                Extensions.sendFirebaseEvent(requireContext(), Events.WATCHFACE_AFTER_5_CLOSE)
            }

            navNext()
        }

        //check internet connection
        val isConnected = Extensions.isNetworkAvailable(requireContext())

        // Only shows a warning; the queries below still run regardless.
        if (!isConnected) {
            Toast.makeText(requireContext(), "Check your internet connection", Toast.LENGTH_SHORT)
                .show()
        }

        val billingHelper = (requireActivity() as MainActivity).billingHelper

        // Any non-null value on skuQueryError leaves the screen, so the user is not kept on a
        // paywall that has no prices.
        billingHelper.skuQueryError.observe(viewLifecycleOwner) {
            if (it != null) {
                navNext()
            }
        }

        // The one-time product is queried as INAPP; the subscription query below passes no type.
        // If the user is already pro when the results arrive, navNext runs.
        billingHelper.querySubSku(getListInApp(), BillingClient.SkuType.INAPP) {
            if (billingHelper.isPro().value == true) {
                navNext()
            }

            // Only ids handled by a when branch are used; any other returned id is ignored.
            it.forEach { skuDetail ->
                when (skuDetail.sku) {
                    "purchase_watchface_lifetime_5" -> {
                        // Posts to the UI thread because views must be changed there, whichever
                        // thread delivers the callback. Whichever SKU arrives first hides the
                        // progress overlay.
                        requireActivity().runOnUiThread {
                            Extensions.makeGone(binding.flProgressBar)
                            oneTimeSKU = skuDetail
                            try {
                                // Each SKU branch rebuilds the same bottom hint, so the hint
                                // appears whichever product loads first.
                                createLinkStringTrial(
                                    binding.tvBottomHint,
                                    getString(
                                        R.string.in_app_bottom_hint,
                                        Constants.PURCHASE_CANCEL_SITE
                                    )
                                )
                                // The top and bottom blocks get identical text. calculateOldPrice
                                // receives 25 here and for monthly, and 60 for yearly, and the old
                                // price is drawn struck through. The one-time card has no period
                                // price, so its per-week label shows a fixed string.
                                binding.tvPriceOnetime.text =
                                    BillingHelper.SkuUtils.convertPrice(skuDetail)
                                binding.tvPriceOnetimeOld.text =
                                    BillingHelper.SkuUtils.calculateOldPrice(skuDetail, 25)
                                binding.tvPriceOnetimePerWeek.text = "One time"
                                binding.tvPriceOnetimeOld.paintFlags =
                                    binding.tvPriceOnetimeOld.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG


                                binding.tvPriceOnetimeBottom.text =
                                    BillingHelper.SkuUtils.convertPrice(skuDetail)
                                binding.tvPriceOnetimeOldBottom.text =
                                    BillingHelper.SkuUtils.calculateOldPrice(skuDetail, 25)
                                binding.tvPriceOnetimePerWeekBottom.text = "One time"
                                binding.tvPriceOnetimeOldBottom.paintFlags =
                                    binding.tvPriceOnetimeOldBottom.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

                            } catch (e: Throwable) {
                            }
                        }

                    }
                }
            }
        }

        billingHelper.querySubSku(getListSubs()) {
            if (billingHelper.isPro().value == true) {
                navNext()
            }
            it.forEach { skuDetail ->
                when (skuDetail.sku) {
                    "sub_watchface_year_5" -> {
                        requireActivity().runOnUiThread {
                            Extensions.makeGone(binding.flProgressBar)
                            // Only the yearly result sets currentSKU, so yearly is the offer the
                            // buy button uses before any card is tapped.
                            currentSKU = skuDetail
                            yearlySKU = skuDetail
                            try {
                                createLinkStringTrial(
                                    binding.tvBottomHint,
                                    getString(
                                        R.string.in_app_bottom_hint,
                                        Constants.PURCHASE_CANCEL_SITE
                                    )
                                )
                                // calculatePeriodPrice gets 52 here and 4 for monthly, the number
                                // of weeks in a year and in a month, and "/Week" is appended to
                                // the result.
                                binding.tvPriceYearly.text =
                                    BillingHelper.SkuUtils.convertPrice(skuDetail)
                                binding.tvPriceYearlyOld.text =
                                    BillingHelper.SkuUtils.calculateOldPrice(skuDetail, 60)
                                binding.tvPriceYearlyPerWeek.text =
                                    BillingHelper.SkuUtils.calculatePeriodPrice(skuDetail, 52)
                                        .plus("/Week")
                                binding.tvPriceYearlyOld.paintFlags =
                                    binding.tvPriceYearlyOld.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG


                                binding.tvPriceYearlyBottom.text =
                                    BillingHelper.SkuUtils.convertPrice(skuDetail)
                                binding.tvPriceYearlyOldBottom.text =
                                    BillingHelper.SkuUtils.calculateOldPrice(skuDetail, 60)
                                binding.tvPriceYearlyPerWeekBottom.text = BillingHelper.SkuUtils
                                    .calculatePeriodPrice(skuDetail, 52)
                                    .plus("/Week")
                                binding.tvPriceYearlyOldBottom.paintFlags =
                                    binding.tvPriceYearlyOldBottom.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                            } catch (e: Throwable) {
                            }
                        }
                    }

                    "sub_watchface_month_5" -> {
                        requireActivity().runOnUiThread {
                            Extensions.makeGone(binding.flProgressBar)
                            monthlySKU = skuDetail
                            try {
                                createLinkStringTrial(
                                    binding.tvBottomHint,
                                    getString(
                                        R.string.in_app_bottom_hint,
                                        Constants.PURCHASE_CANCEL_SITE
                                    )
                                )
                                // Same layout as yearly, with 25 and 4 as the old-price and period
                                // arguments; this branch leaves currentSKU unchanged.
                                binding.tvPriceMonthly.text =
                                    BillingHelper.SkuUtils.convertPrice(skuDetail)

                                binding.tvPriceMonthlyOld.text =
                                    BillingHelper.SkuUtils.calculateOldPrice(skuDetail, 25)

                                binding.tvPriceMonthlyOld.paintFlags =
                                    binding.tvPriceMonthlyOld.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                                binding.tvPriceMonthlyPerWeek.text =
                                    BillingHelper.SkuUtils.calculatePeriodPrice(skuDetail, 4)
                                        .plus("/Week")


                                binding.tvPriceMonthlyBottom.text =
                                    BillingHelper.SkuUtils.convertPrice(skuDetail)

                                binding.tvPriceMonthlyOldBottom.text =
                                    BillingHelper.SkuUtils.calculateOldPrice(skuDetail, 25)

                                binding.tvPriceMonthlyOldBottom.paintFlags =
                                    binding.tvPriceMonthlyOldBottom.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                                binding.tvPriceMonthlyPerWeekBottom.text =
                                    BillingHelper.SkuUtils.calculatePeriodPrice(skuDetail, 4)
                                        .plus("/Week")
                            } catch (e: Throwable) {
                            }
                        }
                    }
                }
            }
        }


        (requireActivity() as MainActivity).billingHelper.isPro().observe(viewLifecycleOwner) {
            // Only a true value with a selected offer logs a success event and leaves. The event
            // is chosen by currentSKU, the SKU the buy button passed to the billing flow. A pro
            // status already known when prices load is handled by the query callbacks instead.
            if (it != null) {
                if (it && currentSKU != null) {
                    if (App.needSendEventsAfterTutorial) {
                        when (currentSKU!!.sku) {
                            "sub_watchface_year_5" -> {
                                Extensions.sendFirebaseEvent(
                                    requireContext(),
                                    Events.WATCHFACE_AFTER_5_YEAR_SUCS
                                )
                            }
                            "sub_watchface_month_5" -> {
                                Extensions.sendFirebaseEvent(
                                    requireContext(),
                                    Events.WATCHFACE_AFTER_5_MONTH_SUCS
                                )
                            }

                            "purchase_watchface_lifetime_5" -> {
                                Extensions.sendFirebaseEvent(
                                    requireContext(),
                                    Events.WATCHFACE_AFTER_5_LIFETIME_SUCS
                                )
                            }
                        }
                    }
                    navNext()
                }
            }
        }

        // Card and button listeners are bound last, after the observers and queries are in place.
        initListeners()
    }

    /**
     * Binds the six cards in pairs. The top and bottom card of one offer set the same SKU, so
     * selectOffer highlights both blocks alike.
     */
    private fun initListeners() {
        binding.llYearly.setOnClickListener {
            currentSKU = yearlySKU
            selectOffer()
        }

        binding.llYearlyBottom.setOnClickListener {
            currentSKU = yearlySKU
            selectOffer()
        }

        binding.llMonthly.setOnClickListener {
            currentSKU = monthlySKU
            selectOffer()
        }

        binding.llMonthlyBottom.setOnClickListener {
            currentSKU = monthlySKU
            selectOffer()
        }

        binding.llOnetime.setOnClickListener {
            currentSKU = oneTimeSKU
            selectOffer()
        }

        binding.llOnetimeBottom.setOnClickListener {
            currentSKU = oneTimeSKU
            selectOffer()
        }

        // Does nothing while currentSKU is null. Logs the click event for the selected id, then
        // passes the activity and the SKU to billingHelper; the purchase result arrives through
        // the isPro observer, not here.
        binding.btnBuyTrial.setOnClickListener {
            if (currentSKU != null) {

                if (App.needSendEventsAfterTutorial) {
                    when (currentSKU!!.sku) {
                        "sub_watchface_year_5" -> {
                            Extensions.sendFirebaseEvent(
                                requireContext(),
                                Events.WATCHFACE_AFTER_5_YEAR_CLK
                            )
                        }
                        "sub_watchface_month_5" -> {
                            Extensions.sendFirebaseEvent(
                                requireContext(),
                                Events.WATCHFACE_AFTER_5_MONTH_CLK
                            )
                        }

                        "purchase_watchface_lifetime_5" -> {
                            Extensions.sendFirebaseEvent(
                                requireContext(),
                                Events.WATCHFACE_AFTER_5_LIFETIME_CLK
                            )
                        }
                    }
                }

                (requireActivity() as MainActivity).billingHelper.launchBillingFlow(
                    requireActivity(),
                    currentSKU!!
                )
            }
        }

    }

    /**
     * Resets every card in both blocks to the unselected look, then re-highlights only the chosen
     * offer's pair. A card tapped before its query returned copies null into currentSKU, so this
     * returns at once, the old highlight stays, and the buy button does nothing until another card
     * is tapped.
     */
    private fun selectOffer() {
        if (currentSKU == null) {
            return
        }

        // Yearly cards use the 24 backgrounds and the monthly and one-time cards the 12 ones, in
        // both the grey and the green state.
        binding.llMonthly.setBackgroundResource(R.drawable.bg_12_grey)
        binding.llOnetime.setBackgroundResource(R.drawable.bg_12_grey)
        binding.llYearly.setBackgroundResource(R.drawable.bg_24_grey)

        binding.llMonthlyBottom.setBackgroundResource(R.drawable.bg_12_grey)
        binding.llOnetimeBottom.setBackgroundResource(R.drawable.bg_12_grey)
        binding.llYearlyBottom.setBackgroundResource(R.drawable.bg_24_grey)

        binding.tvMonthlyTitle.alpha = 0.4f
        binding.tvYearlyTitle.alpha = 0.4f
        binding.tvOnetimeTitle.alpha = 0.4f

        binding.tvMonthlyTitleBottom.alpha = 0.4f
        binding.tvYearlyTitleBottom.alpha = 0.4f
        binding.tvOnetimeTitleBottom.alpha = 0.4f

        binding.tvPriceMonthly.alpha = 0.4f
        binding.tvPriceYearly.alpha = 0.4f
        binding.tvPriceOnetime.alpha = 0.4f

        binding.tvPriceMonthlyBottom.alpha = 0.4f
        binding.tvPriceYearlyBottom.alpha = 0.4f
        binding.tvPriceOnetimeBottom.alpha = 0.4f

        binding.tvPriceMonthlyPerWeek.alpha = 0.4f
        binding.tvPriceYearlyPerWeek.alpha = 0.4f
        binding.tvPriceOnetimePerWeek.alpha = 0.4f

        binding.tvPriceMonthlyPerWeekBottom.alpha = 0.4f
        binding.tvPriceYearlyPerWeekBottom.alpha = 0.4f
        binding.tvPriceOnetimePerWeekBottom.alpha = 0.4f

        // Unselected old prices sit at 0.2 and rise to 0.4 when selected, still dimmer than the
        // 1.0 of the other selected labels.
        binding.tvPriceMonthlyOld.alpha = 0.2f
        binding.tvPriceYearlyOld.alpha = 0.2f
        binding.tvPriceOnetimeOld.alpha = 0.2f

        binding.tvPriceMonthlyOldBottom.alpha = 0.2f
        binding.tvPriceYearlyOldBottom.alpha = 0.2f
        binding.tvPriceOnetimeOldBottom.alpha = 0.2f

        // Both badges go grey here; only the yearly branch below gives them the green stroke.
        binding.tv88Off.setBackgroundResource(R.drawable.bg_24_grey)
        binding.tv88OffBottom.setBackgroundResource(R.drawable.bg_24_grey)

        // An id outside the three branches leaves every card in the grey state.
        when (currentSKU!!.sku) {
            "sub_watchface_year_5" -> {

                binding.llYearly.setBackgroundResource(R.drawable.bg_24_green)
                binding.tvYearlyTitle.alpha = 1f
                binding.tvPriceYearly.alpha = 1f
                binding.tvPriceYearlyPerWeek.alpha = 1f
                binding.tvPriceYearlyOld.alpha = 0.4f

                binding.tv88Off.setBackgroundResource(R.drawable.bg_24_green_stroke)

                binding.llYearlyBottom.setBackgroundResource(R.drawable.bg_24_green)
                binding.tvYearlyTitleBottom.alpha = 1f
                binding.tvPriceYearlyBottom.alpha = 1f
                binding.tvPriceYearlyPerWeekBottom.alpha = 1f
                binding.tvPriceYearlyOldBottom.alpha = 0.4f

                binding.tv88OffBottom.setBackgroundResource(R.drawable.bg_24_green_stroke)

            }

            "sub_watchface_month_5" -> {
                binding.llMonthly.setBackgroundResource(R.drawable.bg_12_green)
                binding.tvMonthlyTitle.alpha = 1f
                binding.tvPriceMonthly.alpha = 1f
                binding.tvPriceMonthlyPerWeek.alpha = 1f
                binding.tvPriceMonthlyOld.alpha = 0.4f

                binding.llMonthlyBottom.setBackgroundResource(R.drawable.bg_12_green)
                binding.tvMonthlyTitleBottom.alpha = 1f
                binding.tvPriceMonthlyBottom.alpha = 1f
                binding.tvPriceMonthlyPerWeekBottom.alpha = 1f
                binding.tvPriceMonthlyOldBottom.alpha = 0.4f
            }

            "purchase_watchface_lifetime_5" -> {

                binding.llOnetime.setBackgroundResource(R.drawable.bg_12_green)
                binding.tvOnetimeTitle.alpha = 1f
                binding.tvPriceOnetime.alpha = 1f
                binding.tvPriceOnetimePerWeek.alpha = 1f
                binding.tvPriceOnetimeOld.alpha = 0.4f

                binding.llOnetimeBottom.setBackgroundResource(R.drawable.bg_12_green)
                binding.tvOnetimeTitleBottom.alpha = 1f
                binding.tvPriceOnetimeBottom.alpha = 1f
                binding.tvPriceOnetimePerWeekBottom.alpha = 1f
                binding.tvPriceOnetimeOldBottom.alpha = 0.4f
            }
        }
    }

    /**
     * These ids and the one in getListInApp must match the when branches in onViewCreated,
     * selectOffer and the event switches; an id missing there can be loaded but is never shown or
     * logged.
     */
    private fun getListSubs(): List<String> {
        return listOf(
            "sub_watchface_month_5",
            "sub_watchface_year_5"
        )
    }

    /**
     * Kept apart from the subscription ids because it is queried with the INAPP type.
     */
    private fun getListInApp(): List<String> {
        return listOf(
            "purchase_watchface_lifetime_5",
        )
    }

    // Counts down the offer that ends one day after install; hides the timer when it runs out
    private val offerTimer = object : Runnable {
        override fun run() {
            // The deadline is install time plus 86400000 ms, which is 24 hours. For example, an
            // install at 09:00 checked at 14:30 the same day leaves 18.5 hours, 66,600,000 ms.
            val diff = Extensions.getInstallTimeInMillis(requireContext()) + 86400000 -
                    System.currentTimeMillis()

            // After the deadline the timer row is hidden and no further run is scheduled.
            if (diff <= 0) {
                Extensions.makeGone(binding.llTimer)
                handler.removeCallbacks(this)
            } else {
                try {
                    // Reads characters 0, 1, 3, 4, 6 and 7 and skips 2 and 5, so the string is
                    // expected as two-digit hours, minutes and seconds with one separator between
                    // each. A shorter string throws, and the catch then hides the timer and stops
                    // the loop.
                    val formattedTime = Extensions.convertTimestampToTime(diff)

                    binding.tvHour1.text = formattedTime[0].toString()
                    binding.tvHour2.text = formattedTime[1].toString()
                    binding.tvMin1.text = formattedTime[3].toString()
                    binding.tvMin2.text = formattedTime[4].toString()
                    binding.tvSec1.text = formattedTime[6].toString()
                    binding.tvSec2.text = formattedTime[7].toString()

                    // Runs again one second later; onDestroyView removes the pending run so it
                    // stops updating views that are gone.
                    handler.postDelayed(this, 1000)

                } catch (e: Throwable) {
                    Extensions.makeGone(binding.llTimer)
                    handler.removeCallbacks(this)
                }
            }
        }
    }

    /**
     * Reached from the close button, the query error, the query callbacks and the pro observer,
     * possibly more than once. After the first navigate the current destination has changed, so a
     * later navigate can throw; the catch absorbs that.
     */
    fun navNext() {
        try {
            // The connect-your-watch guide comes first until it has been finished or skipped.
            if (!Extensions.getPref(requireContext()).getBoolean(Constants.Pref.GUIDE_FINISHED, false)) {
                findNavController().navigate(
                    SubscriptionLongreadComplexFragmentDirections.actionSubscriptionLongreadComplexFragmentToGuideFragment()
                )
                return
            }
            // The guide flag is set, so this goes straight to home.
            findNavController().navigate(
                SubscriptionLongreadComplexFragmentDirections.actionSubscriptionLongreadComplexFragmentToHomeFragment()
            )
        } catch (e: Throwable) {
        }
    }

    /**
     * Sets up the AutoLinkTextView before assigning text so URL detection and styling apply to it.
     * The processor replaces the shown text of each detected URL: two specific URLs, compared
     * ignoring case, become the terms and privacy labels, and any other URL shows as "Cancel".
     */
    fun createLinkStringTrial(textView: AutoLinkTextView, dataText: String) {
        textView.addAutoLinkMode(MODE_URL)
        textView.attachUrlProcessor {
            if (it.equals("https://legal.example/watch/terms.php", true)) {
                "Terms and Conditions"
            } else if (it.equals("https://legal.example/watch/PrivacyPolicy.php", true)) {
                "Privacy Policy"
            } else {
                "Cancel"
            }
        }
        // Links use the normal style with an underline and take the view's own text color, so only
        // the underline sets them apart.
        textView.addSpan(
            MODE_URL,
            StyleSpan(Typeface.NORMAL),
            UnderlineSpan()
        )
        textView.setUrlModeColor(textView.currentTextColor)

        textView.text = dataText

        // The click opens originalText, the detected URL itself, not the label the processor
        // shows.
        textView.onAutoLinkClick {
            Extensions.openUrl(requireContext(), it.originalText)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The handler outlives the view, so the pending offerTimer is removed here; otherwise it
        // would keep posting updates to views that are no longer shown.
        handler.removeCallbacks(offerTimer)
    }
}

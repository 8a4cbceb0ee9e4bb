/*
 * Shows a subscription offer before the tutorial: a three-image pager with dot indicators, a price
 * block, and a switch that chooses between a monthly trial product and a monthly product without a
 * trial. When the view is created it asks the activity's billing helper for both products. The
 * query callback stores each product's details and fills in the trial texts. The switch listener
 * then swaps currentSKU, the labels and the product that the buy button bills. A purchase is
 * detected by observing the helper's pro flag, which logs a success event chosen by buyId. Every
 * exit, whether close, query error, an earlier display or a purchase, goes through
 * navToOnBoarding, and leaving the view records in preferences that the screen was shown.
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
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.android.billingclient.api.SkuDetails
import com.nordelor.watch.faces.maker.igor.App
import com.nordelor.watch.faces.maker.igor.Extensions.getPref
import com.nordelor.watch.faces.maker.igor.Extensions.isNetworkAvailable
import com.nordelor.watch.faces.maker.igor.Extensions.makeGone
import com.nordelor.watch.faces.maker.igor.Extensions.makeInvisible
import com.nordelor.watch.faces.maker.igor.Extensions.makeVisible
import com.nordelor.watch.faces.maker.igor.Extensions.openUrl
import com.nordelor.watch.faces.maker.igor.Extensions.sendFirebaseEvent
import com.nordelor.watch.faces.maker.igor.R
import com.nordelor.watch.faces.maker.igor.billing.BillingHelper.SkuUtils.calculatePeriodPrice
import com.nordelor.watch.faces.maker.igor.billing.BillingHelper.SkuUtils.convertPrice
import com.nordelor.watch.faces.maker.igor.databinding.FragmentBeforeTutorialForthBinding
import com.nordelor.watch.faces.maker.igor.databinding.ItemImageTrialBinding
import com.nordelor.watch.faces.maker.igor.ui.activity.MainActivity
import com.nordelor.watch.faces.maker.igor.utils.Constants
import io.github.armcha.autolink.AutoLinkTextView
import io.github.armcha.autolink.MODE_URL

class SubBeforeTutorialForthFragment : Fragment() {

    /**
     * Both product fields stay null until the query callback fills them, and the switch listener
     * does nothing for a side whose product is still null.
     */
    private var trialSku: SkuDetails? = null
    private var noTrialSku: SkuDetails? = null
    /**
     * Holds the product currently offered. Being non-null is also what lets the pro observer treat
     * a pro state as reached from this screen.
     */
    private var currentSKU: SkuDetails? = null
    /**
     * Set only when the buy button is clicked. While it is empty, a pro state still navigates away
     * but logs no success event.
     */
    private var buyId = ""


    lateinit var binding: FragmentBeforeTutorialForthBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = FragmentBeforeTutorialForthBinding.inflate(inflater,container,false)
        (requireActivity() as MainActivity).hideBanner()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // The event name carries App.trialIndex as a suffix, so an index of 2 logs
        // "wface_before_open_2".
        requireContext().sendFirebaseEvent("wface_before_open_${App.trialIndex}")
        // Back press is swallowed on this screen
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object :OnBackPressedCallback(true){
            override fun handleOnBackPressed() {}
        })
        // The progress overlay stays up until one of the queried products arrives in the callback.
        binding.flProgressBar.makeVisible()

        binding.tvClose.setOnClickListener {
            requireContext().sendFirebaseEvent("wface_before_close_${App.trialIndex}")
            navToOnBoarding()
        }

        // Only a toast is shown; the product query below still runs.
        if (!requireContext().isNetworkAvailable()){
            Toast.makeText(requireContext(), "Check your internet connection", Toast.LENGTH_SHORT).show()
        }

        val images = listOf(
            R.drawable.img_trial_vp_1,
            R.drawable.img_trial_vp_2,
            R.drawable.img_trial_vp_3
        )

        val adapter = ImagesPagerAdapter(images)
        binding.vpImages.adapter = adapter

        binding.vpImages.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Positions 0 to 2 match the three images, so exactly one dot is visible; any
                // other position would leave the dots unchanged.
                when(position){
                    0 -> {
                        binding.ivDots1.makeVisible()
                        binding.ivDots2.makeInvisible()
                        binding.ivDots3.makeInvisible()
                    }

                    1 -> {
                        binding.ivDots2.makeVisible()
                        binding.ivDots1.makeInvisible()
                        binding.ivDots3.makeInvisible()
                    }

                    2 ->{
                        binding.ivDots3.makeVisible()
                        binding.ivDots1.makeInvisible()
                        binding.ivDots2.makeInvisible()
                    }
                }
            }
        })

        val billingHelper = (requireActivity() as MainActivity).billingHelper

        // Any non-null error value leaves the screen without offering anything.
        billingHelper.skuQueryError.observe(viewLifecycleOwner){
            it?.let {
                navToOnBoarding()
            }
        }

        billingHelper.querySubSku(getList()) { list ->
            if (!(billingHelper.isPro().value ?: false)){
                if (requireContext().getPref().getBoolean(Constants.Pref.PURCHASE_BEFORE_TUTORIAL_SHOWED,false )){
                    navToOnBoarding()
                }
            } else {
                navToOnBoarding()
            }
            list.forEach { skuDetails ->
                    when(skuDetails.sku){
                        "sub_watchface_before_month_trial_4"-> {
                            // View changes are wrapped in runOnUiThread so they happen on the main
                            // thread, whichever thread delivers the billing callback.
                            requireActivity().runOnUiThread {
                                binding.flProgressBar.makeGone()
                                currentSKU = skuDetails
                                trialSku = skuDetails
                                binding.apply {
                                    tvAutomaticPay.createLinkStringTrial(
                                        getString(
                                            R.string.trial_purchase_bottom_hint,
                                            trialSku!!.convertPrice() + " per month",
                                            PRIVACY_POLICY_LINK, TERMS_CON_LINK, AUTOMATIC_PAY_LINK
                                        )
                                    )
                                    // calculatePeriodPrice is given 4 as the period count, and the
                                    // label presents its result as the weekly price.
                                    tvPrice.text = "then ${skuDetails.convertPrice()}/month (${skuDetails.calculatePeriodPrice(4)} per week)"
                                    // Checking the switch fires the checked-change listener only
                                    // if the state actually changes; that listener fills the rest
                                    // of the trial layout.
                                    swFocus.isChecked = true
                                }

                            }
                        }
                        "sub_watchface_before_month_4" -> requireActivity().runOnUiThread {
                            binding.flProgressBar.makeGone()
                            noTrialSku = skuDetails
                            noTrialSku = skuDetails
                        }
                    }

            }
        }

        // Checked means the trial product and unchecked means the plain monthly one. Each branch
        // replaces every shared view and the buy click listener, so the button always bills
        // whichever product was selected last.
        binding.swFocus.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked){
                if (trialSku != null){
                    currentSKU = trialSku
                    binding.apply {
                        tvOfferDescription.text = "Free trial enabled"
                        tvOfferDescriptionBottom.makeGone()
                        tvPrice.text = "then ${currentSKU!!.convertPrice()}/month (${currentSKU!!.calculatePeriodPrice(4)} per week)"
                        btnBuy.text = getString(R.string.free_3_day_trial)
                        btnBuy.setOnClickListener {
                            buyId = "sub_watchface_before_month_trial_4"
                            requireContext().sendFirebaseEvent("wface_before_month_trial_click_${App.trialIndex}")
                            // buyId is recorded before billing starts so that the pro observer can
                            // attribute the success event to this product.
                            billingHelper.launchBillingFlow(requireActivity(), trialSku!!)
                        }
                        tvAutomaticPay.createLinkStringTrial(
                            getString(R.string.trial_purchase_bottom_hint,
                                trialSku!!.convertPrice() + " per month",
                                PRIVACY_POLICY_LINK, TERMS_CON_LINK, AUTOMATIC_PAY_LINK)
                        )
                        tvTrialDescription.makeVisible()
                    }
                }
            } else {
                if (noTrialSku != null){
                    currentSKU = noTrialSku
                    binding.apply {
                        tvOfferDescription.text = "Not sure yet?"
                        tvOfferDescriptionBottom.makeVisible()
                        tvPrice.text = "${currentSKU!!.convertPrice()}/month"
                        btnBuy.text = getString(R.string.get_premium)
                        btnBuy.setOnClickListener {
                            buyId = "sub_watchface_before_month_4"
                            requireContext().sendFirebaseEvent("wface_before_month_click_${App.trialIndex}")
                            billingHelper.launchBillingFlow(requireActivity(), noTrialSku!!)
                        }
                        // The no-trial hint uses a different string resource with no price
                        // argument, only the three links.
                        tvAutomaticPay.createLinkStringTrial(
                            getString(R.string.purchase_bottom_hint, PRIVACY_POLICY_LINK, TERMS_CON_LINK, AUTOMATIC_PAY_LINK)
                        )
                        // The trial description is hidden so no trial wording remains next to the
                        // plain subscription.
                        tvTrialDescription.makeGone()
                    }
                }
            }
        }

        (requireActivity() as MainActivity).billingHelper.isPro().observe(viewLifecycleOwner){ isPremium ->
            if (isPremium != null){
                if (isPremium && currentSKU != null){
                    // An empty buyId, meaning pro was reached without a click here, matches
                    // neither branch, so the user just navigates on.
                    if (buyId == "sub_watchface_before_month_4"){
                        requireContext().sendFirebaseEvent("wface_before_month_success_${App.trialIndex}")
                    } else if (buyId == "sub_watchface_before_month_trial_4"){
                        requireContext().sendFirebaseEvent("wface_before_month_trial_success_${App.trialIndex}")
                    }
                    navToOnBoarding()
                }
            }
        }

    }

    /**
     * These ids must match the when branches in the query callback; a product returned under any
     * other id is ignored.
     */
    private fun getList(): List<String> = listOf(
        "sub_watchface_before_month_trial_4",
        "sub_watchface_before_month_4"
    )

    /**
     * Pages are built directly from drawable resource ids, one page per entry in the list.
     */
    class ImagesPagerAdapter(private val images: List<Int>) :
        RecyclerView.Adapter<ImagesPagerAdapter.ImagesViewHolder>() {

        inner class ImagesViewHolder(private var binding: ItemImageTrialBinding) :
            RecyclerView.ViewHolder(binding.root) {

            fun bind(imageRes: Int) {
                binding.ivImage.setImageResource(imageRes)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImagesViewHolder {
            val binding =
                ItemImageTrialBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ImagesViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ImagesViewHolder, position: Int) {
            holder.bind(images[position])
        }

        override fun getItemCount() = images.size
    }

    /**
     * Several paths can call this, such as a query error, an earlier display or a purchase. Any
     * Throwable from navigate is swallowed, including one raised when the current destination no
     * longer has this action.
     */
    fun navToOnBoarding(){
        try {
            findNavController().navigate(
                SubBeforeTutorialForthFragmentDirections.actionSubBeforeTutorialForthFragmentToTutorialFragment()
            )
        } catch (e: Throwable) {}
    }

    /**
     * Sets up URL mode before the text is assigned, so the link processing applies when the text
     * is set. The visible link text is replaced: the terms link reads "Terms and Conditions", the
     * privacy link reads "Privacy Policy", and any other URL reads "Cancel". A click opens the
     * original URL, not the replaced label.
     */
    fun AutoLinkTextView.createLinkStringTrial(dataText: String) {

        addAutoLinkMode(MODE_URL)

        attachUrlProcessor {
            when {
                it.equals(TERMS_CON_LINK, true) -> "Terms and Conditions"
                it.equals(PRIVACY_POLICY_LINK, true) -> "Privacy Policy"
                else -> "Cancel"
            }
        }

        addSpan(MODE_URL,
            StyleSpan(Typeface.NORMAL),
            UnderlineSpan()
        )

        // Links use the view's own text color, so only the underline span marks them out.
        setUrlModeColor(currentTextColor)
        text = dataText
        onAutoLinkClick{
            requireContext().openUrl(it.originalText)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Writes the flag that the query callback reads, so on any later visit this screen closes
        // as soon as the products come back for a non-pro user.
        requireContext().getPref().edit().putBoolean(Constants.Pref.PURCHASE_BEFORE_TUTORIAL_SHOWED,true).apply()
    }

    companion object {
        private const val PRIVACY_POLICY_LINK = "https://legal.example/app/PrivacyPolicy.php"
        private const val TERMS_CON_LINK = "https://legal.example/app/terms.php"
        /**
         * This link is the one the URL processor labels "Cancel", since it matches neither of the
         * other two.
         */
        private const val AUTOMATIC_PAY_LINK = Constants.PURCHASE_CANCEL_SITE
    }
}

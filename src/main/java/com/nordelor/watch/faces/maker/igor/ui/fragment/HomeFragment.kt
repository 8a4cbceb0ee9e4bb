/*
 * Builds the home screen: a looping pager of featured faces, a vertical list of watch faces
 * grouped by category, a horizontal row of new faces, and a countdown for a pro offer.
 * onCreateView inflates the binding, wires the pager and click targets in initUI, then subscribes
 * to the activity-scoped HomeViewModel in initObservers. The user observer stores currentUser, and
 * the watch-face observer needs it before it builds the two list adapters. onViewCreated starts
 * the once-a-second offerTimer on the main-thread handler, then starts AppLovin ads directly or
 * asks for consent through the UMP form first. onDestroyView stops the timer so it stops posting
 * updates once the view is gone.
 */
package com.nordelor.watch.faces.maker.igor.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.applovin.sdk.AppLovinPrivacySettings
import com.nordelor.watch.faces.maker.igor.App
import com.nordelor.watch.faces.maker.igor.Extensions
import com.nordelor.watch.faces.maker.igor.R
import com.nordelor.watch.faces.maker.igor.ad.ApplovinInterstitialAd
import com.nordelor.watch.faces.maker.igor.data.models.Category
import com.nordelor.watch.faces.maker.igor.data.models.CategoryItem
import com.nordelor.watch.faces.maker.igor.data.models.User
import com.nordelor.watch.faces.maker.igor.data.models.Watchface
import com.nordelor.watch.faces.maker.igor.databinding.FragmentHomeBinding
import com.nordelor.watch.faces.maker.igor.ui.activity.MainActivity
import com.nordelor.watch.faces.maker.igor.ui.adapter.CategoryItemAdapter
import com.nordelor.watch.faces.maker.igor.ui.adapter.NewsAdapter
import com.nordelor.watch.faces.maker.igor.ui.adapter.WatchFaceAdapter
import com.nordelor.watch.faces.maker.igor.utils.Constants
import com.nordelor.watch.faces.maker.igor.utils.Events
import com.nordelor.watch.faces.maker.igor.view.HorizontalMarginItemDecoration
import com.nordelor.watch.faces.maker.igor.viewmodel.HomeViewModel
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * With the base class given explicitly, Hilt generates Hilt_HomeFragment, which this class
 * extends.
 */
@AndroidEntryPoint(Fragment::class)
class HomeFragment : Hilt_HomeFragment() {

    /**
     * Scoped to the activity, so the same instance and its loaded data are shared with other
     * fragments of MainActivity.
     */
    private val homeViewModel by activityViewModels<HomeViewModel>()
    private lateinit var binding: FragmentHomeBinding
    private lateinit var consentInformation: ConsentInformation
    /**
     * Length of the list last submitted to newsAdapter, copies included; the pager callbacks read
     * it to find the wrap positions.
     */
    private var newsSize = 0
    private lateinit var categoryItemAdapter: CategoryItemAdapter
    private lateinit var newWatchFacesAdapter: WatchFaceAdapter
    /**
     * Main-thread handler that runs offerTimer, which reposts itself here each second.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Created with the fragment, not the view, so it survives view recreation and initUI attaches
     * it to each new vpNews.
     */
    private val newsAdapter = NewsAdapter{
        (Extensions.navToWatchFaceDetailsFragment(findNavController(), it))
    }

    /**
     * Only replaced with non-null users; it keeps its last value if the view model later emits
     * null.
     */
    private var currentUser: User? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        (requireActivity() as MainActivity).showBanner()
        (requireActivity() as MainActivity).sendMyWatchesEvent = true
        initUI()
        initObservers()
        return binding.root
    }

    private fun initObservers() {
        homeViewModel.user.observe(viewLifecycleOwner) {user ->
            user?.let {
                currentUser = it
            }
        }

        // Rebuilds both list adapters on each non-empty emission, but only when currentUser is
        // set; if faces arrive first, that emission only fills the pager, and the lists wait for
        // the next watch-face emission.
        homeViewModel.watchfaces.observe(viewLifecycleOwner) {watchfaces ->

            if (watchfaces.isNotEmpty() && currentUser != null) {
                // A null purchase list becomes an empty one before it is handed to both adapters.
                val purchasedWatchfaceList = if (currentUser?.purchasedWatchface == null){
                    listOf()
                }else currentUser?.purchasedWatchface
                val activity = requireActivity() as MainActivity
                // The first lambda handles taps on a single face; the second handles the
                // category's see-all action and logs an event named after the category title.
                categoryItemAdapter =
                    CategoryItemAdapter(activity, purchasedWatchfaceList!!, {
                        ApplovinInterstitialAd.showInterstitial(requireActivity())
                        Extensions.navToWatchFaceDetailsFragment(findNavController(), it)
                    }){
                        Extensions.navToWatchFaceListFragment(findNavController(), it)
                        ApplovinInterstitialAd.showInterstitial(requireActivity())
                        Extensions.sendFirebaseEvent(
                            requireContext(),
                            "wface_see_all_clk_${it.title}"
                        )
                    }
                binding.rvCategoryItems.apply {
                    layoutManager =
                        LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                    adapter = categoryItemAdapter
                }
                categoryItemAdapter.submitList(getSortedItems(watchfaces))

                newWatchFacesAdapter =
                    WatchFaceAdapter(activity, purchasedWatchfaceList) {
                        ApplovinInterstitialAd.showInterstitial(requireActivity())
                        Extensions.navToWatchFaceDetailsFragment(findNavController(), it)
                    }
                binding.rvNewWatchFaces.apply {
                    layoutManager =
                        LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                    adapter = newWatchFacesAdapter
                }

                // Shows only the faces with ids 3, 8 and 9, in their order within watchfaces; the
                // same filter feeds the pager below.
                newWatchFacesAdapter.submitList(watchfaces.filter { it.id == 3 || it.id == 8 || it.id == 9 })
            }

            // Example: if the filter yields faces 3, 8, 9 in that order, the pager gets [9, 3, 8,
            // 9, 3] with newsSize 5, and the real items sit at positions 1 to 3.
            if(watchfaces.isNotEmpty()){
                val featuredWatchfaces = watchfaces.filter { it.id == 3 || it.id == 8 || it.id == 9 }
                // The pager callbacks depend on this size. It must equal the submitted list: 1
                // copy + the featured faces served (3 at most) + 1 copy, or none without them.
                newsSize = if (featuredWatchfaces.isEmpty()) 0 else featuredWatchfaces.size + 2
                // Wrap the list with its last and first items so the pager can loop
                newsAdapter.submitList(
                    listOfNotNull(featuredWatchfaces.lastOrNull()) +
                            featuredWatchfaces +
                            listOfNotNull(featuredWatchfaces.firstOrNull()))
            }
        }
    }

    private fun initUI() {
        // The flag is set before the event is sent, so the open event is logged once while the
        // preference persists.
        if (!Extensions.getPref(requireContext()).getBoolean(Constants.Pref.FIRST_OPEN, false)) {
            Extensions.getPref(requireContext()).edit().putBoolean(Constants.Pref.FIRST_OPEN, true).apply()
            Extensions.sendFirebaseEvent(requireContext(), Events.WFACE_MAIN_ACTIVITY_OPEN)
        }
        // Only warns; setup continues either way.
        if (!Extensions.isNetworkAvailable(requireContext())) {
            Toast.makeText(requireContext(), "Check your internet connection", Toast.LENGTH_SHORT)
                .show()
        }

        binding.apply {
            vpNews.adapter = newsAdapter
            // Starts on position 1, the first real item, instead of the leading copy at 0; this is
            // deferred until just before the first draw.
            vpNews.doOnPreDraw {
                vpNews.setCurrentItem(1)
            }

            // Counts the selections handled by onPageSelected; after four, only the idle-state
            // callback below performs the wrap jumps.
            var pageSelectCount = 0
            vpNews.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    if (pageSelectCount < 4) {
                        val pos = vpNews.currentItem
                        // With newsSize 5, landing on 4 (the copy of the first face) jumps to 1,
                        // and landing on 0 (the copy of the last) jumps to 3; false skips the
                        // animation so the jump is not seen.
                        if (pos == newsSize - 1) {
                            vpNews.setCurrentItem(1, false)
                        }

                        else if(pos == 0) {
                            vpNews.setCurrentItem(newsSize - 2, false)
                        }
                        pageSelectCount++
                    }
                }
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    // Repeats the wrap once scrolling settles, so a swipe onto a copy that
                    // onPageSelected did not handle still ends on the matching real item.
                    if(state == ViewPager2.SCROLL_STATE_IDLE) {
                        val pos = vpNews.currentItem
                        if (pos == newsSize - 1) {
                            vpNews.setCurrentItem(1, false)
                        }
                        else if(pos == 0) {
                            vpNews.setCurrentItem(newsSize - 2, false)

                        }
                    }
                }
            })
            // Keeps one page bound on each side, so the neighbouring pages exist and can peek in
            // at the sides.
            vpNews.offscreenPageLimit = 1

            // Shift that pulls each side page toward the centre, so part of it shows next to the
            // current page.
            val offsetPx = resources.getDimension(R.dimen.viewpager_next_item_visible) +
                    resources.getDimension(R.dimen.viewpager_current_item_horizontal_margin)

            // position is the page's offset from the centre in pages; at -1 or 1 a neighbour is
            // moved by offsetPx toward the centre and drawn at 75% height and 0.25 alpha.
            vpNews.setPageTransformer { page, position ->
                page.translationX = -offsetPx * position
                page.scaleY = 1 - (0.25f * abs(position))
                page.alpha = 0.25f + (1 - abs(position))
            }


            val itemDecoration = HorizontalMarginItemDecoration(
                requireContext(),
                R.dimen.viewpager_current_item_horizontal_margin
            )
            vpNews.addItemDecoration(itemDecoration)

            // The adapters outlive the view, so when the view is recreated they already hold data
            // and are attached to the new RecyclerViews here without waiting for the observer.
            if (this@HomeFragment::categoryItemAdapter.isInitialized) {
                rvCategoryItems.apply {
                    layoutManager =
                        LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                    adapter = categoryItemAdapter
                }
            }
            if (this@HomeFragment::newWatchFacesAdapter.isInitialized) {
                rvNewWatchFaces.apply {
                    layoutManager =
                        LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                    adapter = newWatchFacesAdapter
                }
            }

            ivGetPro.setOnClickListener {
                Extensions.navToPurchaseInsideFragment(findNavController())
            }
            llGetProTimer.setOnClickListener {
                Extensions.navToPurchaseInsideFragment(findNavController())
            }

            // A true value hides both offer views and stops the countdown; a false value changes
            // nothing here and leaves the views to offerTimer.
            val isProLiveData = (requireActivity() as MainActivity).billingHelper.isPro()
            isProLiveData.observe(viewLifecycleOwner) {
                if (it == true) {
                    Extensions.makeGone(ivGetPro)
                    Extensions.makeGone(llGetProTimer)
                    handler.removeCallbacks(offerTimer)
                }
            }
        }
    }

    /**
     * Groups faces by category in the order the categories first appear, comparing with equals on
     * Category, and keeps each face's order within its group. Example: faces 1, 2, 3 in categories
     * A, B, A give [A: faces 1 and 3, B: face 2].
     */
    private fun getSortedItems(watchFaces: List<Watchface>): List<CategoryItem> {
        val items = mutableListOf<CategoryItem>()
        val allCategory = mutableListOf<Category>()
        for (wf in watchFaces) {
            if (!allCategory.contains(wf.category))
                allCategory.add(wf.category)
        }

        for (category in allCategory) {
            val wfs = watchFaces.filter { it.category == category }
            items.add(CategoryItem(category, wfs))
        }
        return items
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Started after the view exists because run reads binding views at once.
        handler.post(offerTimer)
        initApplovin()
    }

    private fun initApplovin() {
        // With stored consent the ads start at once; otherwise they start only from the consent
        // form's callback in requestConsent.
        if (AppLovinPrivacySettings.hasUserConsent(requireActivity())) {
            ((requireActivity().application) as App).initApplovinAd()
            (requireActivity() as MainActivity).loadBanner()
        } else {
            requestConsent()
        }
    }

    private fun requestConsent() {
        // Marks the user as not under the age of consent for this request.
        val params: ConsentRequestParameters =
            ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false)
                .build()

        consentInformation = UserMessagingPlatform.getConsentInformation(requireContext())
        // The answers may come after the user has left home: they go to the activity that asked.
        val activity = requireActivity() as MainActivity
        // On success the form is loaded and shown only when UMP requires it; the inner callback
        // then runs with an error, or after the form is dismissed or skipped.
        consentInformation.requestConsentInfoUpdate(
            activity,
            params,
            {
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                    activity
                ) { formError ->
                    if (formError != null) {
                        Extensions.sendFirebaseEvent(
                            activity,
                            Events.WF_CONSENT_DIALOG_FAIL
                        )
                        Log.w(
                            "devlog",
                            String.format(
                                "%s: %s",
                                formError.errorCode,
                                formError.message
                            )
                        )
                        // On a form error the ads are not started during this view's life.
                        return@loadAndShowConsentFormIfRequired
                    }
                    // Reached both when the form was shown and when none was required. Example:
                    // status NOT_REQUIRED stores true; status OBTAINED with a purpose string
                    // starting with 0 stores false.
                    Extensions.sendFirebaseEvent(
                        activity,
                        Events.WF_CONSENT_DIALOG_SUCCESS
                    )
                    (activity.application as App).initApplovinAd()
                    activity.loadBanner()
                    // Records the user's answer: a consent obtained through the form is granted
                    // only where the form stored it so (TCF purpose 1, storing and reading on the
                    // device). A granted consent makes later launches take the direct path in
                    // initApplovin.
                    AppLovinPrivacySettings.setHasUserConsent(
                        consentInformation.consentStatus != ConsentInformation.ConsentStatus.OBTAINED ||
                                PreferenceManager.getDefaultSharedPreferences(activity)
                                    .getString("IABTCF_PurposeConsents", "").orEmpty().startsWith("1"),
                        activity
                    )
                }
            },
            { requestConsentError ->
                Extensions.sendFirebaseEvent(
                    activity,
                    Events.WF_CONSENT_DIALOG_FAIL
                )
                // A failed info update leaves the ads unstarted and stores no consent, so the next
                // onViewCreated asks again.
                Log.w(
                    "devlog",
                    String.format(
                        "%s: %s",
                        requestConsentError.errorCode,
                        requestConsentError.message
                    )
                )
            })
    }

    /************************* OFFER TIMER **************************/

    private val offerTimer: Runnable = object : Runnable {
        // Reschedules itself only while the offer is running; for pro users and expired offers
        // nothing is posted again, which ends the loop.
        override fun run() {
            if ((requireActivity() as MainActivity).isPro) {
                Extensions.makeGone(binding.ivGetPro)
                Extensions.makeGone(binding.llGetProTimer)
                handler.removeCallbacks(this)
            } else {
                // The offer ends TIMER_OFFER_DURATION after the install time.
                if (Extensions.getInstallTimeInMillis(requireContext()) + Constants.TIMER_OFFER_DURATION < System.currentTimeMillis()) {
                    Extensions.makeVisible(binding.ivGetPro)
                    Extensions.makeGone(binding.llGetProTimer)
                } else {
                    Extensions.makeGone(binding.ivGetPro)
                    Extensions.makeVisible(binding.llGetProTimer)
                    // Splits the remaining time into parts: 3,725,000 ms gives 1 h, the remaining
                    // 125,000 ms gives 2 min, then 5 s, shown as 01:02:05; hours are not wrapped
                    // at 24.
                    val diff = (Extensions.getInstallTimeInMillis(requireContext()) + Constants.TIMER_OFFER_DURATION) - System.currentTimeMillis()
                    val hours = TimeUnit.MILLISECONDS.toHours(diff)
                    val mins = TimeUnit.MILLISECONDS.toMinutes(diff - TimeUnit.HOURS.toMillis(hours))
                    val secs = TimeUnit.MILLISECONDS.toSeconds(diff - TimeUnit.HOURS.toMillis(hours) - TimeUnit.MINUTES.toMillis(mins))
                    val timerTxt = String.format("%02d:%02d:%02d", hours, mins, secs)
                    binding.tvGetProTimer.text = timerTxt
                    handler.postDelayed(this, 1000)
                }

            }
        }
    }

    override fun onDestroyView() {
        // Removed before the view is destroyed so run no longer updates binding views of a view
        // that is gone.
        handler.removeCallbacks(offerTimer)
        super.onDestroyView()
    }
}

/*
 * Shows one watch face passed in through navigation arguments and guides the user toward applying
 * it on a connected watch. onViewCreated sets up billing for paid faces, then wires the UI, then
 * starts observers; updateContinueButton binds the single continue button to one of three actions
 * (connect, install the watch app, or apply), and install reports rebind it. A self-reposting
 * Runnable on a main-thread Handler shows a free or pro label, or a countdown to the end of an
 * offer window measured from the app's install time. Applying stores the watch id and a send flag
 * in the activity-scoped ClientDataViewModel before navigating to the loader, while favourites and
 * purchases go through the fragment-scoped view model.
 */
package com.nordelor.watch.faces.maker.igor.ui.fragment

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetails
import com.nordelor.watch.faces.maker.igor.Extensions.getColoredText
import com.nordelor.watch.faces.maker.igor.Extensions.getInstallTimeInMillis
import com.nordelor.watch.faces.maker.igor.Extensions.makeGone
import com.nordelor.watch.faces.maker.igor.Extensions.makeVisible
import com.nordelor.watch.faces.maker.igor.Extensions.navToLoaderFragment
import com.nordelor.watch.faces.maker.igor.Extensions.navToPurchaseInsideFragment
import com.nordelor.watch.faces.maker.igor.Extensions.openUrl
import com.nordelor.watch.faces.maker.igor.Extensions.sendFirebaseEvent
import com.nordelor.watch.faces.maker.igor.Extensions.shareApp
import com.nordelor.watch.faces.maker.igor.R
import com.nordelor.watch.faces.maker.igor.ad.ApplovinInterstitialAd
import com.nordelor.watch.faces.maker.igor.data.models.FavouriteWatchface
import com.nordelor.watch.faces.maker.igor.data.models.User
import com.nordelor.watch.faces.maker.igor.databinding.FragmentWatchFaceDetailsBinding
import com.nordelor.watch.faces.maker.igor.ui.activity.MainActivity
import com.nordelor.watch.faces.maker.igor.utils.Constants
import com.nordelor.watch.faces.maker.igor.utils.Constants.TIMER_OFFER_DURATION
import com.nordelor.watch.faces.maker.igor.utils.Events
import com.nordelor.watch.faces.maker.igor.viewmodel.ClientDataViewModel
import com.nordelor.watch.faces.maker.igor.viewmodel.WatchFaceDetailsViewModel
import com.google.android.material.snackbar.Snackbar
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import io.github.armcha.autolink.AutoLinkTextView
import io.github.armcha.autolink.MODE_URL
import java.util.concurrent.TimeUnit

@AndroidEntryPoint(Fragment::class)
class WatchFaceDetailsFragment : Hilt_WatchFaceDetailsFragment() {

    private val viewModel: WatchFaceDetailsViewModel by viewModels()
    /**
     * Activity-scoped, so connection state, device name and the watch id set here are shared with
     * other fragments hosted by the same activity.
     */
    private val clientDataViewModel: ClientDataViewModel by activityViewModels()

    private lateinit var binding: FragmentWatchFaceDetailsBinding
    private val args: WatchFaceDetailsFragmentArgs by navArgs()

    /**
     * Bound to the main looper so every offerTimer tick touches views on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var rewardTimer: CountDownTimer? = null

    /**
     * Filled by the user observer; initBilling checks isInitialized before reading uid, since a
     * purchase can be reported before the user has arrived.
     */
    private lateinit var currentUser: User

    private lateinit var skuDetails: SkuDetails

    /**
     * Set by a favourite tap and cleared once a favourites emission contains this face, so the
     * like event follows a tap rather than firing for a face already favourited when the screen
     * opens.
     */
    private var sendLikeEvent = false

    /**
     * Only ever moves from false to true, because the install observer ignores false emissions.
     */
    private var isInstalled = false

    private var buyId = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Replaced for every new view; the offerTimer ticks and delayed callbacks write through
        // whichever binding is current.
        binding = FragmentWatchFaceDetailsBinding.inflate(inflater, container, false)
        (requireActivity() as MainActivity).showBanner()

        sendFirebaseEvent(requireContext(), Events.WFACE_WATCHFACE_OPEN + args.watchface.id)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initUI calls updateContinueButton before initObservers runs, so the first binding uses
        // the connection value and install flag as they stand at that moment.
        initBilling()
        initUI()
        initObservers()
    }

    private fun initObservers() {
        viewModel.favouriteWatchFaces.observe(viewLifecycleOwner) {
            checkIsFavourite(it)
        }

        viewModel.user.observe(viewLifecycleOwner) {
            currentUser = it
        }

        // A false or null emission leaves isInstalled and the current button binding unchanged.
        clientDataViewModel.isInstalled.observe(viewLifecycleOwner) {
            if (it == true) {
                isInstalled = it
                updateContinueButton()
            }
        }

        // Only the status text reacts here; the button is not rebound on connection changes, which
        // is why the connect branch re-reads isConnected at click time.
        clientDataViewModel.isConnected.observe(viewLifecycleOwner) {
            binding.apply {
                if (it) {
                    tvConnectStatus.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_done_loading_colored,
                        0,
                        0,
                        0
                    )
                    // The device name is read once per emission, so a later name change alone does
                    // not refresh the text.
                    tvConnectStatus
                        .text = getColoredText(
                        R.string.connected_to,
                        clientDataViewModel.connectedDeviceName.value
                    )
                } else {
                    tvConnectStatus.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_unconnected,
                        0,
                        0,
                        0
                    )
                    tvConnectStatus
                        .setText(R.string.watch_not_connected)
                }
            }
        }
    }

    /**
     * When the billing helper reports pro, the offer label and countdown are hidden and the
     * pending tick is removed; the rest wires click handlers and starts the countdown.
     */
    private fun initUI() {
        (requireActivity() as MainActivity).billingHelper.isPro.observe(
            viewLifecycleOwner
        ) { pro ->
            if (pro == true) {
                binding.apply {
                    llGetProTimer.makeGone()
                    tvToolbar.makeGone()
                }
                handler.removeCallbacks(offerTimer)
            }
        }
        binding.apply {
            //openGooglePlay
            tvGooglePlayButton.setOnClickListener {
                // The market scheme targets the Play Store app; when no activity handles it,
                // ActivityNotFoundException triggers the https fallback, which a browser can open.
                // Both point at this app's own package.
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=${requireActivity().packageName}")
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=${requireActivity().packageName}")
                        )
                    )
                }
            }

            // The URL inside the guide string is shown as link text produced by createLinkString's
            // processor rather than as the raw address.
            createLinkString(
                tvTroubleSync,
                getString(
                    R.string.how_to_connect,
                    Constants.GUIDE_URL
                )
            )

            // post queues the first tick for a later pass of the main loop instead of running it
            // inline.
            handler.post(offerTimer)
            updateContinueButton()

            ivShare.setOnClickListener {
                shareApp(requireContext())
            }

            ivFavourite.setOnClickListener {
                sendLikeEvent = true
                // The icon is not changed here; it flips only when favouriteWatchFaces emits again
                // and checkIsFavourite runs.
                viewModel.onFavouriteClicked(args.watchface.toFavouriteWatchFace())

                // Non-pro users see an interstitial on every favourite tap, whether adding or
                // removing.
                if (!(requireActivity() as MainActivity).isPro) {
                    ApplovinInterstitialAd.showInterstitial(requireActivity())
                }
            }

            Picasso.get().load(args.watchface.preview).into(ivWatch)

            ivBack.setOnClickListener {
                findNavController().popBackStack()
            }
            tvToolbar.setOnClickListener {
                // Only the pro label is clickable in effect; when the label reads free, the tap
                // does nothing.
                if (tvToolbar.text == getString(R.string.pro)) {
                    findNavController().navToPurchaseInsideFragment()
                }
            }
            llGetProTimer.setOnClickListener {
                findNavController().navToPurchaseInsideFragment()
            }
        }
    }

    private fun updateContinueButton() {
        binding.apply {
            // updateContinueButton runs from initUI and again whenever installation is reported. Clearing
            // the listener first means only the handler for the current state stays attached.
            btnContinue.setOnClickListener(null)

            // A null connection value counts as not connected. Branches: not connected gives the
            // connect action; connected but not installed gives the install action; connected and
            // installed gives apply.
            if (clientDataViewModel.isConnected.value == true) {
                if (isInstalled) {
                    llNoApp.makeGone()
                    btnContinue.text = getString(R.string.apply_watchface)
                    btnContinue.setOnClickListener {

                        // Pro users and free faces (empty subColor, the same test offerTimer uses
                        // for the free label) can apply; everyone else is sent to the subscription
                        // screen with this face.
                        if ((requireActivity() as MainActivity).isPro || args.watchface.subColor.isEmpty()) {
                            // The id and the send flag are stored in the shared view model before
                            // navigating, so both are already set when the loader opens.
                            clientDataViewModel.updateWatchId(args.watchface.id)
                            clientDataViewModel.updateSendStatus(true)

                            navToLoaderWithEvent()
                        } else {
                            findNavController().navigate(
                                WatchFaceDetailsFragmentDirections.actionWatchFaceDetailsFragmentToSubscriptionLongreadWatchFragment(
                                    args.watchface
                                )
                            )
                        }
                    }
                } else {
                    llNoApp.makeVisible()
                    btnContinue.text = getString(R.string.install_watcher_app_watch)
                    btnContinue.setOnClickListener {
                        if ((requireActivity() as MainActivity).isPro || args.watchface.subColor.isEmpty()) {
                            // isInstalled is re-read at click time because it may have turned true
                            // after this listener was attached.
                            if (isInstalled) {
                                llNoApp.makeGone()

                                clientDataViewModel.updateWatchId(args.watchface.id)
                                clientDataViewModel.updateSendStatus(true)

                                navToLoaderWithEvent()
                            } else {
                                try {
                                    startActivity(
                                        Intent(
                                            Intent.ACTION_VIEW,
                                            Uri.parse("market://details?id=${requireActivity().packageName}")
                                        )
                                    )
                                } catch (e: ActivityNotFoundException) {
                                    startActivity(
                                        Intent(
                                            Intent.ACTION_VIEW,
                                            Uri.parse("https://play.google.com/store/apps/details?id=${requireActivity().packageName}")
                                        )
                                    )
                                }
                            }
                        } else {
                            findNavController().navigate(
                                WatchFaceDetailsFragmentDirections
                                    .actionWatchFaceDetailsFragmentToSubscriptionLongreadWatchFragment(
                                        args.watchface
                                    )
                            )
                        }
                    }
                    // After 2000 ms the snackbar appears only if the app is still reported
                    // missing; the delay is posted on ivWatch.
                    binding.ivWatch.postDelayed({
                        try {
                            if (!isInstalled) {
                                Snackbar.make(
                                    binding.root,
                                    "Install Watcher app on your watch",
                                    Snackbar.LENGTH_SHORT
                                ).show()
                            }
                        } catch (e: Throwable) {
                        }
                    }, 2000)
                }
            } else {
                llConnectYourWatch.makeVisible()
                btnContinue.text = getString(R.string.connect_your_watch)
                btnContinue.setOnClickListener {
                    // Connection is re-checked on tap because connection changes do not rebind
                    // this button; tapping once connected applies directly.
                    if (clientDataViewModel.isConnected.value == true) {

                        clientDataViewModel.updateWatchId(args.watchface.id)
                        clientDataViewModel.updateSendStatus(true)

                        navToLoaderWithEvent()
                    } else {
                        Toast.makeText(
                            requireContext(),
                            "Connect your watch",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
    }

    /**
     * Billing is set up only for pro faces viewed by a non-pro user.
     */
    private fun initBilling() {
        if (args.watchface.isPro && !(requireActivity() as MainActivity).isPro) {
            (requireActivity() as MainActivity).billingHelper.apply {
                isPurchased.observe(viewLifecycleOwner) {
                    // Recording the purchase needs both a true purchase flag and a loaded user; a
                    // true flag before the user arrives is ignored until a later emission.
                    if (it == true && ::currentUser.isInitialized) {
                        if (buyId == args.watchface.purchaseId) {
                            sendFirebaseEvent(
                                requireContext(),
                                Events.WFACE_WATCHFACE_BUY_SUCCESS + args.watchface.id
                            )
                        }
                        // Observers are removed before recording, so later true emissions do not
                        // call watchfacePurchaseBuy again for this view.
                        isPurchased.removeObservers(viewLifecycleOwner)
                        viewModel.watchfacePurchaseBuy(args.watchface.id, currentUser.uid)
                    }
                }
                // Any non-null SKU query error closes this screen.
                skuQueryError.observe(viewLifecycleOwner) {
                    it?.let { findNavController().popBackStack() }
                }
                // Queries the in-app product for this face's purchaseId; results are handled on
                // the UI thread through runOnUiThread.
                querySubSku(
                    listOf(
                        args.watchface.purchaseId
                    ),
                    BillingClient.SkuType.INAPP
                ) { skuList ->
                    requireActivity().runOnUiThread {
                        for (skuDetail in skuList) {
                            // After the loop skuDetails holds the last entry of the list; an empty
                            // list leaves it uninitialised.
                            skuDetails = skuDetail

                            if (skuDetails.sku == args.watchface.purchaseId) {
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Four states in priority order: pro hides everything and stops; a free face shows the free
     * label and stops; an expired offer shows the pro label; otherwise it shows the countdown.
     * Only the countdown branch reposts itself.
     */
    private val offerTimer: Runnable = object : Runnable {
        override fun run() {
            if ((requireActivity() as MainActivity).isPro) {
                binding.apply {
                    tvToolbar.makeGone()
                    llGetProTimer.makeGone()
                }
                handler.removeCallbacks(this)
            } else if (args.watchface.subColor.isEmpty()) {
                binding.apply {
                    tvToolbar.makeVisible()
                    tvToolbar.text = getString(R.string.free)
                    llGetProTimer.makeGone()
                }
                handler.removeCallbacks(this)
            } else if (requireContext().getInstallTimeInMillis() + TIMER_OFFER_DURATION < System.currentTimeMillis()) {
                binding.apply {
                    tvToolbar.makeVisible()
                    tvToolbar.text = getString(R.string.pro)
                    llGetProTimer.makeGone()
                }
            } else {
                binding.apply {
                    tvToolbar.makeGone()
                    llGetProTimer.makeVisible()

                    // Example: 3,723,500 ms left gives 1 hour, leaving 123,500 ms, which gives 2
                    // minutes, leaving 3,500 ms, which gives 3 seconds, so "01:02:03". Each unit
                    // is truncated, not rounded.
                    val millisUntilFinished =
                        requireContext().getInstallTimeInMillis() + TIMER_OFFER_DURATION - System.currentTimeMillis()
                    val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                    val min: Long = TimeUnit.MILLISECONDS.toMinutes(
                        millisUntilFinished - TimeUnit.HOURS.toMillis(
                            hours
                        )
                    )
                    val sec: Long = TimeUnit.MILLISECONDS.toSeconds(
                        millisUntilFinished - TimeUnit.HOURS.toMillis(hours) - TimeUnit.MINUTES.toMillis(
                            min
                        )
                    )

                    // %02d sets a minimum width, so 100 hours prints as "100:…" rather than being
                    // cut to two digits.
                    @SuppressLint("DefaultLocale")
                    val text =
                        String.format(
                            "%02d:%02d:%02d", hours,
                            min, sec
                        )
                    tvGetProTimer.text = text
                }
                // Ticks continue once per second until a stopping branch runs or removeCallbacks
                // cancels them.
                handler.postDelayed(this, 1000)
            }
        }
    }

    private fun checkIsFavourite(favourites: List<FavouriteWatchface>) {
        // The face counts as a favourite if any entry's fId equals this face's id; duplicates
        // change nothing.
        val watchface = favourites.filter {
            it.fId == args.watchface.id
        }

        if (watchface.isEmpty()) {
            binding.ivFavourite.setImageResource(R.drawable.ic_favourite_unchecked)
        } else {
            // A tap that removes the face leaves the flag set, so the event fires on a later
            // emission that includes the face again.
            if (sendLikeEvent) {
                sendFirebaseEvent(requireContext(), Events.WFACE_WATCHFACE_LIKE + args.watchface.id)
                sendLikeEvent = false
            }
            binding.ivFavourite.setImageResource(R.drawable.ic_favorite_checked)
        }
    }

    private fun createLinkString(textView: AutoLinkTextView, dataText: String) {
        textView.apply {
            addAutoLinkMode(MODE_URL)
            // The processor replaces how each detected URL is displayed; the click handler still
            // receives the real address as originalText.
            attachUrlProcessor {
                "  Click here"
            }
            setUrlModeColor(resources.getColor(R.color.color_DDFB70, requireActivity().theme))
            text = dataText
            onAutoLinkClick {
                // Opens the actual URL and then logs the help event tagged with this face's id.
                openUrl(requireContext(), it.originalText)
                sendFirebaseEvent(requireContext(), Events.WFACE_WATCHFACE_HELP_CLK + args.watchface.id)
            }
        }
    }

    private fun navToLoaderWithEvent() {
        (requireActivity() as MainActivity).hideBanner()
        findNavController().navToLoaderFragment(args.watchface.id)
        sendFirebaseEvent(requireContext(), Events.WFACE_WATCHFACE_APPLY + args.watchface.id)
    }

    override fun onDestroyView() {
        // Each tick writes to the view's binding; initUI posts the countdown again for a new view.
        handler.removeCallbacks(offerTimer)
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()

        handler.removeCallbacks(offerTimer)
        // The safe call does nothing when no reward timer was assigned.
        rewardTimer?.cancel()
    }
}

/*
 * Hosts the app's one activity: it links the bottom navigation bar to a NavController, shows
 * AppLovin banner and interstitial ads to non-pro users, and matches Play Billing purchases
 * against the user and watch-face records held by HomeViewModel. It also talks to a paired Wear OS
 * watch through the Wearable data, message, node and capability clients. ClientDataViewModel is
 * registered as their listener from onResume until onPause. Two node searches fill
 * wearNodesWithApp and allConnectedNodes, and updateUI turns them into an install status once both
 * are set. While the activity is resumed, countSends polls the connected nodes every five seconds
 * and writes either a count or a random status data item to the watch.
 */
package com.nordelor.watch.faces.maker.igor.ui.activity

import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.util.Log
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.android.billingclient.api.Purchase
import com.applovin.sdk.AppLovinMediationProvider
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.nordelor.watch.faces.maker.igor.Extensions
import com.nordelor.watch.faces.maker.igor.Extensions.getPref
import com.nordelor.watch.faces.maker.igor.Extensions.makeGone
import com.nordelor.watch.faces.maker.igor.Extensions.makeVisible
import com.nordelor.watch.faces.maker.igor.R
import com.nordelor.watch.faces.maker.igor.ad.ApplovinBanner
import com.nordelor.watch.faces.maker.igor.ad.ApplovinInterstitialAd
import com.nordelor.watch.faces.maker.igor.billing.BillingHelper
import com.nordelor.watch.faces.maker.igor.data.models.User
import com.nordelor.watch.faces.maker.igor.data.models.Watchface
import com.nordelor.watch.faces.maker.igor.databinding.ActivityMainBinding
import com.nordelor.watch.faces.maker.igor.viewmodel.ClientDataViewModel
import com.nordelor.watch.faces.maker.igor.viewmodel.HomeViewModel
import com.google.android.gms.tasks.Tasks
import com.google.android.gms.wearable.CapabilityClient
import com.google.android.gms.wearable.CapabilityInfo
import com.google.android.gms.wearable.Node
import com.google.android.gms.wearable.PutDataMapRequest
import com.google.android.gms.wearable.Wearable
import dagger.hilt.android.AndroidEntryPoint
import java.time.Duration
import java.time.Instant
import java.util.Random
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

/**
 * Hilt injects this activity through its Hilt_MainActivity base. The activity also listens for its
 * own navigation destination changes and for changes to the wear-app capability.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity(),
    NavController.OnDestinationChangedListener,
    CapabilityClient.OnCapabilityChangedListener {

    /**
     * Blocks the calling thread until the connected-node query finishes, so it cannot run on the
     * main thread; countSends calls it only from a background Thread. Each call starts a new query
     * rather than reusing an earlier result.
     */
    @Throws(InterruptedException::class, ExecutionException::class)
    fun getNodes(): List<Node> {
        return Tasks.await<List<Node>>(Wearable.getNodeClient(this).connectedNodes)
    }

    /**
     * Holds the purchase ids bought through billing, which are compared with Watchface.purchaseId.
     * It starts empty and is reposted from billingHelper.boughtWatchfaceList in initBilling.
     */
    private val _currentBoughtWatchfaceList = MutableLiveData<List<String>>(emptyList())
    val currentBoughtWatchfaceList: LiveData<List<String>> = _currentBoughtWatchfaceList

    override fun onStart() {
        super.onStart()
        homeViewModel.init()
        // Every start runs homeViewModel.init again and reloads the user keyed by the device's
        // ANDROID_ID. A null id becomes an empty string.
        val android_id = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        homeViewModel.getUser(android_id ?: "", false)
    }

    /**
     * The user here and currentWatchFaces below copy the latest values of homeViewModel's
     * observers in initBilling. Both stay null until those LiveData emit, and purchase matching
     * does nothing while either is null.
     */
    private var currentUser: User? = null
    /**
     * Set by countSends from the first connected node and read by the last size-independent branch
     * of updateUI.
     */
    lateinit var currentNode: Node
    private var currentWatchFaces: List<Watchface>? = null
    /**
     * Written by the billingHelper.isPro observer and by the subscription check that runs on
     * resume. It decides whether the ad container is shown and whether ads are loaded.
     */
    var isPro = false

    private lateinit var binding: ActivityMainBinding

    /**
     * Each client is created on first use. onResume and onPause add and remove the same set of
     * listeners on them.
     */
    private val dataClient by lazy { Wearable.getDataClient(this) }
    private val messageClient by lazy { Wearable.getMessageClient(this) }
    private val nodeClient by lazy { Wearable.getNodeClient(this) }
    val capabilityClient by lazy { Wearable.getCapabilityClient(this) }

    val clientDataViewModel: ClientDataViewModel by ViewModelLazy(
        ClientDataViewModel::class, ActivityViewModelStoreProducer(this),
        DefaultViewModelFactoryProducer(this), DefaultViewModelExtrasProducer(null, this)
    )
    private val homeViewModel: HomeViewModel by ViewModelLazy(
        HomeViewModel::class, ActivityViewModelStoreProducer(this),
        DefaultViewModelFactoryProducer(this), DefaultViewModelExtrasProducer(null, this)
    )

    /**
     * count goes up once per countSends tick. isSend and watchId copy ClientDataViewModel LiveData
     * and decide what each tick sends to the watch.
     */
    var count = 0
    var isSend: Boolean = false
    var watchId: Int = 0
    var sendMyWatchesEvent = true

    /**
     * Checked once. When true, the camera capability is added as a local capability in onResume
     * and removed in onPause.
     */
    private val isCameraSupported by lazy {
        packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
    }

    companion object {
        /**
         * Length of one countSends tick: five seconds between node polls and data writes.
         */
        val countInterval = Duration.ofSeconds(5)

        private const val COUNT_PATH = "/count"
        private const val COUNT_KEY = "count"
        private const val STATUS_PATH = "/status"
        private const val STATUS_KEY = "key"
        private const val CAMERA_CAPABILITY = "camera"
        /**
         * Capability name used both by the install search and by this activity's capability-change
         * listener.
         */
        private const val CAPABILITY_WEAR_APP = "verify_remote_example_wear_app"

    }

    lateinit var billingHelper: BillingHelper

    fun showBanner() {
        // Pro users never see the ad container. hideBanner hides it whatever the status.
        if (!isPro) binding.flHiderAd.makeVisible()
    }

    fun hideBanner() {
        binding.flHiderAd.makeGone()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // These observers copy the watch's send flag and id into the fields that countSends reads
        // on every tick.
        clientDataViewModel.isConnected.observe(this, ConnectionStateLogObserver())

        clientDataViewModel.send.observe(this) {
            isSend = it
        }

        clientDataViewModel.wId.observe(this) {
            watchId = it
        }


        val capabilityInfo =
            Wearable.getCapabilityClient(this)
                .getCapability(
                    CAPABILITY_WEAR_APP,
                    CapabilityClient.FILTER_REACHABLE
                )

        capabilityInfo.addOnSuccessListener {
        }

        // Both node searches run once per onCreate as parallel child coroutines. Only the
        // repeatOnLifecycle block restarts on each resume, and it is cancelled on each pause.
        lifecycleScope.launch {
            launch {
                runFindWearDevicesWithApp()
            }
            launch {
                runFindAllWearDevices()
            }

            repeatOnLifecycle(Lifecycle.State.RESUMED) {

                // On each resume, a user recorded as purchased who is not yet pro has the
                // subscription checked after 3.5 s. A purchase counts as active only if it is both
                // acknowledged and in the PURCHASED state. If none is active and the view model's
                // user is still marked purchased, userPurchaseCancelled is called. Errors other
                // than cancellation are dropped and leave isPro as it was.
                launch {
                    if (currentUser?.purchased == true && !isPro) {
                        try {
                            delay(3500)
                            val query = billingHelper.queryPurchases()
                            val activeSubs = query.filter {
                                it.isAcknowledged && it.purchaseState == Purchase.PurchaseState.PURCHASED
                            }
                            val isActiveSub = activeSubs.isNotEmpty()
                            if (!isActiveSub) {
                                if (homeViewModel.user.value?.purchased == true) {
                                    homeViewModel.userPurchaseCancelled(currentUser?.uid ?: "")
                                }
                            }
                            isPro = isActiveSub
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                        }
                    }
                }
                // countSends loops on this RESUMED scope, so polling stops when the activity
                // pauses and starts again on resume.
                countSends(this)
            }
        }


        // The cast throws if the layout has no NavHostFragment with this id, so setContentView
        // must come first.
        val host = supportFragmentManager
            .findFragmentById(R.id.main_nav_host_fragment) as NavHostFragment
        navController = host.navController
        navController.addOnDestinationChangedListener(this)
        binding.navView.setupWithNavController(navController)

        // Returning false leaves the click unconsumed, so setupWithNavController still navigates
        // after the interstitial call. The same holds for the two items below.
        binding.navView.menu.findItem(R.id.homeFragment)?.setOnMenuItemClickListener {
            ApplovinInterstitialAd.showInterstitial(this)
            false
        }

        binding.navView.menu.findItem(R.id.settingsFragment)?.setOnMenuItemClickListener {
            ApplovinInterstitialAd.showInterstitial(this)
            false
        }

        binding.navView.menu.findItem(R.id.myWatchFacesFragment)?.setOnMenuItemClickListener {
            ApplovinInterstitialAd.showInterstitial(this)
            false
        }

        initBilling()
    }

    /**
     * Destinations that keep the bottom bar visible; onDestinationChanged hides the bar on every
     * other destination.
     */
    private val bottomNavList = setOf(
        R.id.settingsFragment,
        R.id.homeFragment,
        R.id.myWatchFacesFragment
    )

    override fun onDestinationChanged(
        controller: NavController, destination: NavDestination, arguments: Bundle?
    ) {
        if (bottomNavList.contains(destination.id)) {
            binding.navView.makeVisible()
        } else {
            binding.navView.makeGone()
        }
    }

    private fun initBilling() {
        // billingHelper is lateinit and stays unset until onCreate reaches this call. The
        // subscription check on resume reads it later.
        billingHelper = BillingHelper(this)

        homeViewModel.user.observe(this) { user ->
            currentUser = user
        }

        homeViewModel.watchfaces.observe(this) { list ->
            currentWatchFaces = list
        }

        billingHelper.init()

        // Copies the billing status into the field and into the IS_PRO preference. A null status
        // counts as not pro.
        billingHelper.isPro.observe(this) { isPro ->
            this.isPro = isPro ?: false
            if (isPro == true) {
                getPref().edit().putBoolean("IS_PRO", true).apply()
            } else {
                getPref().edit().putBoolean("IS_PRO", false).apply()
            }
        }

        billingHelper.boughtWatchfaceList.observe(this) { list ->
            _currentBoughtWatchfaceList.postValue(list)
        }

        // Matches billing with the stored user. Example: the user record lists face A (purchaseId
        // "a") and billing reports ["a","b"], where "b" is face B. currentWatchfaces is then
        // ["a"], so watchfacePurchaseBuy is called for B and nothing is cancelled. If billing
        // reported only ["b"], A would also go to watchfacePurchaseCancel. Each purchase id maps
        // to the first watch face that carries it.
        currentBoughtWatchfaceList.observe(this) { list ->
            val user = currentUser
            val watchfaces = currentWatchFaces


            if (user != null && watchfaces != null && list != null) {
                try {
                    val currentWatchfaces = watchfaces.filter {
                        user.purchasedWatchface.contains(it.id)
                    }.map {
                        it.purchaseId
                    }

                    for (purchasedItem in list) {
                        if (currentWatchfaces.isEmpty()) {
                            val matches = watchfaces.filter { it.purchaseId == purchasedItem }
                            if (matches.isNotEmpty()) {
                                homeViewModel.watchfacePurchaseBuy(watchFaceId = matches.first().id, userId = user.uid)
                            }
                        } else if (!currentWatchfaces.contains(purchasedItem)) {
                            val matches = watchfaces.filter { it.purchaseId == purchasedItem }
                            if (matches.isNotEmpty()) {
                                homeViewModel.watchfacePurchaseBuy(watchFaceId = matches.first().id, userId = user.uid)
                            }
                        }
                    }

                    if (currentWatchfaces.isNotEmpty()) {
                        for (user_watch_face in currentWatchfaces) {
                            if (!list.contains(user_watch_face)) {
                                val matches = watchfaces.filter { it.purchaseId == user_watch_face }
                                if (matches.isNotEmpty()) {
                                    homeViewModel.watchfacePurchaseCancel(
                                        watchFaceId = matches.first().id,
                                        userId = user.uid
                                    )
                                }
                            }
                        }
                    }
                } catch (e: NullPointerException) {
                }
            }
        }

        billingHelper.skuQueryError.observe(this, SkuQueryErrorObserver())
    }

    /**
     * Runs only for non-pro users. It selects MAX mediation, starts the SDK, and loads the banner
     * into flBanner plus an interstitial once the SDK calls back. The configuration passed to the
     * callback is not read.
     */
    fun loadBanner() {
        if (!isPro) {
            AppLovinSdk.getInstance(this).setMediationProvider(AppLovinMediationProvider.MAX)
            AppLovinSdk.getInstance(this).initializeSdk { configuration: AppLovinSdkConfiguration? ->
                ApplovinBanner.loadAdBanner(this, binding.flBanner)
                ApplovinInterstitialAd.loadInterstitial(this)
            }
        }
    }

    override fun onBackPressed() {
        // Back does nothing on the subscription-before-tutorial, tutorial and guide screens and
        // closes the app from home. From settings or my-watch-faces it switches the bottom tab to
        // home instead of popping the back stack.
        when (navController.currentDestination?.id) {
            R.id.subscriptionBeforeTutorialFragment -> {}
            R.id.tutorialFragment -> {}
            R.id.guideFragment -> {}
            R.id.homeFragment -> {
                finish()
            }
            R.id.settingsFragment,R.id.myWatchFacesFragment -> {
                binding.navView.selectedItemId = R.id.homeFragment
            }
            else -> {
                super.onBackPressed()
            }
        }

    }

    lateinit var navController: NavController

    override fun onResume() {
        super.onResume()
        dataClient.addListener(clientDataViewModel)
        messageClient.addListener(clientDataViewModel)
        capabilityClient.addListener(
            clientDataViewModel,
            Uri.parse("wear://"),
            CapabilityClient.FILTER_REACHABLE
        )
        capabilityClient.addListener(this, CAPABILITY_WEAR_APP)
        if (isCameraSupported) {
            lifecycleScope.launch {
                try {
                    capabilityClient.addLocalCapability(CAMERA_CAPABILITY).await()
                } catch (cancellationException: CancellationException) {
                    throw cancellationException
                } catch (exception: Exception) {
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        dataClient.removeListener(clientDataViewModel)
        messageClient.removeListener(clientDataViewModel)
        capabilityClient.removeListener(clientDataViewModel)
        capabilityClient.removeListener(this, CAPABILITY_WEAR_APP)

        // The camera capability is removed inside NonCancellable so the removal finishes even if
        // lifecycleScope is cancelled right after the pause.
        lifecycleScope.launch {
            withContext(NonCancellable) {
                removeCameraCapability()
            }
        }
    }

    suspend fun findAllWearDevices() {
        Log.e("HYU KOTA", "findAllWearDevices()")
        try {
            // Fetches the connected nodes and passes them to updateAllConnectedNodes on the main
            // thread. A failure is only logged and leaves allConnectedNodes as it was.
            val connectedNodesResponse = nodeClient.connectedNodes.await()
            withContext(Dispatchers.Main) {
                updateAllConnectedNodes(connectedNodesResponse.toMutableList())
            }
        } catch (exception: CancellationException) {
        } catch (throwable: Throwable) {
            Log.e("HYU KOTA", "Node request failed to return any results.")
            Log.e("HYU KOTA \u0415\u0422\u0410", throwable.message.toString())
        }
    }

    suspend fun findWearDevicesWithApp() {
        try {
            // FILTER_ALL also counts nodes that advertise the capability but are not reachable
            // right now. A cancellation is rethrown to the caller.
            val capabilityInfo = capabilityClient
                .getCapability(CAPABILITY_WEAR_APP, CapabilityClient.FILTER_ALL)
                .await()

            withContext(Dispatchers.Main) {
                updateWearNodesWithApp(capabilityInfo)
            }
        } catch (cancellationException: CancellationException) {
            throw cancellationException
        } catch (throwable: Throwable) {
            Log.e("HYU KOTA", "Capability request failed to return any results.")
        }
    }

    override fun onCapabilityChanged(capabilityInfo: CapabilityInfo) {
        Log.e("HYU KOTA", "onCapabilityChanged(): $capabilityInfo")
        // Takes the new node set straight from the event, then refreshes the connected-node list,
        // which calls updateUI once it arrives.
        wearNodesWithApp = capabilityInfo.nodes
        lifecycleScope.launch {
            findAllWearDevices()
        }
    }

    /**
     * Both start null. updateUI reports the app as not installed until both searches have filled
     * them.
     */
    var wearNodesWithApp: Set<Node>? = null
    var allConnectedNodes: List<Node>? = null

    fun updateUI() {
        Log.e("HYU KOTA", "updateUI()")
        Log.e("HYU KOTA", "wearNodesWithApp = $wearNodesWithApp")
        Log.e("HYU KOTA", "allConnectedNodes = $allConnectedNodes")
        val wearNodesWithApp = wearNodesWithApp
        val allConnectedNodes = allConnectedNodes
        if (wearNodesWithApp == null || allConnectedNodes == null) {
            Log.e("HYU KOTA", "Waiting on Results for both connected nodes and nodes with app")
            clientDataViewModel.updateInstallStatus(false)
            return
        }
        when {
            allConnectedNodes.isEmpty() -> {
                Log.e("HYU KOTA", "No devices")
                clientDataViewModel.updateInstallStatus(false)
            }
            wearNodesWithApp.isEmpty() -> {
                Log.e("HYU KOTA", "Missing on all devices")
                clientDataViewModel.updateInstallStatus(false)
            }
            wearNodesWithApp.size < allConnectedNodes.size -> {
                Log.e("HYU KOTA", "Installed on some devices")
                clientDataViewModel.updateInstallStatus(true)
            }
            wearNodesWithApp.contains(currentNode) -> {
                Log.e("HYU KOTA", "Installed on this device")
                clientDataViewModel.updateInstallStatus(true)
            }
            else -> {
                Log.e("HYU KOTA", "Installed on all devices(\u043d\u043e \u0454\u0442\u0430 \u043d\u0435 \u0442\u043e\u0447\u043d\u0430)")
            }
        }
    }

    suspend fun sendCount(count: Int) {
        try {
            // Writes the count under /count as an urgent data item, so it is sent without the Data
            // Layer's usual batching delay. Failures other than cancellation are dropped.
            val request = PutDataMapRequest.create(COUNT_PATH).apply {
                dataMap.putInt(COUNT_KEY, count)
            }.asPutDataRequest().setUrgent()

            dataClient.putDataItem(request).await()
        } catch (cancellationException: CancellationException) {
            throw cancellationException
        } catch (exception: Exception) {
        }
    }

    suspend fun sendStatus() {
        try {
            val request = PutDataMapRequest.create(STATUS_PATH).apply {
                // Random().nextInt(100) gives a value from 0 to 99 for each status item, built the
                // same urgent way as sendCount.
                dataMap.putInt(STATUS_KEY, Random().nextInt(100))
            }.asPutDataRequest().setUrgent()
            dataClient.putDataItem(request).await()

        } catch (cancellationException: CancellationException) {
            throw cancellationException
        } catch (exception: Exception) {
        }
    }

    /**
     * Selects the home tab after a short delay, then shows an interstitial or asks for a review.
     */
    fun setHomePage(showInter: Boolean) {
        // Handler() binds to the calling thread's looper, so this must be called from a thread
        // that has one, normally the main thread.
        Handler().postDelayed({
            binding.navView.selectedItemId = R.id.homeFragment
            if (showInter) {
                ApplovinInterstitialAd.showInterstitial(this)
            } else {
                Extensions.makeReview(this)
            }
        }, 100)
    }

    /**
     * Replaces the stored list, then redraws so the UI matches it.
     */
    fun updateAllConnectedNodes(connectedNodes: List<Node>) {
        allConnectedNodes = connectedNodes
        updateUI()
    }

    /**
     * Keeps only nodes reporting the capability, then redraws the UI.
     */
    fun updateWearNodesWithApp(capabilityInfo: CapabilityInfo) {
        wearNodesWithApp = capabilityInfo.nodes
        updateUI()
    }

    /**
     * Exceptions from the search propagate to the caller, which must handle them.
     */
    suspend fun runFindAllWearDevices() {
        // findAllWearDevices catches and logs its own failures.
        findAllWearDevices()
    }

    /**
     * Exceptions from the search propagate to the caller, which must handle them.
     */
    suspend fun runFindWearDevicesWithApp() {
        // findWearDevicesWithApp rethrows only cancellation and logs other failures.
        findWearDevicesWithApp()
    }

    /**
     * Any exception from removing the capability is caught, so callers see none; a cancellation of
     * the calling coroutine still propagates.
     */
    suspend fun removeCameraCapability() {
        try {
            capabilityClient.removeLocalCapability(CAMERA_CAPABILITY).await()
        } catch (cancellationException: CancellationException) {
            throw cancellationException
        } catch (e: Exception) {
        }
    }

    /**
     * Repeats once per countInterval until the scope is cancelled.
     */
    suspend fun countSends(scope: CoroutineScope) {

        // Start so that the first tick comes one second after launch
        var prev = Instant.now().minus(countInterval.minus(Duration.ofSeconds(1)))

        // isActive turns false when the RESUMED block is cancelled. delay also throws on
        // cancellation, which can end the loop sooner.
        while (scope.isActive) {
            // Node status updates on its own thread, so they may land after this tick's send check.
            Thread {
                try {
                    // An empty node list clears both the connection status and the device name.
                    if (getNodes().isEmpty()) {
                        clientDataViewModel.updateConnectStatus(false)
                        clientDataViewModel.setConnectedDeviceName("")
                    } else {
                        currentNode = getNodes().first()
                        // updateUI reads currentNode, so the install check counts once the loop knows the watch.
                        updateUI()
                        // The device name and nearby flag both come from the first connected node.
                        clientDataViewModel.setConnectedDeviceName(getNodes().first().displayName)
                        clientDataViewModel.updateConnectStatus(getNodes().first().isNearby)
                    }
                } catch (_: Throwable) {
                }
            }.start()
            // Waits out the rest of the interval, e.g. 5 s interval with 2 s elapsed waits 3 s.
            delay(Duration.between(Instant.now(), prev.plus(countInterval)).toMillis())
            // prev is reset after the wait and before sending, so time spent sending is taken out
            // of the next wait. Example: a send that takes 1 s leaves a 4 s wait before the next
            // tick.
            prev =
                Instant.now()
            // When the watch has flagged a send, the watch id goes out as the count and the flag
            // is cleared through updateSendStatus(false). Otherwise a random status item is
            // written on every tick.
            if (isSend) {
                // A watchId of 0 skips sending and leaves the send status unchanged.
                if (watchId != 0) {
                    sendCount(watchId)
                    clientDataViewModel.updateSendStatus(false)
                }
            } else {
                sendStatus()
            }
            count++
        }
    }
}

package com.nordelor.watch.faces.maker.igor.billing

import android.app.Activity
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.nordelor.watch.faces.maker.igor.Extensions
import com.nordelor.watch.faces.maker.igor.utils.Constants
import java.util.Currency
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The app's side of Google Play Billing: products, buying and the pro state. Subscriptions (ids
 * starting with "sub") and the lifetime purchase make the user pro; any other in-app product is a
 * single watch face, listed in [boughtWatchfaceList] by its purchase id.
 */
class BillingHelper(private val activity: Activity) : PurchasesUpdatedListener {

    /** The store's error, handed out once (see Extensions.Event). */
    class Event<T>(content: T) : Extensions.Event<T>(content)

    private val handler = Handler(Looper.getMainLooper())

    private val billingClient: BillingClient = BillingClient.newBuilder(activity)
        .setListener(this)
        .enablePendingPurchases()
        .build()

    /** Purchases the library reported in this process, by purchase token. */
    private val knownPurchases = linkedMapOf<String, Purchase>()

    private val _isPro = MutableLiveData<Boolean>()

    @get:JvmName("isProData")
    val isPro: LiveData<Boolean> get() = _isPro
    fun isPro(): LiveData<Boolean> = _isPro

    private val _isPurchased = MutableLiveData<Boolean>()
    val isPurchased: LiveData<Boolean> get() = _isPurchased

    private val _boughtWatchfaceList = MutableLiveData<List<String>>()
    val boughtWatchfaceList: LiveData<List<String>> get() = _boughtWatchfaceList

    private val _skuQueryError = MutableLiveData<Event<String>?>()

    @get:JvmName("skuQueryErrorData")
    val skuQueryError: LiveData<Event<String>?> get() = _skuQueryError
    fun getSkuQueryError(): LiveData<Event<String>?> = _skuQueryError

    /**
     * Connects to the store and reads the purchases it holds. isPro always gets a value: false when
     * the store can't be reached.
     */
    fun init() {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    refreshPurchases()
                } else {
                    _isPro.postValue(false)
                }
            }

            override fun onBillingServiceDisconnected() {
                if (_isPro.value == null) _isPro.postValue(false)
            }
        })
    }

    private fun refreshPurchases() {
        val all = mutableListOf<Purchase>()
        billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS) { _, subs ->
            all += subs
            billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP) { _, inApp ->
                all += inApp
                all.forEach { knownPurchases[it.purchaseToken] = it }
                publish()
            }
        }
    }

    /**
     * The products' details, delivered on the main thread. A failed query posts [skuQueryError]
     * instead; a new query clears the previous error.
     */
    fun querySubSku(
        skus: List<String>,
        skuType: String = BillingClient.SkuType.SUBS,
        onResult: (List<SkuDetails>) -> Unit
    ) {
        _skuQueryError.value = null
        val params = SkuDetailsParams.newBuilder().setSkusList(skus).setType(skuType).build()
        billingClient.querySkuDetailsAsync(params) { result, details ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK && details != null) {
                handler.post { onResult(details) }
            } else {
                _skuQueryError.postValue(Event(result.debugMessage.ifEmpty { "code ${result.responseCode}" }))
            }
        }
    }

    fun launchBillingFlow(activity: Activity, skuDetails: SkuDetails) {
        val params = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build()
        billingClient.launchBillingFlow(activity, params)
    }

    /**
     * The purchases the store holds; where it can't be reached, those it reported in this process.
     */
    suspend fun queryPurchases(): List<Purchase> {
        if (!billingClient.isReady) return knownPurchases.values.toList()
        return suspendCancellableCoroutine { continuation ->
            billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS) { _, purchases ->
                continuation.resume(purchases)
            }
        }
    }

    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        if (result.responseCode != BillingClient.BillingResponseCode.OK || purchases == null) return
        purchases.forEach { purchase ->
            knownPurchases[purchase.purchaseToken] = purchase
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged) {
                val params = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken).build()
                billingClient.acknowledgePurchase(params) { }
            }
        }
        publish()
        if (purchases.any { it.purchaseState == Purchase.PurchaseState.PURCHASED && !it.grantsPro() }) {
            _isPurchased.postValue(true)
        }
    }

    private fun publish() {
        val bought = knownPurchases.values.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
        _isPro.postValue(bought.any { it.grantsPro() })
        _boughtWatchfaceList.postValue(bought.filterNot { it.grantsPro() }.flatMap { it.skus })
    }

    private fun Purchase.grantsPro() =
        skus.any { it.startsWith("sub") || it == Constants.Subscribes.PURCHASE_WATCHFACE_LIFETIME_5 }

    object SkuUtils {
        private const val MICROS = 1_000_000.0

        private fun format(skuDetails: SkuDetails, amount: Double): String {
            val symbol = try {
                Currency.getInstance(skuDetails.priceCurrencyCode).symbol
            } catch (e: IllegalArgumentException) {
                skuDetails.priceCurrencyCode
            }
            return symbol + "%.2f".format(amount)
        }

        /** The product's price, as the store formats it. */
        fun convertPrice(skuDetails: SkuDetails): String = skuDetails.price

        @JvmName("convertPriceOf")
        fun SkuDetails.convertPrice(): String = convertPrice(this)

        /** The price divided into [parts] periods (1, 4 weeks, 30 days, 52 weeks, 365 days). */
        fun calculatePeriodPrice(skuDetails: SkuDetails, parts: Int): String =
            format(skuDetails, skuDetails.priceAmountMicros / MICROS / parts)

        @JvmName("calculatePeriodPriceOf")
        fun SkuDetails.calculatePeriodPrice(parts: Int): String = calculatePeriodPrice(this, parts)

        /** The price before a discount of [percent] percent. */
        fun calculateOldPrice(skuDetails: SkuDetails, percent: Int): String =
            format(skuDetails, skuDetails.priceAmountMicros / MICROS * 100 / (100 - percent))
    }
}

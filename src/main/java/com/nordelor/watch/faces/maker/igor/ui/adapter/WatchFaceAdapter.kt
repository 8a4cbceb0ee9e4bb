/*
 * Shows a list of Watchface items in a RecyclerView, with ListAdapter diffing each new list
 * against the old one. Each row loads its preview image with Picasso and passes clicks on its root
 * to the callback given to the constructor. For a pro item the user does not own, the row asks the
 * activity's billing helper for the item's in-app product details. When they arrive, it writes the
 * price into the pro label on the UI thread. Every other row keeps that label hidden.
 */
package com.nordelor.watch.faces.maker.igor.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.nordelor.watch.faces.maker.igor.Extensions.getPref
import com.nordelor.watch.faces.maker.igor.Extensions.makeGone
import com.nordelor.watch.faces.maker.igor.Extensions.makeVisible
import com.nordelor.watch.faces.maker.igor.R
import com.nordelor.watch.faces.maker.igor.billing.BillingHelper
import com.nordelor.watch.faces.maker.igor.data.models.Watchface
import com.nordelor.watch.faces.maker.igor.databinding.WatchFaceItemBinding
import com.nordelor.watch.faces.maker.igor.ui.activity.MainActivity
import com.squareup.picasso.Picasso

class WatchFaceAdapter(
    private val mainActivity: MainActivity,
    private val purchasedList: List<Int>,
    private val onWatchFaceItemClick: (Watchface) -> Unit
) : ListAdapter<Watchface, WatchFaceAdapter.WatchFaceItemViewHolder>(object : DiffUtil.ItemCallback<Watchface>() {
    /**
     * Items count as the same only when they are equal as whole objects, so an item whose fields
     * change is treated as a different item rather than an updated one.
     */
    override fun areItemsTheSame(oldItem: Watchface, newItem: Watchface): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: Watchface, newItem: Watchface): Boolean {
        return oldItem == newItem
    }
}) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WatchFaceItemViewHolder {
        val binding = WatchFaceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WatchFaceItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: WatchFaceItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class WatchFaceItemViewHolder(private val binding: WatchFaceItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The pro label is shown only if the item is pro, its id is absent from purchasedList, and
         * the IS_PRO preference is false. For example, a pro item with id 5 and purchasedList [3,
         * 5] shows no label.
         */
        fun bind(watchFaceItem: Watchface) {
            // -- set pro -- //
            if (watchFaceItem.isPro && !(purchasedList.contains(watchFaceItem.id) ||
                        binding.tvIsPro.context.getPref().getBoolean("IS_PRO", false))
            ) {
                initBilling(watchFaceItem.purchaseId, binding.tvIsPro)
            } else {
                binding.tvIsPro.makeGone()
            }

            // set image from url picasso
            Picasso.get().load(watchFaceItem.preview).into(binding.ivWatch)


            binding.clRoot.setOnClickListener {
                onWatchFaceItemClick(watchFaceItem)
            }

        }
    }


    private fun initBilling(purchaseId: String, tvIsPro: AppCompatTextView) {
        mainActivity.billingHelper.apply {
            // The label is hidden until the query answers, and it stays hidden if the returned
            // list is empty or no product in it matches purchaseId.
            tvIsPro.makeGone()
            querySubSku(
                listOf(purchaseId),
                BillingClient.SkuType.INAPP
            ) { skuDetailsList ->
                mainActivity.runOnUiThread {
                    skuDetailsList.forEach {
                        if (it.sku == purchaseId) {
                            tvIsPro.text = mainActivity.getString(
                                R.string.price_annually,
                                BillingHelper.SkuUtils.calculatePeriodPrice(it, 1)
                            )
                            tvIsPro.makeVisible()
                        }
                    }
                }
            }
        }
    }

}

/*
 * Shows a row of WearBrand icons and keeps one highlighted, tracked by the adapter-wide
 * selectedPos that every bind reads to set the icon's selected state. A click reports the brand to
 * onItemClick, then marks the old and new rows changed so both rebind with the updated highlight.
 * Items match only when they are equal, for both identity and contents.
 */
package com.nordelor.watch.faces.maker.igor.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nordelor.watch.faces.maker.igor.data.models.WearBrand
import com.nordelor.watch.faces.maker.igor.databinding.ItemBrandBinding

class BrandsAdapter(private val onItemClick: (WearBrand) -> Unit) :
    ListAdapter<WearBrand, BrandsAdapter.BrandViewHolder>(object : DiffUtil.ItemCallback<WearBrand>() {
        override fun areItemsTheSame(oldItem: WearBrand, newItem: WearBrand): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: WearBrand, newItem: WearBrand): Boolean {
            return oldItem == newItem
        }
    }) {

    // Starts at 0, so the first brand shows as selected before any click; submitting a new list
    // does not reset it.
    var selectedPos = 0

    inner class BrandViewHolder(private var binding: ItemBrandBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(wearBrand: WearBrand) {
            binding.apply {
                ivIcon.isSelected = adapterPosition == selectedPos
                ivIcon.setImageResource(wearBrand.iconDrawable)
                binding.root.setOnClickListener {
                    onItemClick.invoke(wearBrand)
                    // The old row has to be notified before selectedPos is overwritten, since it
                    // is the only record of that row. Rebinding happens later, when selectedPos
                    // already holds the new value. Example: 0 selected, tap row 2, so rows 0 and 2
                    // rebind, 0 unhighlighted and 2 highlighted.
                    notifyItemChanged(selectedPos)
                    selectedPos = adapterPosition
                    notifyItemChanged(selectedPos)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandViewHolder {
        val binding = ItemBrandBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BrandViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BrandViewHolder, position: Int) {
        holder.bind(currentList[position])
    }
}

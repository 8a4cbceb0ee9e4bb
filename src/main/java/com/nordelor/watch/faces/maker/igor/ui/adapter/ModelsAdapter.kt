/*
 * Shows a list of WearDevice model names with one highlighted entry, tracked by the adapter-wide
 * selectedPos that each bind checks to set the text view's selected state. A tap passes the device
 * to onItemClick, then invalidates the old and new rows so both redraw. Devices count as the same
 * item only when they are equal.
 */
package com.nordelor.watch.faces.maker.igor.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nordelor.watch.faces.maker.igor.data.models.WearDevice
import com.nordelor.watch.faces.maker.igor.databinding.ItemWearModelBinding

class ModelsAdapter(private val onItemClick: (WearDevice) -> Unit) :
    ListAdapter<WearDevice, ModelsAdapter.ModelViewHolder>(object : DiffUtil.ItemCallback<WearDevice>() {
        override fun areItemsTheSame(oldItem: WearDevice, newItem: WearDevice): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: WearDevice, newItem: WearDevice): Boolean {
            return oldItem == newItem
        }
    }) {

    // Starts at 0, so the first model appears selected before the user picks one; a new list does
    // not reset it.
    var selectedPos = 0

    inner class ModelViewHolder(private var binding: ItemWearModelBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(wearDevice: WearDevice) {
            binding.apply {
                tvModel.isSelected = adapterPosition == selectedPos
                tvModel.text = wearDevice.model
                binding.root.setOnClickListener {
                    onItemClick.invoke(wearDevice)
                    // The old index is notified before it is replaced, because the rebind happens
                    // on the next layout, when selectedPos holds the new value. Example: 1
                    // selected, tap 4, so row 1 loses the highlight and row 4 gains it.
                    notifyItemChanged(selectedPos)
                    selectedPos = adapterPosition
                    notifyItemChanged(selectedPos)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModelViewHolder {
        val binding = ItemWearModelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ModelViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ModelViewHolder, position: Int) {
        holder.bind(currentList[position])
    }
}

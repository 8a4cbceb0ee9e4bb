/*
 * Lists categories, each with a title, a tap target that opens the whole category, and a
 * horizontal nested list of its watch faces. Each view holder owns one WatchFaceAdapter and reuses
 * it on every bind, refilling it with the bound category's faces. Taps travel upward: a face tap
 * goes from the nested adapter to onWatchFaceItemClick, and the "all" label hands the category to
 * onAllItemClick. mainActivity and purchasedList are passed unchanged to every nested adapter.
 */
package com.nordelor.watch.faces.maker.igor.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nordelor.watch.faces.maker.igor.data.models.Category
import com.nordelor.watch.faces.maker.igor.data.models.CategoryItem
import com.nordelor.watch.faces.maker.igor.data.models.Watchface
import com.nordelor.watch.faces.maker.igor.databinding.CategoryItemBinding
import com.nordelor.watch.faces.maker.igor.ui.activity.MainActivity

class CategoryItemAdapter(
    private val mainActivity: MainActivity,
    private val purchasedList: List<Int>,
    private val onWatchFaceItemClick: (Watchface) -> Unit,
    private val onAllItemClick: (Category) -> Unit
) : ListAdapter<CategoryItem, CategoryItemAdapter.CategoryItemViewHolder>(object : DiffUtil.ItemCallback<CategoryItem>() {

    override fun areItemsTheSame(oldItem: CategoryItem, newItem: CategoryItem): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: CategoryItem, newItem: CategoryItem): Boolean {
        return oldItem == newItem
    }
}) {

    inner class CategoryItemViewHolder(private val binding: CategoryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Created once per holder, not per bind. When a recycled holder binds another category,
         * submitList diffs the new faces against the previous category's list.
         */
        private val watchFaceAdapter =
            WatchFaceAdapter(mainActivity, purchasedList) { onWatchFaceItemClick.invoke(it) }

        fun bind(categoryItem: CategoryItem) {
            binding.apply {
                tvCategoryTitle.text = categoryItem.category.title
                // Set again on each bind so the listener captures the category now bound, not the
                // one from an earlier bind of this recycled holder.
                tvCategoryAll.setOnClickListener {
                    onAllItemClick.invoke(categoryItem.category)
                }

                rvWatchFaces.apply {
                    // A new horizontal, non-reversed layout manager is attached on every bind. Its
                    // context comes from the title view.
                    layoutManager = LinearLayoutManager(
                        binding.tvCategoryTitle.context,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )

                    adapter = watchFaceAdapter
                    // ListAdapter runs the diff off the main thread, so the nested row may show
                    // the previous faces briefly until the new list is applied.
                    watchFaceAdapter.submitList(categoryItem.watchfaces)

                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryItemViewHolder {
        val binding = CategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CategoryItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CategoryItemViewHolder, position: Int) {
        holder.bind(currentList[position])
    }
}

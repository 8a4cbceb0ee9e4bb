/*
 * Shows watch faces as news cards. Each card's banner image depends only on the holder's position,
 * not on the Watchface it shows. The Watchface is used only to report a tap through
 * onWatchFaceItemClick. Items match only when they are equal, for both identity and contents.
 */
package com.nordelor.watch.faces.maker.igor.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nordelor.watch.faces.maker.igor.R
import com.nordelor.watch.faces.maker.igor.data.models.Watchface
import com.nordelor.watch.faces.maker.igor.databinding.NewsItemBinding

class NewsAdapter(
    private val onWatchFaceItemClick: (Watchface) -> Unit
) : ListAdapter<Watchface, NewsAdapter.NewsItemViewHolder>(object : DiffUtil.ItemCallback<Watchface>() {

    override fun areItemsTheSame(oldItem: Watchface, newItem: Watchface): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: Watchface, newItem: Watchface): Boolean {
        return oldItem == newItem
    }
}) {

    inner class NewsItemViewHolder(private val binding: NewsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(watchFace: Watchface) {
            binding.apply {
                // Positions 0 to 4 map to the three news drawables in turn: 0 and 3 use
                // img_news_3, 1 and 4 use img_news_1, and 2 uses img_news_2. Positions 5 and above
                // set no image, so the view keeps the image from the layout or from a previous
                // bind.
                when (this@NewsItemViewHolder.position) {
                    0 -> binding.ivNews.setImageResource(R.drawable.img_news_3)
                    1 -> binding.ivNews.setImageResource(R.drawable.img_news_1)
                    2 -> binding.ivNews.setImageResource(R.drawable.img_news_2)
                    3 -> binding.ivNews.setImageResource(R.drawable.img_news_3)
                    4 -> binding.ivNews.setImageResource(R.drawable.img_news_1)
                }
                // Set on each bind so a recycled card reports the watch face it now shows.
                clRoot.setOnClickListener {
                    onWatchFaceItemClick.invoke(watchFace)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsItemViewHolder {
        val binding = NewsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NewsItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NewsItemViewHolder, position: Int) {
        holder.bind(currentList[position])
    }
}

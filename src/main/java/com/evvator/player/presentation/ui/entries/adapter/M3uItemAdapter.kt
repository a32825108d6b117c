/*
 * RecyclerView adapter for M3U items: submitList hands new lists to ListAdapter, which diffs them
 * in the background with M3uItemDiffCallback and rebinds only changed rows. Each holder inflates
 * M3uItemLayoutBinding, shows the title and forwards a row click to the listener with the item at
 * that row's current position.
 */
package com.evvator.player.presentation.ui.entries.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evvator.player.R
import com.evvator.player.databinding.M3uItemLayoutBinding
import com.evvator.player.domain.model.M3uItem

class M3uItemAdapter(
    private val listener: OnItemClickListener
) : ListAdapter<M3uItem, M3uItemAdapter.M3uItemViewHolder>(M3uItemDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): M3uItemViewHolder {
        // attachToParent is false because RecyclerView adds the row to its parent itself.
        val binding = M3uItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return M3uItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: M3uItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class M3uItemViewHolder(
        private val binding: M3uItemLayoutBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Attached once per holder; the item is looked up at click time.
            binding.root.setOnClickListener {
                val position = adapterPosition
                // A row being removed, or one whose data changed before the next layout, reports
                // NO_POSITION; such a click is dropped.
                if (position != RecyclerView.NO_POSITION) {
                    listener.onItemClick(getItem(position))
                }
            }
        }

        fun bind(m3uItem: M3uItem) {
            binding.tvTitle.text = m3uItem.title
            // The app loads no images, so every channel shows the same placeholder icon.
            binding.ivIcon.setImageResource(R.drawable.ic_channel)
        }
    }

    interface OnItemClickListener {
        fun onItemClick(m3uItem: M3uItem)
    }

    class M3uItemDiffCallback : DiffUtil.ItemCallback<M3uItem>() {
        override fun areItemsTheSame(oldItem: M3uItem, newItem: M3uItem): Boolean {
            // Same id means same row, so an edited item is updated in place instead of being
            // removed and inserted.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: M3uItem, newItem: M3uItem): Boolean {
            // Any difference M3uItem's equals reports makes the row rebind through
            // onBindViewHolder.
            return oldItem == newItem
        }
    }
}

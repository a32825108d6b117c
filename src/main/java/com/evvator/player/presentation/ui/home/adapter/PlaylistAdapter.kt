/*
 * Shows playlists in a RecyclerView, with each row giving a title and a channel count, and reports
 * row taps to the listener passed in. ListAdapter diffs each submitted list on a background thread
 * with PlaylistDiffCallback. Rows are read back by position through getItem, so a tap resolves
 * against the list the adapter currently holds.
 */
package com.evvator.player.presentation.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evvator.player.databinding.PlaylistLayoutBinding
import com.evvator.player.domain.model.M3uPlaylist

class PlaylistAdapter(
    private val listener: OnItemClickListener
) : ListAdapter<M3uPlaylist, PlaylistAdapter.PlaylistViewHolder>(PlaylistDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaylistViewHolder {
        val binding = PlaylistLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PlaylistViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PlaylistViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * The holder is inner so that its click handler can call the adapter's getItem.
     */
    inner class PlaylistViewHolder(
        private val binding: PlaylistLayoutBinding
            ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The click listener is set once per holder, not in bind. It looks up the item at tap
         * time, so a recycled holder reports the playlist it currently shows.
         */
        init {
            binding.root.setOnClickListener {
                val position = adapterPosition
                // adapterPosition is NO_POSITION while the row is being removed or before a layout
                // pass, and such taps are ignored.
                if (position != RecyclerView.NO_POSITION) {
                    val m3uPlaylist = getItem(position)
                    listener.onPlaylistClick(m3uPlaylist)
                }
            }
        }

        fun bind(m3uPlaylist: M3uPlaylist) {
            binding.tvTitle.text = m3uPlaylist.title
            binding.tvCount.text = m3uPlaylist.channelsCount.toString()
        }
    }

    interface OnItemClickListener {
        fun onPlaylistClick(m3uPlaylist: M3uPlaylist)
    }

    class PlaylistDiffCallback : DiffUtil.ItemCallback<M3uPlaylist>() {
        override fun areItemsTheSame(oldItem: M3uPlaylist, newItem: M3uPlaylist): Boolean {
            // Identity is the id alone. A playlist whose title changes but keeps its id is treated
            // as the same row and rebound rather than removed and reinserted.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: M3uPlaylist, newItem: M3uPlaylist): Boolean {
            // Content change is judged by M3uPlaylist's own equals, so a row is rebound whenever
            // that reports a difference.
            return oldItem == newItem
        }

    }

}

/*
 * Shows the view model's M3U playlists in a list and lets the user open one, add one or swipe one
 * away to delete it. onViewCreated sets up the list, the swipe handler, an observer on uiState and
 * the button clicks, in that order. Each Resource state from uiState decides which of four views
 * is visible: the list, the empty layout, the error layout or the progress bar. Deleting, retrying
 * and closing the add sheet all call back into the view model, and the observer reacts to whatever
 * state comes next.
 */
package com.evvator.player.presentation.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evvator.player.R
import com.evvator.player.databinding.FragmentHomeBinding
import com.evvator.player.domain.model.M3uPlaylist
import com.evvator.player.presentation.ui.add.AddPlaylistBottomSheet
import com.evvator.player.presentation.ui.home.adapter.PlaylistAdapter
import com.evvator.player.presentation.utils.Resource
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(), PlaylistAdapter.OnItemClickListener, View.OnClickListener{

    private var _binding: FragmentHomeBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so it may only be used while the
     * view exists.
     */
    private val binding get() = _binding!!

    private val viewModel: HomeViewModel by viewModels()
    private lateinit var playlistAdapter: PlaylistAdapter
    private var mInterstitialAd: InterstitialAd? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupPlaylistsRecyclerView()
        setupSwipeToDelete()
        observeForPlaylists()
        binding.btnAddPlaylist.setOnClickListener(this)
        binding.btnTryAgain.setOnClickListener(this)
        binding.fabAddPlaylist.setOnClickListener(this)
    }

    private fun setupPlaylistsRecyclerView() {
        // Passing this fragment as the listener routes row taps to onPlaylistClick.
        playlistAdapter = PlaylistAdapter(this)
        binding.rvPlaylists.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = playlistAdapter
        }
    }

    private fun setupSwipeToDelete() {
        // Drag flags of 0 turn off dragging, while a swipe left or right calls onSwiped.
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(
            0,
            ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        ) {
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // Rows cannot be reordered, so no move is ever accepted.
                return false
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                val position = viewHolder.adapterPosition
                // The playlist is captured now, so the dialog acts on the swiped item even if the
                // list changes while the dialog is open.
                val playlist = playlistAdapter.currentList[position]
                MaterialAlertDialogBuilder(requireContext()).apply {
                    setTitle(getString(R.string.delete_playlist))
                    setMessage(getString(R.string.are_you_sure_you_want_to_delete_this_playlist))
                    // The swiped row is not restored here. Whether it disappears depends on the
                    // list the view model publishes next.
                    setPositiveButton(getString(R.string.delete)) { dialog, _ ->
                        viewModel.deletePlaylist(playlist)
                        dialog.dismiss()
                    }

                    setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                        playlistAdapter.notifyItemChanged(position)
                        dialog.dismiss()
                    }
                    // Back press or an outside tap restores the row the same way Cancel does.
                    setOnCancelListener { dialog ->
                        dialog.dismiss()
                        playlistAdapter.notifyItemChanged(position)
                    }
                    show()
                }
            }

        }).attachToRecyclerView(binding.rvPlaylists)
    }

    private fun observeForPlaylists() {
        lifecycleScope.launch {
            // Bound to viewLifecycleOwner, so updates stop at onDestroyView, before the binding is
            // cleared.
            viewModel.uiState.observe(viewLifecycleOwner) {
                when (it) {
                    is Resource.Loading -> onLoading()
                    is Resource.Error -> onError()
                    is Resource.Success -> onSuccess(it.data)
                    is Resource.Empty -> showProgressBar(false)
                }
            }
        }
    }

    private fun onSuccess(playlist: List<M3uPlaylist>) {
        if (playlist.isEmpty()) {
            // An empty list is still submitted so that rows from an earlier list are cleared.
            playlistAdapter.submitList(playlist)
            showEmptyLayout(true)
            showErrorLayout(false)
            showProgressBar(false)
            showPlaylistsRecyclerView(false)
        } else {
            playlistAdapter.submitList(playlist)
            showPlaylistsRecyclerView(true)
            showErrorLayout(false)
            showEmptyLayout(false)
            showProgressBar(false)
        }
    }

    private fun onLoading() {
        showProgressBar(true)
        showErrorLayout(false)
        showEmptyLayout(false)
        showPlaylistsRecyclerView(false)
    }

    private fun onError() {
        showErrorLayout(true)
        showEmptyLayout(false)
        showProgressBar(false)
        showPlaylistsRecyclerView(false)
    }

    private fun showPlaylistsRecyclerView(isVisible: Boolean) {
        binding.rvPlaylists.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun showErrorLayout(isVisible: Boolean) {
        binding.errorLayout.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun showEmptyLayout(isVisible: Boolean) {
        binding.emptyLayout.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun showProgressBar(isVisible: Boolean) {
        binding.progressBar.root.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Passes the tapped playlist as a navigation argument to the entries screen.
     */
    override fun onPlaylistClick(m3uPlaylist: M3uPlaylist) {
        val action =
            HomeFragmentDirections.actionHomeFragmentToEntriesFragment(
                m3uPlaylist
            )
        findNavController().navigate(action)
    }

    override fun onClick(view: View?) {
        // A null view gives a null id, which matches no branch, so nothing happens.
        when (view?.id) {
            R.id.btn_add_playlist -> showAddPlaylistBottomSheet()
            // Retry asks for the playlists again, and the observer shows the result.
            R.id.btn_try_again -> viewModel.loadPlaylists()
            R.id.fab_add_playlist -> showAddPlaylistBottomSheet()
        }
    }

    private fun showAddPlaylistBottomSheet() {
        val addPlaylistBottomSheet = AddPlaylistBottomSheet()
        addPlaylistBottomSheet.setOnDismissListener(object : AddPlaylistBottomSheet.OnDismissListener {
            // Reloads on every dismiss, whether or not a playlist was added.
            override fun onDismiss() {
                viewModel.loadPlaylists()
            }
        })
        // The child fragment manager ties the sheet to this fragment's lifecycle.
        addPlaylistBottomSheet.show(childFragmentManager, "Add")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the destroyed view can be freed. The binding getter throws
        // after this.
        _binding = null
    }
}

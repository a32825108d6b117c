/*
 * Shows the entries of the playlist passed as a navigation argument in a grid, filters them
 * through a search box, and opens the player for a tapped entry. Once the view exists, it builds
 * the grid, sets up the search listeners, starts collecting the view model's uiState and then asks
 * for the playlist's items. Searches and cleared queries go to the view model by playlist id, and
 * their results come back through the same state stream. Loading, Success and Error each leave one
 * area visible (progress bar, list or empty layout, error layout). The binding is held only
 * between onCreateView and onDestroyView.
 */
package com.evvator.player.presentation.ui.entries

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.evvator.player.databinding.FragmentEntriesBinding
import com.evvator.player.domain.model.M3uItem
import com.evvator.player.presentation.ui.entries.adapter.M3uItemAdapter
import com.evvator.player.presentation.ui.player.PlayerActivity
import com.evvator.player.presentation.utils.Constants
import com.evvator.player.presentation.utils.GridSpacingItemDecoration
import com.evvator.player.presentation.utils.RecycleViewUtils
import com.evvator.player.presentation.utils.Resource
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EntriesFragment : Hilt_EntriesFragment(), M3uItemAdapter.OnItemClickListener {

    private var _binding: FragmentEntriesBinding? = null
    /**
     * The non-null getter throws if used before onCreateView or after onDestroyView has cleared
     * _binding.
     */
    private val binding get() = _binding!!
    private lateinit var entriesAdapter: M3uItemAdapter
    /**
     * The view model is scoped to the fragment, not its view, so it and its state outlive a view
     * recreation.
     */
    private val viewModel: EntriesViewModel by viewModels()

    private val args: EntriesFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        _binding = FragmentEntriesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupEntriesRecyclerView()
        setupSearchView()
        observeForPlaylists()
    }

    private fun setupEntriesRecyclerView() {
        entriesAdapter = M3uItemAdapter(this)

        binding.rvEntries.apply {
            setHasFixedSize(true)
            // The column count is computed once and shared by the layout manager and the spacing
            // decoration, so both agree on the grid.
            val columnCount = RecycleViewUtils.calculateNoOfColumns(
                requireContext(),
                150f
            )
            layoutManager = GridLayoutManager(requireContext(), columnCount)
            addItemDecoration(
                GridSpacingItemDecoration(columnCount, 1, false)
            )
            adapter = entriesAdapter
        }
    }

    private fun setupSearchView() {
        // Non-empty queries are wrapped in '%' to match anywhere in the entry
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Both listeners return true, marking the event as handled. An empty submit also
                // drops focus, reloads the full list and scrolls to the top.
                if (query!!.isEmpty()) {
                    binding.searchView.clearFocus()
                    viewModel.loadItems(args.playlist.id)
                    binding.rvEntries.smoothScrollToPosition(0)
                } else {
                    viewModel.searchItems(args.playlist.id, "%${query}%")
                }
                return true
            }

            // This runs on every text change, so each keystroke starts a new search. Clearing the
            // text reloads all items but keeps focus, unlike an empty submit.
            override fun onQueryTextChange(newText: String?): Boolean {
                if (newText!!.isEmpty()) {
                    viewModel.loadItems(args.playlist.id)
                    binding.rvEntries.smoothScrollToPosition(0)
                } else {
                    viewModel.searchItems(args.playlist.id, "%${newText}%")
                }
                return true
            }
        })
    }

    private fun observeForPlaylists() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is STARTED, restarts on each return to STARTED,
            // and ends with the view, so each view has one collector.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // uiState is converted with asFlow, which hands the current value to each new
                // collector, so a restart redraws the latest state.
                viewModel.uiState.asFlow()
                    .collect { uiState ->
                        when(uiState) {
                            is Resource.Empty -> showProgressBar(false)
                            is Resource.Error -> onError()
                            is Resource.Loading -> onLoading()
                            is Resource.Success -> onSuccess(uiState.data)
                        }
                    }
            }
        }

        // This runs on every onViewCreated, after the collector is launched. The result is still
        // seen, because the observed uiState keeps its latest value.
        viewModel.loadItems(args.playlist.id)
    }

    private fun onSuccess(items: List<M3uItem>) {
        // An empty result skips submitList, so the adapter keeps its previous items while the list
        // is hidden.
        if (items.isEmpty()) {
            showEmptyLayout(true)
            showErrorLayout(false)
            showProgressBar(false)
            showEntriesRecyclerView(false)
        } else {
            entriesAdapter.submitList(items)
            showEntriesRecyclerView(true)
            showErrorLayout(false)
            showEmptyLayout(false)
            showProgressBar(false)
        }
    }

    private fun onError() {
        showErrorLayout(true)
        showEmptyLayout(false)
        showProgressBar(false)
        showEntriesRecyclerView(false)
    }

    private fun onLoading() {
        showProgressBar(true)
        showErrorLayout(false)
        showEmptyLayout(false)
        showEntriesRecyclerView(false)
    }

    private fun showEntriesRecyclerView(isVisible: Boolean) {
        binding.rvEntries.isVisible = isVisible
    }

    private fun showErrorLayout(isVisible: Boolean) {
        binding.errorLayout.isVisible = isVisible
    }

    private fun showEmptyLayout(isVisible: Boolean) {
        binding.emptyLayout.isVisible = isVisible
    }

    private fun showProgressBar(isVisible: Boolean) {
        binding.progressBar.root.isVisible = isVisible
    }

    override fun onItemClick(m3uItem: M3uItem) {
        // Only the title and URL are passed to the player, as string extras. Each tap starts a new
        // activity.
        val intent = Intent(requireContext(), PlayerActivity::class.java)
        val bundle = Bundle()
        bundle.putString(Constants.BUNDLE.ITEM_TITLE, m3uItem.title)
        bundle.putString(Constants.BUNDLE.ITEM_URL, m3uItem.url)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from holding the destroyed view hierarchy. Any
        // later use of binding throws.
        _binding = null
    }
}

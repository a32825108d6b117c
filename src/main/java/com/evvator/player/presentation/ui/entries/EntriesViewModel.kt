/*
 * Keeps one playlist's item list for the entries screen as LiveData of Resource states, starting
 * Empty. loadItems and searchItems both go through collectItems, which cancels the earlier
 * request, posts Loading, then posts Success for every list the chosen use case's flow emits.
 */
package com.evvator.player.presentation.ui.entries

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evvator.player.domain.model.M3uItem
import com.evvator.player.domain.usecase.GetItemsUseCase
import com.evvator.player.domain.usecase.SearchM3uItemsUseCase
import com.evvator.player.presentation.utils.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@HiltViewModel
class EntriesViewModel @Inject constructor(
    private val getItemsUseCase: GetItemsUseCase,
    private val searchM3uItemsUseCase: SearchM3uItemsUseCase
) : ViewModel() {
    private val _uiState = MutableLiveData<Resource<List<M3uItem>>>(Resource.Empty)
    val uiState: LiveData<Resource<List<M3uItem>>> = _uiState

    // The running load or search; a new one cancels it so only the latest request posts.
    private var itemsJob: Job? = null

    fun loadItems(playlistId: Int) {
        collectItems { getItemsUseCase(playlistId) }
    }

    /**
     * The query goes to LIKE as given, so the caller adds the '%' wildcards.
     */
    fun searchItems(playlistId: Int, query: String) {
        collectItems { searchM3uItemsUseCase(playlistId, query) }
    }

    /**
     * items is suspend, so the use case itself runs inside the new coroutine; cancelling itemsJob
     * stops both the call and the collection.
     */
    private fun collectItems(items: suspend () -> Flow<List<M3uItem>>) {
        itemsJob?.cancel()
        itemsJob = viewModelScope.launch {
            _uiState.postValue(Resource.Loading)
            // collect runs until the flow completes, so an endless flow keeps updating uiState
            // until the next request or until viewModelScope ends.
            items().collect {
                _uiState.postValue(Resource.Success(it))
            }
        }
    }
}

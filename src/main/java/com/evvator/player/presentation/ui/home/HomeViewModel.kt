/*
 * Holds the home screen's playlists as LiveData of Resource states, and refreshes them on creation
 * and after each deletion. Every public call starts its own coroutine in viewModelScope, so
 * pending work is cancelled when the ViewModel is cleared.
 */
package com.evvator.player.presentation.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evvator.player.domain.model.M3uPlaylist
import com.evvator.player.domain.usecase.DeleteItemsUseCase
import com.evvator.player.domain.usecase.DeletePlaylistUseCase
import com.evvator.player.domain.usecase.GetPlaylistsUseCase
import com.evvator.player.presentation.utils.Resource
import javax.inject.Inject
import kotlinx.coroutines.launch

class HomeViewModel @Inject constructor (
    private val getPlaylistsUseCase: GetPlaylistsUseCase,
    private val deletePlaylistUseCase: DeletePlaylistUseCase,
    private val deleteItemsUseCase: DeleteItemsUseCase
) : ViewModel() {
    /**
     * The state stays Resource.Empty until the first posted value is dispatched to the main
     * thread.
     */
    private val _uiState = MutableLiveData<Resource<List<M3uPlaylist>>>(Resource.Empty)
    val uiState: LiveData<Resource<List<M3uPlaylist>>> = _uiState

    init {
        loadPlaylists()
    }
    fun loadPlaylists() {
        viewModelScope.launch {
            // postValue hands values to the main thread. If Success is posted before Loading has
            // been dispatched, observers see only the later value.
            _uiState.postValue(Resource.Loading)
            // Each emission replaces the whole state with Success. An empty list therefore arrives
            // as Success with no items, not as Empty.
            getPlaylistsUseCase().collect {
                _uiState.postValue(
                    Resource.Success(it)
                )
            }
        }
    }

    fun deletePlaylist(m3uPlaylist: M3uPlaylist) {
        viewModelScope.launch {
            _uiState.postValue(Resource.Loading)
            // The playlist is deleted first, then its items by id. The list is reloaded only after
            // both calls return, since the playlists flow emits one snapshot per collection.
            deletePlaylistUseCase(m3uPlaylist)
            deleteItemsUseCase(m3uPlaylist.id)
            // This starts a separate coroutine and a new collection rather than reusing the one
            // begun in init.
            loadPlaylists()
        }
    }
}

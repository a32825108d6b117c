/*
 * Imports an M3U playlist from a stream into storage and reports progress through LiveData. The
 * work is parse, then save a playlist row, then save one item per parsed entry, because each item
 * needs the playlist id returned by the save. Every state update copies the initial snapshot.
 */
package com.evvator.player.presentation.ui.add

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evvator.player.domain.model.M3uItem
import com.evvator.player.domain.model.M3uPlaylist
import com.evvator.player.domain.usecase.AddItemUseCase
import com.evvator.player.domain.usecase.AddPlaylistUseCase
import com.evvator.player.presentation.parser.CrispyM3uParser
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.InputStream
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.bjoernpetersen.m3u.model.M3uEntry

@HiltViewModel
class AddPlaylistViewModel @Inject constructor(
    private val addPlaylistUseCase: AddPlaylistUseCase,
    private val addItemUseCase: AddItemUseCase,
    private val m3uParser: CrispyM3uParser
): ViewModel() {

    private val _uiState = MutableLiveData(AddPlaylistUIState())
    val uiState: LiveData<AddPlaylistUIState> = _uiState
    // Initial state; every update is copied from this snapshot
    private val state = _uiState.value!!

    /**
     * Returns as soon as the coroutine is launched, so callers cannot wait on it and must observe
     * uiState to see progress.
     */
    suspend fun parseAndAddPlaylist(
        title: String,
        inputStream: InputStream
    ) {
        viewModelScope.launch {
            _uiState.value = state.copy(loading = true)
            try {
                val entries = withContext(Dispatchers.IO) {
                    parsePlaylist(inputStream)
                }
                // The entry count and the current time in milliseconds are fixed here, before any
                // item is saved.
                val playlist = M3uPlaylist(
                    0,
                    System.currentTimeMillis(),
                    title,
                    "",
                    entries.size
                )
                // The returned id is stamped on every item below.
                val playlistId = withContext(Dispatchers.IO) {
                    addPlaylistUseCase.invoke(playlist)
                }
                val items = mutableListOf<M3uItem>()
                // Null titles and logos become empty strings, and each entry's location URL is
                // stored as text.
                entries.forEach { item ->
                    items.add(
                        M3uItem(
                            0,
                            playlistId,
                            item.title.orEmpty(),
                            "",
                            item.location.url.toString(),
                            item.metadata.logo.orEmpty()
                        )
                    )
                }

                withContext(Dispatchers.IO) {
                    addItemUseCase.invoke(items)
                }
            } catch (e: Exception) {
                // This also catches a failure that parsePlaylist rethrows.
                _uiState.value = state.copy(error = true, message = e.message)
            }
            // Runs after both success and failure, and copies the initial snapshot, so every field
            // but finished goes back to its initial value.
            _uiState.value = state.copy(finished = true)
        }

    }
    /**
     * Turns a coroutine launched in viewModelScope back into a suspending call. It resumes with
     * the parsed entries or rethrows the parse exception to the caller.
     */
    private suspend fun parsePlaylist(
        inputStream: InputStream
    ): List<M3uEntry> = suspendCoroutine { continuation ->
        viewModelScope.launch {
            try {
                _uiState.value = state.copy(loading = true)
                val result = withContext(Dispatchers.IO) { m3uParser.parse(inputStream) }
                _uiState.value = state.copy(loading = false)
                continuation.resume(result)
            } catch (ex: Exception) {
                _uiState.value = state.copy(error = true, message = ex.message)
                continuation.resumeWithException(ex)
            }
        }
    }

}

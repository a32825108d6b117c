/*
 * Downloads an M3U playlist from a URL, parses it and stores it as one playlist plus one item per
 * entry, reporting progress through LiveData UI state. The downloader calls a listener; on success
 * a coroutine parses the file off the main thread, inserts the playlist to get its id, then
 * inserts the items tagged with that id.
 */
package com.evvator.player.presentation.ui.add.url

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evvator.player.domain.model.M3uItem
import com.evvator.player.domain.model.M3uPlaylist
import com.evvator.player.domain.usecase.AddItemUseCase
import com.evvator.player.domain.usecase.AddPlaylistUseCase
import com.evvator.player.presentation.downloader.DownloadListener
import com.evvator.player.presentation.downloader.M3uDownloader
import com.evvator.player.presentation.parser.CrispyM3uParser
import com.evvator.player.presentation.ui.add.AddPlaylistUIState
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.bjoernpetersen.m3u.model.M3uEntry

@HiltViewModel
class AddPlaylistUrlViewModel @Inject constructor(
    private val addPlaylistUseCase: AddPlaylistUseCase,
    private val addItemUseCase: AddItemUseCase,
    private val m3uDownloader: M3uDownloader,
    private val m3uParser: CrispyM3uParser,
) : ViewModel() {

    private val _uiState = MutableLiveData(AddPlaylistUIState())
    val uiState: LiveData<AddPlaylistUIState> get() = _uiState

    // Initial UI state; every update is a copy of it
    private val state = _uiState.value!!

    /**
     * Returns as soon as the coroutine is launched, so callers see completion or failure only
     * through uiState.
     */
    suspend fun downloadAndAddPlaylist(title: String, url: String) {
        viewModelScope.launch {
            m3uDownloader.downloadFromUrl(title, url,
                object : DownloadListener {
                    override fun onSuccess(file: File) {
                        viewModelScope.launch {
                            // Each update copies the initial state, so flags not named here return
                            // to their initial values; error from an earlier attempt is cleared.
                            _uiState.value = state.copy(loading = true)
                            try {
                                // parsePlaylist suspends until its inner coroutine resumes, giving
                                // either the entries or a parse exception that jumps to the catch
                                // below.
                                val entries = withContext(Dispatchers.IO) {
                                    parsePlaylist(file.absolutePath)
                                }
                                // The count stored with the playlist is the number of parsed
                                // entries, so a file with 120 entries stores 120.
                                val playlist = M3uPlaylist(
                                    0,
                                    System.currentTimeMillis(),
                                    title,
                                    "",
                                    entries.size
                                )
                                // Each item needs the id returned here, so this insert must finish
                                // before the items are built.
                                val playlistId =
                                    withContext(Dispatchers.IO) {
                                        addPlaylistUseCase.invoke(playlist)
                                    }
                                val items =
                                    entries.map {
                                        // Missing titles and logos become empty strings, and the
                                        // URL is stored as text.
                                        M3uItem(
                                            0,
                                            playlistId,
                                            it.title.orEmpty(),
                                            "",
                                            "${it.location.url}",
                                            it.metadata.logo.orEmpty()
                                        )
                                    }
                                withContext(Dispatchers.IO) {
                                    addItemUseCase.invoke(items)
                                }
                                // Reached only if parsing and both inserts succeed; any exception
                                // in them sets the error state instead.
                                _uiState.value =
                                    state.copy(finished = true)
                            } catch (e: Exception) {
                                _uiState.value =
                                    state.copy(error = true, message = e.message)
                            }
                        }
                    }

                    // On a download failure nothing is parsed or stored; only the throwable's
                    // message is shown.
                    override fun onError(error: Throwable) {
                        _uiState.value = state.copy(error = true, message = error.message)
                    }
                })

        }
    }

    /**
     * Turns a coroutine launched in viewModelScope into a suspend call: the caller stays suspended
     * until the launched block resumes the continuation with the entries or the exception.
     */
    private suspend fun parsePlaylist(path: String): List<M3uEntry> = suspendCoroutine { continuation ->
        viewModelScope.launch {
            try {
                _uiState.value = state.copy(loading = true)
                val entries = withContext(Dispatchers.IO) {
                    m3uParser.parse(path)
                }
                _uiState.value = state.copy(loading = false)
                continuation.resume(entries)
            } catch (e: Exception) {
                _uiState.value = state.copy(error = true, message = e.message)
                // Passes the failure on to the caller, whose own catch sets the same error state
                // again.
                continuation.resumeWithException(e)
            }
        }
    }

}

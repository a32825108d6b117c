/*
 * Downloads an account's M3U playlist, parses it, and stores the playlist and then its entries,
 * reporting progress through one LiveData UI state. downloadAndAddPlaylist starts the download,
 * and the listener's success callback launches a coroutine that awaits parsePlaylist, inserts an
 * M3uPlaylist holding the entry count, maps the entries to M3uItem rows carrying the returned id,
 * and inserts them. Every state update copies the snapshot taken at construction and sets loading,
 * error, finished and message explicitly, so no earlier emitted value carries forward.
 * parsePlaylist hands the result of a launched coroutine back to its suspended caller.
 */
package com.evvator.player.presentation.ui.add.account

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

/**
 * Hilt injects both use cases, the downloader and the parser into this view model.
 */
@HiltViewModel
class AddPlaylistAccountViewModel
    @Inject
    constructor(
        private val addPlaylistUseCase: AddPlaylistUseCase,
        private val addItemUseCase: AddItemUseCase,
        private val m3uDownloader: M3uDownloader,
        private val m3uParser: CrispyM3uParser,
    ) : ViewModel() {
        // Only this class writes the state; observers see it through the read-only uiState.
        private val _uiState = MutableLiveData(AddPlaylistUIState())
        val uiState: LiveData<AddPlaylistUIState> get() = _uiState
        // Taken once from the initial value, so the non-null assertion holds. Because copy never
        // changes it, each update starts from the default state rather than the last emitted one.
        private val state: AddPlaylistUIState = _uiState.value!!

        // The call returns as soon as the coroutine is launched, before the download finishes.
        // Callers learn the outcome only by observing uiState.
        suspend fun downloadAndAddPlaylist(
            title: String,
            username: String,
            password: String,
            port: String,
            link: String,
        ) {
            viewModelScope.launch {
                // The result comes back only through the listener below; this coroutine does
                // nothing after the call.
                m3uDownloader.downloadFromXtreamAccount(
                    title = title,
                    username = username,
                    password = password,
                    port = port,
                    link = link,
                    listener =
                        object : DownloadListener {
                            // The work is launched in viewModelScope, whose main dispatcher lets
                            // the state be set here whatever thread the downloader calls back on.
                            override fun onSuccess(file: File) {
                                viewModelScope.launch {
                                    // This shows loading before parsing starts; parsePlaylist then
                                    // emits its own loading state.
                                    _uiState.value =
                                        state.copy(
                                            loading = true,
                                            error = false,
                                            finished = false,
                                            message = null,
                                        )
                                    // A failure in any step below skips the remaining steps and
                                    // ends in the catch.
                                    try {
                                        val entries =
                                            withContext(Dispatchers.IO) {
                                                // parsePlaylist sets loading to false once parsing
                                                // succeeds, so loading stays false while the
                                                // playlist and items are stored, until the final
                                                // state below. A parse failure is rethrown here and
                                                // handled by the catch.
                                                parsePlaylist(file.absolutePath)
                                            }
                                        // The count comes from the parsed list before anything is
                                        // stored. For example, 120 parsed entries give a count of
                                        // 120 even if the item insert later fails.
                                        val playlist =
                                            M3uPlaylist(
                                                0,
                                                System.currentTimeMillis(),
                                                title,
                                                "",
                                                entries.count(),
                                            )
                                        // The id returned by the insert becomes each item's
                                        // playlistId, so the playlist must be stored before its
                                        // items.
                                        val playlistId =
                                            withContext(Dispatchers.IO) {
                                                addPlaylistUseCase(playlist)
                                            }
                                        val items =
                                            entries
                                                .map {
                                                    // Each entry becomes a new item with id 0 and an
                                                    // empty category. A missing title or logo is stored
                                                    // as an empty string rather than null.
                                                    M3uItem(
                                                        id = 0,
                                                        title = it.title.orEmpty(),
                                                        playlistId = playlistId,
                                                        category = "",
                                                        url = it.location.url.toString(),
                                                        icon = it.metadata.logo.orEmpty(),
                                                    )
                                                }
                                        // All items are passed to the use case in a single call.
                                        withContext(Dispatchers.IO) {
                                            addItemUseCase(items)
                                        }
                                        // This is the only place where finished becomes true,
                                        // after both inserts return.
                                        _uiState.value =
                                            state.copy(
                                                loading = false,
                                                error = false,
                                                finished = true,
                                                message = null,
                                            )
                                    } catch (e: Exception) {
                                        // Parse and store failures end in an error state.
                                        _uiState.value =
                                            state.copy(
                                                loading = false,
                                                error = true,
                                                finished = false,
                                                message = e.message,
                                            )
                                    }
                                }
                            }

                            // This reports download failures only. The message may be null, so
                            // error can be true while message is null.
                            override fun onError(error: Throwable) {
                                // The state is set directly here, without launching a coroutine as
                                // onSuccess does.
                                _uiState.value =
                                    state.copy(
                                        loading = false,
                                        error = true,
                                        finished = false,
                                        message = error.message,
                                    )
                            }
                        },
                )
            }
        }

        // Parsing runs in the view model scope so UI state updates happen on the main thread,
        // while the caller suspends until the result or the failure is delivered.
        suspend fun parsePlaylist(path: String): List<M3uEntry> =
            suspendCoroutine { continuation ->
                viewModelScope.launch {
                    // The launched coroutine catches its own failures, so the caller sees them
                    // only through the continuation.
                    try {
                        _uiState.value =
                            state.copy(
                                loading = true,
                                error = false,
                                finished = false,
                                message = null,
                            )
                        // The parser reads the file on the IO dispatcher while the main thread
                        // stays free.
                        val res = withContext(Dispatchers.IO) { m3uParser.parse(path) }
                        // The caller is resumed before the state below is set. Its coroutine
                        // continues later, so it sees this non-loading state before any state it
                        // sets itself.
                        continuation.resume(res)
                        _uiState.value =
                            state.copy(
                                loading = false,
                                error = false,
                                finished = false,
                                message = null,
                            )
                    } catch (e: Exception) {
                        // This error state comes first. When called from downloadAndAddPlaylist,
                        // the outer catch then replaces it with an equal state carrying the same
                        // message.
                        _uiState.value =
                            state.copy(
                                loading = false,
                                error = true,
                                finished = false,
                                message = e.message,
                            )
                        // The exception is rethrown from the caller's suspended call to
                        // parsePlaylist.
                        continuation.resumeWithException(e)
                    }
                }
            }
    }

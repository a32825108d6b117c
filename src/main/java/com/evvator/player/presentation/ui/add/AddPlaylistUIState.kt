/*
 * Progress flags and an optional error message that the add-playlist sheet renders.
 */
package com.evvator.player.presentation.ui.add

data class AddPlaylistUIState(
    val loading: Boolean = false,
    val finished: Boolean = false,
    val error: Boolean = false,
    val message: String? = null,
)

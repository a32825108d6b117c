/*
 * Describes the navigation action from the home screen to the entries screen, carrying one
 * playlist argument. Callers can get it only through the companion factory, and the navigation
 * library then reads actionId and arguments from the returned NavDirections.
 */
package com.evvator.player.presentation.ui.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.evvator.player.R
import com.evvator.player.domain.model.M3uPlaylist
import java.io.Serializable

class HomeFragmentDirections private constructor() {
    private data class ActionHomeFragmentToEntriesFragment(
        val playlist: M3uPlaylist
    ) : NavDirections {
        override val actionId: Int = R.id.action_homeFragment_to_entriesFragment

        override val arguments: Bundle
            /**
             * Each read of arguments builds a fresh Bundle. The type checks run at runtime, so a
             * playlist type that is neither Parcelable nor Serializable fails only when the
             * arguments are read, not when the action is created.
             */
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // Parcelable is tested first, so a playlist type that implements both interfaces
                // is stored with putParcelable under the key playlist.
                if (Parcelable::class.java.isAssignableFrom(M3uPlaylist::class.java)) {
                    result.putParcelable("playlist", this.playlist as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(M3uPlaylist::class.java)) {
                    result.putSerializable("playlist", this.playlist as Serializable)
                } else {
                    throw UnsupportedOperationException(M3uPlaylist::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionHomeFragmentToEntriesFragment(playlist: M3uPlaylist): NavDirections =
                ActionHomeFragmentToEntriesFragment(playlist)
    }
}

/*
 * Rebuilds the entries screen's navigation arguments from a Bundle: fromBundle either yields an
 * instance holding the playlist or throws, so a caller never gets one without it.
 */
package com.evvator.player.presentation.ui.entries

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.evvator.player.domain.model.M3uPlaylist
import java.io.Serializable

data class EntriesFragmentArgs(
    val playlist: M3uPlaylist
) : NavArgs {
    companion object {
        /**
         * navArgs() finds this by reflection as a static method, hence @JvmStatic. The key
         * "playlist" is the one HomeFragmentDirections writes.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): EntriesFragmentArgs {
            // Sets the loader the Bundle uses to create M3uPlaylist when it unparcels the stored
            // value.
            bundle.setClassLoader(EntriesFragmentArgs::class.java.classLoader)
            val playlist: M3uPlaylist?
            if (bundle.containsKey("playlist")) {
                // Depends only on M3uPlaylist's declared type, so one build always takes the same
                // branch; if the type implements neither interface, every call throws.
                if (Parcelable::class.java.isAssignableFrom(M3uPlaylist::class.java) ||
                        Serializable::class.java.isAssignableFrom(M3uPlaylist::class.java)) {
                    playlist = bundle.get("playlist") as M3uPlaylist?
                } else {
                    throw UnsupportedOperationException(M3uPlaylist::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that exists but holds null fails too, since the constructor's playlist is
                // non-null.
                if (playlist == null) {
                    throw IllegalArgumentException(
                            "Argument \"playlist\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException(
                        "Required argument \"playlist\" is missing and does not have an android:defaultValue")
            }
            return EntriesFragmentArgs(playlist)
        }
    }
}

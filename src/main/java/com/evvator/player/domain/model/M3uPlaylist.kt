/*
 * Playlist model that the Android Parcel API can carry between components. writeToParcel writes
 * the fields in a fixed order: id, dateAdded, title, icon, channelsCount. The CREATOR reads them
 * back in that same order, so changing or adding a field means editing both sides together.
 */
package com.evvator.player.domain.model

import android.os.Parcel
import android.os.Parcelable

data class M3uPlaylist(
    val id: Int,
    val dateAdded: Long,
    val title: String,
    val icon: String,
    val channelsCount: Int
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<M3uPlaylist> = object : Parcelable.Creator<M3uPlaylist> {
            override fun createFromParcel(source: Parcel): M3uPlaylist {
                // Reads must match the write order, since a Parcel has no field names. The !! on
                // each string throws if a null string was written.
                return M3uPlaylist(
                    id = source.readInt(),
                    dateAdded = source.readLong(),
                    title = source.readString()!!,
                    icon = source.readString()!!,
                    channelsCount = source.readInt()
                )
            }

            override fun newArray(size: Int): Array<M3uPlaylist?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        // Zero says the parcel contains no file descriptors.
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeInt(id)
        dest.writeLong(dateAdded)
        dest.writeString(title)
        dest.writeString(icon)
        dest.writeInt(channelsCount)
    }
}

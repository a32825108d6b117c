/*
 * Reads and writes booleans, ints and strings in one private preferences file named by PREF_NAME,
 * and fetches that file again on every call. The writers swallow any exception, so a failed write
 * is silent, while the readers do not catch anything.
 */
package com.evvator.player.presentation.utils

import android.content.Context

object PrefManager {
    const val PREF_NAME = "crispy_iptv_player_configs"

    fun putBoolean(
        context: Context,
        keyName: String,
        value: Boolean,
    ) {
        try {
            val shrPref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            val edit = shrPref.edit()
            edit.putBoolean(keyName, value)
            // apply updates memory at once and writes to disk in the background, so a read right
            // after it sees the new value.
            edit.apply()
        } catch (ignore: Exception) {
        }
    }

    fun putInt(
        context: Context,
        keyName: String,
        value: Int,
    ) {
        try {
            val shrPref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            val edit = shrPref.edit()
            edit.putInt(keyName, value)
            edit.apply()
        } catch (ignore: Exception) {
        }
    }

    fun putString(
        context: Context,
        keyName: String,
        value: String,
    ) {
        try {
            val shrPref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            val edit = shrPref.edit()
            edit.putString(keyName, value)
            edit.apply()
        } catch (ignore: Exception) {
        }
    }

    /**
     * Only this reader takes the caller's default.
     */
    fun getBoolean(
        context: Context,
        key: String,
        defaultValue: Boolean,
    ): Boolean {
        val shrPref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        return shrPref.getBoolean(key, defaultValue)
    }

    fun getInt(
        context: Context,
        keyName: String,
    ): Int {
        val shrPref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        // The default is fixed here, so an absent key reads as 1 and cannot be told apart from a
        // stored 1.
        return shrPref.getInt(keyName, 1)
    }

    fun getString(
        context: Context,
        keyName: String,
    ): String? {
        val shrPref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        // A missing key yields an empty string rather than null.
        return shrPref.getString(keyName, "")
    }
}

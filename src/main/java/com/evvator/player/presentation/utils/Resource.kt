/*
 * Models a load's state as loading, success with data, an error message, or empty. The cases
 * without data are typed Nothing, so they fit any Resource<T>.
 */
package com.evvator.player.presentation.utils

sealed class Resource<out T> {
    object Loading: Resource<Nothing>()

    data class Success<out T>(val data: T): Resource<T>()

    data class Error(val message: String): Resource<Nothing>()

    object Empty: Resource<Nothing>()
}

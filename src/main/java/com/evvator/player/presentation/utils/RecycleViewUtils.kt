/*
 * Counts how many columns of a given dp width fit across the screen, rounded to the nearest whole
 * number. For example, 1080 px at density 3 is 360 dp, so 100 dp columns give 3.6 + 0.5, which
 * truncates to 4.
 */
package com.evvator.player.presentation.utils

import android.content.Context

object RecycleViewUtils {
    fun calculateNoOfColumns(
        context: Context,
        columnWidthDp: Float,
    ): Int {
        val displayMetrics = context.resources.displayMetrics
        val screenWidthDp = displayMetrics.widthPixels / displayMetrics.density
        return (screenWidthDp / columnWidthDp + 0.5).toInt() // +0.5 for correct rounding to int.
    }
}

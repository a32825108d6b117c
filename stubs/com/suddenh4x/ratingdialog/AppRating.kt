// Stands in for the awesome-app-rating library (com.suddenh4x.ratingdialog), which is not served
// here. Counts launches and days in the app's preferences and hands on to Google Play's in-app
// review (com.google.android.play:review); the library's own rating dialog is not stood in.
package com.suddenh4x.ratingdialog

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.google.android.play.core.review.ReviewManagerFactory
import java.util.concurrent.TimeUnit

object AppRating {
    private const val PREFS = "app_rating"
    private const val FIRST_LAUNCH = "first_launch"
    private const val LAUNCHES = "launches"
    private const val SHOWN_AT = "shown_at"
    private const val LAUNCHES_WHEN_SHOWN = "launches_when_shown"

    class Builder(private val activity: AppCompatActivity) {
        private var minimumLaunchTimes = 0
        private var minimumDays = 0
        private var minimumLaunchTimesToShowAgain = 0
        private var minimumDaysToShowAgain = 0
        private var googleInAppReview = false

        fun setMinimumLaunchTimes(launchTimes: Int) = apply { minimumLaunchTimes = launchTimes }

        fun setMinimumDays(days: Int) = apply { minimumDays = days }

        fun setMinimumLaunchTimesToShowAgain(launchTimes: Int) =
            apply { minimumLaunchTimesToShowAgain = launchTimes }

        fun setMinimumDaysToShowAgain(days: Int) = apply { minimumDaysToShowAgain = days }

        fun useGoogleInAppReview() = apply { googleInAppReview = true }

        /**
         * Counts this call as a launch. Once the minimums are met (after a first showing, the
         * "again" minimums since then), records the showing and starts the in-app review.
         */
        fun showIfMeetsConditions() {
            val prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            val now = System.currentTimeMillis()
            val firstLaunch = prefs.getLong(FIRST_LAUNCH, now)
            val launches = prefs.getInt(LAUNCHES, 0) + 1
            prefs.edit().putLong(FIRST_LAUNCH, firstLaunch).putInt(LAUNCHES, launches).apply()

            val shownAt = prefs.getLong(SHOWN_AT, 0L)
            val meets = if (shownAt == 0L) {
                launches >= minimumLaunchTimes && daysSince(firstLaunch, now) >= minimumDays
            } else {
                launches - prefs.getInt(LAUNCHES_WHEN_SHOWN, 0) >= minimumLaunchTimesToShowAgain &&
                    daysSince(shownAt, now) >= minimumDaysToShowAgain
            }
            // Without useGoogleInAppReview nothing is shown here, while the library would show its
            // own rating dialog.
            if (!meets || !googleInAppReview) return

            prefs.edit().putLong(SHOWN_AT, now).putInt(LAUNCHES_WHEN_SHOWN, launches).apply()
            val reviewManager = ReviewManagerFactory.create(activity)
            reviewManager.requestReviewFlow().addOnSuccessListener { reviewInfo ->
                reviewManager.launchReviewFlow(activity, reviewInfo)
            }
        }

        private fun daysSince(time: Long, now: Long) = TimeUnit.MILLISECONDS.toDays(now - time)
    }
}

/*
 * Robolectric launch helpers for the start tests: splash starts the manifest's launcher activity,
 * main lets the splash's delay pass and builds the activity it started, and start sets up any
 * explicit Intent as a controller.
 */
package com.evvator.player

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.evvator.player.presentation.ui.MainActivity
import com.evvator.player.presentation.utils.PrefManager
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The host's part in tests: launches the manifest's launcher activity and follows it to MainActivity. */
object AppLaunch {

    fun splash(): ActivityController<Activity> {
        val app = RuntimeEnvironment.getApplication()
        // !! fails the run if the manifest declares no launcher activity.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return start(launch)
    }

    /** The activity the splash opens once its 2 s have passed. */
    fun main(acceptDisclaimer: Boolean = true): ActivityController<MainActivity> {
        if (acceptDisclaimer) {
            // Written before launch so MainActivity reads it; passing false writes nothing.
            PrefManager.putBoolean(RuntimeEnvironment.getApplication(), "disclaimer_accepted", true)
        }
        val splash = splash()
        // Runs main-looper tasks due within the next 2 s, including the splash's delayed start.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        @Suppress("UNCHECKED_CAST")
        return start(shadowOf(splash.get()).nextStartedActivity) as ActivityController<MainActivity>
    }

    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent): ActivityController<Activity> =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
}

/** The texts of the shown TextViews under view, in layout order. */
fun visibleTexts(view: View): List<String> = when {
    // isShown also checks every ancestor, so a hidden group drops its whole subtree.
    !view.isShown -> emptyList()
    view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
    view is TextView && view.text.isNotEmpty() -> listOf(view.text.toString())
    else -> emptyList()
}

package com.evvator.player

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/**
 * The start command (README): does the host's part, as a device would, and prints what the screen shows.
 * Run with `mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false`.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val main = AppLaunch.main(acceptDisclaimer = false).get()
        println("Application: ${RuntimeEnvironment.getApplication().javaClass.name}")
        println("Activity: ${main.javaClass.name}")
        println("Toolbar title: ${main.findViewById<TextView>(R.id.tv_title).text}")
        println("Screen texts: ${texts(main.window.decorView)}")
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach {
            println("Dialog texts: ${texts(it.window!!.decorView)}")
        }
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}

/*
 * Prints instead of asserting: launches through the splash without accepting the disclaimer, then
 * prints the application and activity classes, the toolbar title, the visible texts and the texts
 * of each dialog still open.
 */
package com.evvator.player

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
        println("Screen texts: ${visibleTexts(main.window.decorView)}")
        // getShownDialogs also keeps dialogs dismissed since, hence the isShowing filter.
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach {
            println("Dialog texts: ${visibleTexts(it.window!!.decorView)}")
        }
    }
}

/*
 * Application entry point; the Hilt annotation makes it the app's dependency-injection root.
 */
package com.evvator.player

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class CrispyPlayerApp : Hilt_CrispyPlayerApp() {
}

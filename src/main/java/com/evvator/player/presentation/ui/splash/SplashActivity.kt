/*
 * Shows a splash layout, then after a fixed two-second delay starts the main screen and finishes
 * itself. The delayed task is posted once from onCreate and cleared in onDestroy.
 */
package com.evvator.player.presentation.ui.splash

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.evvator.player.databinding.ActivitySplashBinding
import com.evvator.player.presentation.ui.MainActivity

private const val WAIT_TIME_IN_MILLIS = 2000L

class SplashActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySplashBinding
    /**
     * Bound to the main looper, so the delayed launch runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivitySplashBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        waitOpenMainActivity()
    }

    private fun waitOpenMainActivity() {
        handler.postDelayed(
            {
                openMainActivity()
            },
            WAIT_TIME_IN_MILLIS,
        )
    }

    private fun openMainActivity() {
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing removes the splash, so pressing back on the main screen does not return to it.
        finish()
    }

    override fun onDestroy() {
        // Back during the wait destroys the splash and drops the pending switch to the main screen.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}

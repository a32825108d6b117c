/*
 * Polls a condition by draining queued main-looper tasks, then sleeping 20 ms of real time, so
 * background threads can progress between checks.
 */
package com.evvator.player

import org.robolectric.shadows.ShadowLooper

/** Runs the main looper until condition holds; fails after timeoutMs of real time. */
fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        ShadowLooper.idleMainLooper()
        if (condition()) return
        check(System.currentTimeMillis() < end) { "condition not met within $timeoutMs ms" }
        Thread.sleep(20)
    }
}

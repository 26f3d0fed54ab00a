/*
 * Runs each Initializer in list order on the calling thread. Every call is timed by
 * firebasePerformanceTimer under "Start-Up-" plus its name, and by measureTimeMillis for the log.
 */
package com.renvalio.di.bootstrapping

import androidx.annotation.WorkerThread
import f70.Logger
import i70.FirebasePerformanceTimer
import kotlin.system.measureTimeMillis

private const val TAG = "Bootstrapper"

class Bootstrapper(
    val firebasePerformanceTimer: FirebasePerformanceTimer,
    val initializers: List<Initializer>,
) {
    @WorkerThread
    fun strap() {
        initializers.forEach {
            val timeTaken = measureTimeMillis {
                firebasePerformanceTimer.timed("Start-Up-${it.name}") { it.initialize() }
            }
            Logger.logFormat(TAG, "Bootstrap", it.javaClass.simpleName + " in %d (ms)", timeTaken)
        }
    }
}

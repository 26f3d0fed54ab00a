/*
 * Schedules a periodic background job for a chosen worker type through WorkManager. registerJob
 * turns the plain Constraints, Schedule, BackoffCriteria and DatabaseConfiguration values into
 * WorkManager builders, attaches the database flags as input data, and enqueues the request under
 * a unique name. getDatabaseConfiguration alone encodes those flags.
 */
package com.telvinor.android.workers

import android.content.Context
import android.os.Build
import androidx.work.BackoffPolicy
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit

object ScheduledWorkManager {
    /**
     * The worker's input data stores the two booleans under these key strings.
     */
    const val DATABASE_IN_MEMORY = "WORKER_DATABASE_IN_MEMORY"
    const val DATABASE_ON_MAIN_THREAD = "WORKER_DATABASE_ON_MAIN_THREAD"

    /**
     * Reified inline so T::class.java can name the worker class at runtime. With every default it
     * runs daily, only while charging and battery is not low, retrying exponentially from 10
     * seconds.
     */
    inline fun <reified T : CoroutineWorker> registerJob(
        context: Context,
        name: String,
        constraints: Constraints = Constraints(),
        schedule: Schedule = Schedule(),
        backoffCriteria: BackoffCriteria = BackoffCriteria(),
        databaseConfiguration: DatabaseConfiguration = DatabaseConfiguration()
    ) {
        val androidConstraints = androidx.work.Constraints.Builder()
            .setRequiredNetworkType(constraints.networkType)
            .setRequiresCharging(constraints.requireCharging)
            .setRequiresBatteryNotLow(constraints.requireBatteryNotLow)
            .setRequiresStorageNotLow(constraints.requireStorageNotLow)
            .apply {
                // The device-idle constraint is applied only on API 23 and above, so
                // requireDeviceIdle has no effect on older devices.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    setRequiresDeviceIdle(constraints.requireDeviceIdle)
                }
            }
            .build()

        val workRequest = PeriodicWorkRequest.Builder(
            T::class.java,
            schedule.interval,
            schedule.scalar
        )
            .setConstraints(androidConstraints)
            .setInputData(getDatabaseConfiguration(databaseConfiguration))
            .setBackoffCriteria(
                backoffCriteria.backoffPolicy,
                backoffCriteria.delay,
                backoffCriteria.timeUnit
            )
            .build()

        // KEEP leaves already enqueued work with the same name untouched, so repeated calls don't
        // reset its schedule, and changed parameters apply only once that work is gone.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(
            /* uniqueWorkName = */ name,
            /* existingPeriodicWorkPolicy = */ ExistingPeriodicWorkPolicy.KEEP,
            /* periodicWork = */ workRequest
        )
    }

    fun getDatabaseConfiguration(configuration: DatabaseConfiguration): Data =
        Data.Builder()
            .putBoolean(DATABASE_IN_MEMORY, configuration.inMemory)
            .putBoolean(DATABASE_ON_MAIN_THREAD, configuration.onMainThread)
            .build()

    data class Constraints(
        val networkType: NetworkType = NetworkType.NOT_REQUIRED,
        val requireCharging: Boolean = true,
        val requireBatteryNotLow: Boolean = true,
        val requireStorageNotLow: Boolean = false,
        val requireDeviceIdle: Boolean = false
    )

    /**
     * WorkManager raises periodic intervals below 15 minutes to 15 minutes.
     */
    data class Schedule(
        val interval: Long = 1,
        val scalar: TimeUnit = TimeUnit.DAYS
    )

    data class BackoffCriteria(
        val backoffPolicy: BackoffPolicy = BackoffPolicy.EXPONENTIAL,
        val delay: Long = 10,
        val timeUnit: TimeUnit = TimeUnit.SECONDS
    )

    data class DatabaseConfiguration(
        val inMemory: Boolean = false,
        val onMainThread: Boolean = false
    )
}

/*
 * Runs as a WorkManager coroutine job that opens the app database and deletes cached request
 * entries last accessed more than 30 days before now. The database is on disk unless the input
 * data asks for it in memory. Any exception is logged and reported as retry, so WorkManager
 * schedules the job again instead of marking it failed.
 */
package com.telvinor.android.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.repositories.database.ApplicationDatabase
import java.util.Calendar

/**
 * Deletes locally cached menus that were not accessed within the last CACHE_LIFETIME_DAYS days.
 */
class ClearMenuCacheWorker(
    applicationContext: Context,
    params: WorkerParameters,
) : CoroutineWorker(applicationContext, params) {

    companion object {
        const val CACHE_LIFETIME_DAYS = 30
    }

    override suspend fun doWork(): Result {
        return try {
            // Both flags default to false, but only inMemory is passed on to the database.
            val dbConfig = ScheduledWorkManager.DatabaseConfiguration(
                inMemory = inputData.getBoolean("WORKER_DATABASE_IN_MEMORY", false),
                onMainThread = inputData.getBoolean("WORKER_DATABASE_ON_MAIN_THREAD", false)
            )
            val database = ApplicationDatabase(applicationContext, dbConfig.inMemory)
            // Subtracting 30 days from now gives the cutoff, so an entry accessed 31 days ago is
            // deleted and one accessed 29 days ago is kept.
            val cacheLifetimeCalendar = Calendar.getInstance().apply {
                add(Calendar.DAY_OF_YEAR, -CACHE_LIFETIME_DAYS)
            }
            database.requestCacheDao().deleteAccessOlderThan(cacheLifetimeCalendar.timeInMillis)
            Result.success()
        } catch (exception: Exception) {
            TakeawayLog.log(exception)
            Result.retry()
        }
    }
}

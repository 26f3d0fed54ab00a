package com.renvalio.kirk

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import kirk.logging.Kirk
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Sends the stored Kirk logs once the device has a network connection.
 */
class KirkJobService : JobService() {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onStartJob(params: JobParameters): Boolean {
        scope.launch {
            // Logs that fail to send stay in the store for the next run.
            val sent = runCatching { Kirk.sender().send() }
            jobFinished(params, sent.isFailure)
        }
        return true
    }

    override fun onStopJob(params: JobParameters): Boolean = true

    companion object {
        private const val JOB_ID = 0x4B49524B

        /**
         * A send already pending is replaced, so repeated logging schedules one job.
         */
        @JvmStatic
        fun scheduleSend(context: Context) {
            val job = JobInfo.Builder(JOB_ID, ComponentName(context, KirkJobService::class.java))
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .build()
            context.getSystemService(JobScheduler::class.java)?.schedule(job)
        }
    }
}

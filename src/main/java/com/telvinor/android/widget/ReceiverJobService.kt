package com.telvinor.android.widget

import android.app.job.JobParameters
import android.app.job.JobService
import android.appwidget.AppWidgetManager
import android.content.ComponentName

/**
 * Runs the widget actions scheduled through JobScheduler (job id 17): the "action" extra
 * (package name + ".widget.INSERT/UPDATE/DELETE") picks the JobHandler step, applied to every
 * restaurant widget. The work is done before onStartJob returns.
 */
class ReceiverJobService : JobService() {

    override fun onStartJob(params: JobParameters): Boolean {
        val action = params.extras.getString("action") ?: return false
        val appWidgetIds = AppWidgetManager.getInstance(this)
            .getAppWidgetIds(ComponentName(this, RestaurantWidgetProvider::class.java))
        val handler = JobHandler()
        when (action) {
            packageName + RestaurantWidgetProvider.INSERT_ACTION -> handler.handleInsert(this, params, appWidgetIds)
            packageName + RestaurantWidgetProvider.UPDATE_ACTION -> handler.handleUpdate(this, params, appWidgetIds)
            packageName + RestaurantWidgetProvider.DELETE_ACTION -> handler.handleDelete(this, params, appWidgetIds)
        }
        return false
    }

    override fun onStopJob(params: JobParameters): Boolean = false
}

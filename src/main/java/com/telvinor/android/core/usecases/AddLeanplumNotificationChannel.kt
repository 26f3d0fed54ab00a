/*
 * Sends a Leanplum request to add a notification channel and logs any failure. Each execute call
 * launches a coroutine on the I/O dispatcher and builds a fresh request helper and data source
 * from the configuration. The result is never returned to the caller.
 */
package com.telvinor.android.core.usecases

import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.repositories.CoroutineContextProvider
import com.telvinor.android.repositories.leanplum.LeanplumParameters
import com.telvinor.android.repositories.leanplum.LeanplumRemoteDataSource
import com.telvinor.android.repositories.service.leanplum.LeanplumRequestHelper
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import kotlin.coroutines.CoroutineContext

class AddLeanplumNotificationChannel(
    private val takeawayConfiguration: TakeawayConfiguration,
    private val dispatchers: CoroutineContextProvider
) : CoroutineScope {

    /**
     * The context holds only a dispatcher and no Job, so launched coroutines have no parent and
     * cannot be cancelled together through this scope.
     */
    override val coroutineContext: CoroutineContext
        get() = dispatchers.io

    fun execute(params: LeanplumParameters?) {

        launch(dispatchers.io) {

            val leanplumRequestHelper = LeanplumRequestHelper(takeawayConfiguration)
            val leanplumDataSource = LeanplumRemoteDataSource(leanplumRequestHelper)

            // params must be non-null. A null value throws inside the launched coroutine, not at
            // the execute call.
            val response = leanplumDataSource.request(params!!)
            // Successful responses are dropped; only failures reach the log.
            if (!response.isSuccessful) {
                // The response object and its error body are both interpolated into the message.
                TakeawayLog.log(
                    "Error, adding notification channel for leanplum ${response}" +
                            ": ${response.errorBody?.string()}"
                )
            }
        }
    }
}

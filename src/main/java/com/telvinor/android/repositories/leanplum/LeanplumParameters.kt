/*
 * Holds the fields sent when adding a notification channel, with defaults for apiVersion,
 * importance (LOW, value 2) and default. getParameters only forwards to the interface's own
 * implementation.
 */
package com.telvinor.android.repositories.leanplum

import com.telvinor.android.repositories.service.IRequestParameters

data class LeanplumParameters(
    val appId: String,
    val clientKey: String,
    val apiVersion: String = LEANPLUM_API_VERSION,
    val id: String,
    val name: String,
    val importance: Int = NotificationImportance.LOW.value,
    val default: Boolean = true
) : IRequestParameters {

    override fun getParameters(): String {
        return super.getParameters()
    }

}

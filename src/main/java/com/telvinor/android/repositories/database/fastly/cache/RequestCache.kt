/*
 * Pairs a request URL with its result and an optional last-modified date for the request cache.
 */
package com.telvinor.android.repositories.database.fastly.cache

import com.telvinor.android.repositories.shared.request.result.RequestResult

data class RequestCache (
        val url: String,
        val lastModifiedDate: String = "",
        val requestResult: RequestResult
)

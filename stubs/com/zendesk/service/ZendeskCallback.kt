// Stand-in for the Zendesk SDKs' callback types (com.zendesk.service, not served): a result or an error with its reason.
package com.zendesk.service

abstract class ZendeskCallback<T> {
    abstract fun onSuccess(result: T?)
    abstract fun onError(errorResponse: ErrorResponse)
}

class ErrorResponse(val reason: String)

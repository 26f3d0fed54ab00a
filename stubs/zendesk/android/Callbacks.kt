// Stand-in for the Zendesk Android SDK's callbacks (zendesk.android.SuccessCallback / FailureCallback).
package zendesk.android

fun interface SuccessCallback<T> {
    fun onSuccess(value: T)
}

fun interface FailureCallback<E : Throwable> {
    fun onFailure(error: E)
}

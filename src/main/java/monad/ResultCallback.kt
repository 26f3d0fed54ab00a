/*
 * A Continuation that sends a successful result to onSuccess and a failed one to onFailure, so
 * implementers never handle Result themselves.
 */
package monad

import kotlin.coroutines.Continuation

interface ResultCallback<in T> : Continuation<T> {
	override fun resumeWith(result: Result<T>) {
		result.fold({ onSuccess(it) }, { onFailure(it) })
	}

	fun onSuccess(value: T)

	fun onFailure(exception: Throwable)
}

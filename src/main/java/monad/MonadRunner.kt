/*
 * Runs coroutine code over Converter values: transform suspends the caller and binds its
 * continuation into the monad, so each value the monad yields resumes that code. The runner is its
 * own completion callback and keeps the final Converter for result().
 */
package monad

import app.transform.Transformer
import common.function.Converter
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

open class MonadRunner<F, A>(private val monad: Monad<F>, override val context: CoroutineContext = EmptyCoroutineContext) :
	ResultCallback<Converter<F, A>>, Monad<F> by monad, Transformer<F>, AnalyticsModule<F> {

	protected lateinit var returnedMonad: Converter<F, A>

	/**
	 * Being lateinit, this throws if read before transform or onSuccess has set returnedMonad.
	 */
	open fun result(): Converter<F, A> = returnedMonad

	override suspend fun <B> Converter<F, B>.transform(): B = suspendCoroutineUninterceptedOrReturn { c: Continuation<B> ->

		// Saved so the continuation's state can be restored before each resume
		val list = c.continuationState
		// Resuming runs the coroutine synchronously up to its next transform or to completion,
		// either of which overwrites returnedMonad, so bind gets back the latest chain.
		returnedMonad = bind {
			c.continuationState = list
			c.resumeWith(Result.success(it))
			returnedMonad
		}

		COROUTINE_SUSPENDED
	}

	override fun onSuccess(value: Converter<F, A>) {
		returnedMonad = value
	}

	override fun onFailure(exception: Throwable) {
		// The exception goes back to whichever caller resumed the continuation.
		throw exception
	}
}

@file:OptIn(InternalCoroutinesApi::class)

package concurrency

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.internal.UndeliveredElementException
import kotlin.coroutines.CoroutineContext

/**
 * Binds [onUndeliveredElement] to an element and a context, giving a callback
 * that hands the element to the handler when invoked.
 */
fun <E> onUndeliveredElementReceiveCancellationConstructor(
    onUndeliveredElement: (E) -> Unit,
    element: E,
    context: CoroutineContext
): (Throwable) -> Unit =
    { callUndeliveredElement(onUndeliveredElement, element, context) }

/**
 * Calls an attached [onUndeliveredElement] handler. An exception thrown by the handler
 * is reported to the exception handling of the given [context].
 */
internal fun <E> callUndeliveredElement(onUndeliveredElement: (E) -> Unit, element: E, context: CoroutineContext) {
    // With null passed in, a handler exception always comes back wrapped, so it is reported once
    // through the context.
    callUndeliveredElementCatchingException(onUndeliveredElement, element, null)?.let {
        handleCoroutineException(context, it)
    }
}

/**
 * Calls an attached [onUndeliveredElement] handler. It _catches_ exceptions thrown by the handler
 * and wraps them into a [UndeliveredElementException].
 */
internal fun <E> callUndeliveredElementCatchingException(onUndeliveredElement: (E) -> Unit, element: E, undeliveredElementException: UndeliveredElementException? = null): UndeliveredElementException? {
    try {
        onUndeliveredElement(element)
    } catch (ex: Throwable) {
        // undeliveredElementException exception can be already caught, we preserve it
        if (undeliveredElementException != null && undeliveredElementException.cause !== ex) {
            // Skipped when ex is already the wrapped cause, which would record it twice.
            undeliveredElementException.addSuppressed(ex)
        } else {
            // Also reached when ex is the existing exception's cause; a new wrapper replaces it.
            return UndeliveredElementException("Exception in undelivered element handler for $element", ex)
        }
    }
    // Null only when the handler succeeded and nothing was passed in.
    return undeliveredElementException
}

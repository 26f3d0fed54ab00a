/*
 * Parameterless singleton callback whose invocation does nothing and returns Unit.
 */
package otherfilters

object NoOpAction: () -> Unit { override operator fun invoke() = Unit }

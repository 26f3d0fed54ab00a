/*
 * Parameterless singleton callback that does nothing when invoked, usable as a default action.
 */
package otherfilters

object NoOpCallback: () -> Unit { override operator fun invoke() = Unit }

/*
 * Provides one shared Boolean callback that ignores its argument, used as a default change
 * listener.
 */
package pie.components

internal class NoOpBooleanCallback private constructor() : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
    }

    companion object {
        val instance: (Boolean) -> Unit = NoOpBooleanCallback()
    }
}

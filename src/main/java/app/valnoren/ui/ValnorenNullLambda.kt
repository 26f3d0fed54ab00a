/*
 * A shared function that ignores its argument and always returns null.
 */
package app.valnoren.ui

internal object ValnorenNullLambda : Function1<Any?, Nothing?> {
    override fun invoke(p1: Any?): Nothing? = null
}

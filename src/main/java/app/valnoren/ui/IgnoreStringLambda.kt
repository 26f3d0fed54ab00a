/*
 * A shared String callback that accepts any value and does nothing.
 */
package app.valnoren.ui

internal object IgnoreStringLambda : Function1<String, Unit> {
    override fun invoke(p1: String) {}
}

/*
 * A shared key function that returns null for every input.
 */
package app.valnoren.ui

object NullItemKeyLambda
    : Function1<Any?, Void?> {
        override fun invoke(p1: Any?): Void? {
            return null
        }
}

/*
 * Declares a two-argument fun interface that lambdas convert to directly.
 */
package app.checkout.functions

fun interface BinaryLambda<in P1, in P2, out R> : Function<R> {
    fun invoke(arg1: P1, arg2: P2): R
}

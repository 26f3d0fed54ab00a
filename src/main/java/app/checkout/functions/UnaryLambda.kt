/*
 * Declares a one-argument fun interface that lambdas convert to directly.
 */
package app.checkout.functions

fun interface UnaryLambda<in P1, out R> : Function<R> {
    fun invoke(arg1: P1): R
}

/*
 * Declares a three-argument fun interface that lambdas convert to directly.
 */
package app.checkout.functions

fun interface TernaryLambda<in P1, in P2, in P3, out R> : Function<R> {
    fun invoke(arg1: P1, arg2: P2, arg3: P3): R
}

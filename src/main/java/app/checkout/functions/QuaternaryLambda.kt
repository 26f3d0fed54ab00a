/*
 * Declares a four-argument fun interface; lambdas convert to it through apply4.
 */
package app.checkout.functions

fun interface QuaternaryLambda<
    in P1,
    in P2,
    in P3,
    in P4,
    out R,
    > : Function<R> {
    fun apply4(arg1: P1, arg2: P2, arg3: P3, arg4: P4): R
}

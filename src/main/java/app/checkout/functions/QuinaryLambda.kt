/*
 * Declares a five-argument fun interface; lambdas convert to it through apply5.
 */
package app.checkout.functions

fun interface QuinaryLambda<
    in P1,
    in P2,
    in P3,
    in P4,
    in P5,
    out R,
    > : Function<R> {
    fun apply5(arg1: P1, arg2: P2, arg3: P3, arg4: P4, arg5: P5): R
}

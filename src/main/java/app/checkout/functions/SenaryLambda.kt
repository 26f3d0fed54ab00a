/*
 * Declares a six-argument fun interface; a lambda converts to it via apply6.
 */
package app.checkout.functions

fun interface SenaryLambda<
    in P1,
    in P2,
    in P3,
    in P4,
    in P5,
    in P6,
    out R,
    > : Function<R> {
    fun apply6(arg1: P1, arg2: P2, arg3: P3, arg4: P4, arg5: P5, arg6: P6): R
}

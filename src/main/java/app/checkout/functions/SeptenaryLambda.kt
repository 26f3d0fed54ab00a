/*
 * Declares a seven-argument fun interface; a lambda converts to it by implementing apply7.
 */
package app.checkout.functions

fun interface SeptenaryLambda<
    in P1,
    in P2,
    in P3,
    in P4,
    in P5,
    in P6,
    in P7,
    out R,
    > : Function<R> {
    fun apply7(arg1: P1, arg2: P2, arg3: P3, arg4: P4, arg5: P5, arg6: P6, arg7: P7): R
}

/*
 * Declares a ten-argument fun interface; a Kotlin lambda converts to it through its single method
 * apply10, with contravariant inputs and a covariant result.
 */
package app.checkout.functions

fun interface DecaryLambda<
    in P1,
    in P2,
    in P3,
    in P4,
    in P5,
    in P6,
    in P7,
    in P8,
    in P9,
    in P10,
    out R,
    > : Function<R> {
    fun apply10(
        arg1: P1,
        arg2: P2,
        arg3: P3,
        arg4: P4,
        arg5: P5,
        arg6: P6,
        arg7: P7,
        arg8: P8,
        arg9: P9,
        arg10: P10,
    ): R
}

package monad

import common.function.Converter

/**
 * An [Applicative] that can chain computations over [Converter] values with [bind].
 */
interface Monad<F> : Applicative<F> {
    /**
     * Accepts a Converter as the input and applies the given function against its output
     */
    fun <A, B> Converter<F, A>.bind(f: (A) -> Converter<F, B>): Converter<F, B>
}

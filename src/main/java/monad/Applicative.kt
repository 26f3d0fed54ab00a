/*
 * Declares pure, which lifts a plain value into a Converter over F.
 */
package monad

import common.function.Converter

interface Applicative<F> {
	fun <A> pure(value: A): Converter<F, A>
}

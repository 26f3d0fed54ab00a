package monad

import common.function.Converter
import result2.Flow

/**
 * Foldable allows for iterating over the structure of a Monad
 */
interface Foldable<F> {

	/**
	 * Folds over a given Converter to build a single value from F structure
	 */
	fun <A, B> Converter<F, A>.foldRight(lb: Flow<B>, f: (A, Flow<B>) -> Flow<B>): Flow<B>

	/**
	 * True when p holds for any element; an empty structure yields the seed, falseValue.
	 */
	fun <A> Converter<F, A>.exists(p: (A) -> Boolean): Boolean =
		foldRight(Flow.falseValue()) { a, acc ->
			if (p(a)) {
				Flow.trueValue()
			} else {
				acc
			}
		}.value()
}

/*
 * Wraps any value as a Right through arrow's right extension; the partial argument does not affect
 * the result.
 */
package fn.either

import arrow.Kind
import arrow.core.Either
import arrow.core.right

interface EitherPartial<L : Any> : s7.a_2<Kind<Any, L>> {
  object RightFactory {
    fun <L : Any, A> right(partial: EitherPartial<L>, o: A): Either<L, A> = o.right()
  }
}

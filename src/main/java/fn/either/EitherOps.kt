/*
 * Runs a suspend block through the EitherMonad obtained from n7.a_2.a() and casts the outcome to
 * Either<L, R>.
 */
package fn.either

import arrow.Kind
import arrow.core.Either

fun <L : Any, R> Either.Companion.runEither(c: suspend s7.h_2<Kind<Any, L>>.() -> R): Either<L, R> {
  return (n7.a_2.a() as EitherMonad<L>).e().a(c) as Either<L, R>
}

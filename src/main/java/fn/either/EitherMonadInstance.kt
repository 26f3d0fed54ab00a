/*
 * A single shared MonadFx object whose monad comes from n7.a_2.a(), cast to EitherMonad<Any>.
 */
package fn.either

import arrow.Kind
import arrow.core.Either
import arrow.typeclasses.MonadFx

object EitherMonadInstance: MonadFx<Kind<Any, Any>> {
  /**
   * Evaluated when the object is first used; a result that is not an EitherMonad throws
   * ClassCastException at that point.
   */
  private val monad: s7.e_2<Kind<Any, Any>> = n7.a_2.a() as EitherMonad<Any>

  override fun b(): s7.e_2<Kind<Any, Any>> {
    return monad
  }

  override fun <A> a(c: suspend s7.h_2<Kind<Any, Any>>.() -> A): Either<Any, A> {
    // Runs MonadFx's inherited a and narrows the result with a cast to Either.
    return super<MonadFx>.a(c) as Either<Any, A>
  }
}

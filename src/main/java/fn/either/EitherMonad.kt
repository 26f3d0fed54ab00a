/*
 * Builds an Either-based monad for a fixed left type L. flatMap and pure work on arrow Either
 * directly, and the fx instance is the shared EitherMonadInstance singleton.
 */
package fn.either

import arrow.Kind
import arrow.core.Either
import arrow.core.flatMap
import arrow.typeclasses.MonadFx

interface EitherMonad<L : Any> : s7.e_2<Kind<Any, L>>, EitherPartial<L> {
  override fun e(): MonadFx<Kind<Any, L>>

  object EitherMonadOps {
    fun <L : Any, A, B> flatMap(c: EitherMonad<L>, a: Kind<Kind<Any, L>, A>, b: (A) -> Kind<Kind<Any, L>, B>): Either<L, B> {
      // A Left passes through unchanged and b is never called; for a Right, b's result must itself
      // be an Either or the cast throws ClassCastException.
      return (a as Either<L, A>).flatMap { o: A ->
        b.invoke(o) as Either<L, B>
      }
    }

    // The generic cast is unchecked, so the same singleton is returned for every L.
    fun <L : Any>  fxInstance(c: EitherMonad<L>): MonadFx<Kind<Any, L>> = EitherMonadInstance as MonadFx<Kind<Any, L>>

    fun <L : Any, A> pure(c: EitherMonad<L>, o: A): Either<L, A> {
      return EitherPartial.RightFactory.right(c, o)
    }
  }
}

/*
 * Static helpers that cast a Kind value to l7.d_2 and pass the callback to a method on that value.
 */
package fn.either

import arrow.Kind

interface EitherFunctor: s7.e_2<Any> {
  fun <A, B> Kind<Any, A>.map(f: (A) -> B): l7.d_2<B>

  object EitherFunctorOps {
    fun <A, B> flatMap(f: EitherFunctor,a:  Kind<Any, A>, l: (A) -> Kind<Any, B>): l7.d_2<B> {
      return (a as l7.d_2<A>).c(l)
    }

    // The result depends only on o.
    fun <A> right(f: EitherFunctor,o: A): l7.d_2<A> {
      return l7.d_2.b.a(o)
    }

    fun <A, B> map(f: EitherFunctor, a: Kind<Any, A>, l: (A) -> B): l7.d_2<B> {
      return (a as l7.d_2<A>).q(l)
    }
  }
}

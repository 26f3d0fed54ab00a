/*
 * Static helpers that hand an EitherFoldable, a Kind value and a callback on to other calls.
 */
package fn.either

import arrow.Kind

interface EitherFoldable: s7.d_2<Any> {

  object EitherFoldableOps {
    fun <A> exists(e: EitherFoldable, a: Kind<Any, A>, l: (A) -> Boolean): Boolean {
      return s7.d_2.a_2.a(e, a, l)
    }

    fun <A, B> fold(e: EitherFoldable, a: Kind<Any, A>, c: l7.c_2<B>, p: (A, l7.c_2<B>) -> l7.c_2<B>): l7.c_2<B> {
      // Throws ClassCastException if a is not an l7.d_2.
      return (a as l7.d_2<A>).k(c, p)
    }
  }
}

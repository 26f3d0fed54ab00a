package app.functional

import l7.d_2
import m7.f_2

/**
 * Shared instance used to map over lists.
 */
val listFunctor: f_2 = object : f_2 {}

/**
 * Maps over a list through [listFunctor].
 */
fun <A, B> List<A>.mapList(op: (A) -> B): List<B> =
    listFunctor.d(d_2(this), op) as List<B>

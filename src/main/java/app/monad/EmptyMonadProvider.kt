/*
 * Exposes one shared anonymous c_2<Any?> instance, overriding nothing, as the top-level value
 * monad.
 */
package app.monad

import m7.c_2

val monad: c_2<Any?> = object : c_2<Any?> {}

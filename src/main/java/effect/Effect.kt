package effect

import arrow.core.Either

/**
 * A computation that ends either in a value [A] or in a failure [E]; nothing runs until [run]
 * is called, and each call runs it again. Build one with effectbuilder's `Effect.effect { }`.
 */
class Effect<out E, out A>(private val block: () -> Either<E, A>) {

    fun run(): Either<E, A> = block()

    companion object
}

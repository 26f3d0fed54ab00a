package effectbuilder

import arrow.core.Either
import effect.Effect

/**
 * Inside an effect block, [bind] gives the value of a successful result and ends the block at the
 * first failure, which becomes the effect's result.
 */
class EffectScope<E> internal constructor() {
    fun <A> Either<E, A>.bind(): A = fold({ throw ShortCircuit(this@EffectScope, it) }, { it })
}

private class ShortCircuit(val scope: EffectScope<*>, val error: Any?) :
    RuntimeException(null, null, false, false)

/** An effect whose value is that of [block]; exceptions the block throws are not caught. */
fun <E, A> Effect.Companion.effect(block: EffectScope<E>.() -> A): Effect<E, A> = Effect {
    val scope = EffectScope<E>()
    try {
        Either.Right(scope.block())
    } catch (shortCircuit: ShortCircuit) {
        if (shortCircuit.scope !== scope) throw shortCircuit
        @Suppress("UNCHECKED_CAST")
        Either.Left(shortCircuit.error as E)
    }
}

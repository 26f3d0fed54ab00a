/*
 * Holds five shared composable lambdas, each wrapping one spacer item class, so lazy lists reuse
 * one instance rather than building a new one per composition. Each is created once, on first
 * access to the object, through composableLambdaInstance with its own fixed key and tracking off.
 * The result is then cast to the lazy-item function type.
 */
package app.valnoren.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/** Singletons container for composable lambdas used in valnoren UI. */
@Suppress("UNCHECKED_CAST")
object ValnorenComposableSingletons {
    val spacerLambda1: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(
        -1009118148,
        false,
        ValnorenSpacerLambda1(),
    ) as Function3<LazyItemScope, Composer, Int, Unit>

    /**
     * Unlike the other four, which give 8 dp gaps, this one wraps the 16 dp spacer.
     */
    val spacerLambda2: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(
        -1973889364,
        false,
        ValnorenSpacerLambda2(),
    ) as Function3<LazyItemScope, Composer, Int, Unit>

    val spacerLambda3: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(
        1211767335,
        false,
        ValnorenSpacerLambda3(),
    ) as Function3<LazyItemScope, Composer, Int, Unit>

    val spacerLambda4: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(
        99377954,
        false,
        ValnorenSpacerLambda4(),
    ) as Function3<LazyItemScope, Composer, Int, Unit>

    val spacerLambda5: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(
        1810656321,
        false,
        ValnorenSpacerLambda5(),
    ) as Function3<LazyItemScope, Composer, Int, Unit>
}

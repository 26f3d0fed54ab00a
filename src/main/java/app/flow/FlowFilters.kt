package app.flow

import fn.either.EitherFoldable
import result2.ListFlow

/**
 * Stateless object that uses only EitherFoldable's default members. It is shared by every filter
 * call.
 */
internal val operators: EitherFoldable = object : EitherFoldable {}

/** Whether any element of [list] matches [predicate]. */
internal fun <A> filter(list: List<A>, predicate: (A) -> Boolean): Boolean = operators.exists(
    ListFlow(list),
    predicate
)

package pairs

import effect.Effect

/** Runs [effect] and gives its pair, or null when it ends in a failure. */
fun <A, B> toNonNullPair(effect: Effect<*, Pair<A, B>>): Pair<A, B>? = effect.run().fold({ null }, { it })

/*
 * Builder functions: then makes a Sequence and or makes a Choice2, and String arguments become
 * Literal nodes.
 */
package grammar

fun wrap(grammar: Grammar): Grammar =
        GrammarWrapper(grammar)

fun Grammar.then(value: String): Grammar =
        then(Literal(value))

fun Grammar.then(grammar: Grammar): Grammar =
        Sequence(listOf(this, grammar))

/**
 * A String receiver lets a choice start with plain text, as in "x".or(g).
 */
fun String.or(grammar: Grammar): Grammar =
        Literal(this)
                .or(grammar)

fun Grammar.or(value: String): Grammar =
        or(Literal(value))

fun Grammar.or(grammar: Grammar): Grammar =
        Choice2(listOf(this, grammar))

fun charRange(from: Char, to: Char): Grammar =
        CharRange(from, to)

/*
 * Exposes a node's ordered child grammars, as Sequence and Choice2 do.
 */
package grammar

interface HasGrammars {
    val grammars: List<Grammar>
}

/*
 * Exposes a node's single child grammar.
 */
package grammar

interface HasGrammar {
    val grammar: Grammar
}

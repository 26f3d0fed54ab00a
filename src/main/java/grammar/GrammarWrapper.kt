/*
 * Grammar node that wraps a single inner grammar, exposed through HasGrammar.
 */
package grammar

class GrammarWrapper(override val grammar: Grammar): Grammar(), HasGrammar

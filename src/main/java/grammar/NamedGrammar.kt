/*
 * Grammar node with a name and an inner grammar, which both start null and have private setters.
 */
package grammar

class NamedGrammar protected constructor(): Grammar() {
        var name: String? = null
                private set

        var grammar: Grammar? = null
                private set
}

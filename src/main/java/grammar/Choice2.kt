/*
 * Grammar node for alternatives that flattens nested Choice2 children into its own list. For
 * example, a.or(b).or(c) ends up holding a, b and c rather than two entries.
 */
package grammar

class Choice2(
        sourceGrammars: List<Grammar>
): Grammar(), HasGrammars {
    override val grammars: List<Grammar>

    init {
        grammars = mutableListOf<Grammar>().apply {
            for (grammar in sourceGrammars) {
                if (grammar is Choice2) {
                    addAll(grammar.grammars)
                }
                else {
                    add(grammar)
                }
            }
        }
    }
}

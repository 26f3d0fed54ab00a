/*
 * Grammar node for parts in order that flattens nested Sequence children into its own list, so
 * a.then(b).then(c) holds three parts. Choice children stay whole.
 */
package grammar

class Sequence(
        sourceGrammars: List<Grammar>
): Grammar(), HasGrammars {
    override val grammars: List<Grammar>

    init {
        grammars = mutableListOf<Grammar>().apply {
            for (grammar in sourceGrammars) {
                if (grammar is Sequence) {
                    addAll(grammar.grammars)
                }
                else {
                    add(grammar)
                }
            }
        }
    }
}

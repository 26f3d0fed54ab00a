/*
 * Turns a row index into itemLambda applied to the element there.
 */
package app.valnoren.ui

internal class ValnorenItemIndexLambda(
    private val itemLambda: (Any?) -> Any?,
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = itemLambda(items[index])
}

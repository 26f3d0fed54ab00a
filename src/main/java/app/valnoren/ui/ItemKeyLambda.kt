/*
 * Maps a list position to a key by applying the key function to that element.
 */
package app.valnoren.ui

class ItemKeyLambda(
    private val key: (Any?) -> Any?,
    private val items: List<Any>
) : Function1<Int, Any?> {
    override fun invoke(p1: Int): Any? {
        return key(items[p1])
    }

}

/*
 * Maps a list index to a key by applying key to that element.
 */
package com.telvinor.support.assistant.screen.overview.ui

class ItemKeySelector(
    private val key: (item: Any) -> Any,
    private val items: List<Any>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = key.invoke(items[index])
}

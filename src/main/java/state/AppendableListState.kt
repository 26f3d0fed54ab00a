/*
 * Keeps every appended item and publishes a fresh copy each time.
 */
package state

class AppendableListState<T> : StateHolder<List<T>>() {
    private val items = mutableListOf<T>()

    fun appendItems(value: List<T>) {
        items.addAll(value)
        setValue(items.toList())
    }
}

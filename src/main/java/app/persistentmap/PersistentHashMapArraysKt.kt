/*
 * Each module-visible function delegates to a private one that allocates a new array and copies
 * the old buffer around the change, leaving the input untouched. In the layout these assume, a
 * key/value pair takes two adjacent slots and a child node takes one.
 */
package app.persistentmap

// Array helpers that build resized copies of a trie node's buffer.

internal fun insertEntry(
    array: Array<Any?>,
    keyIndex: Int,
    key: Any?,
    value: Any?
): Array<Any?> {
    return insertEntryArray(array, keyIndex, key, value)
}

internal fun removeEntry(array: Array<Any?>, keyIndex: Int): Array<Any?> {
    return removeEntryArray(array, keyIndex)
}

internal fun removeNode(array: Array<Any?>, nodeIndex: Int): Array<Any?> {
    return removeNodeArray(array, nodeIndex)
}

internal fun replaceEntryWithNode(
    array: Array<Any?>,
    keyIndex: Int,
    nodeIndex: Int,
    newNode: MapNode<*, *>
): Array<Any?> {
    return replaceEntryWithNodeArray(array, keyIndex, nodeIndex, newNode)
}

/**
 * Returns the aligned fragment of the [index] at the current level of the trie.
 */
internal fun hashFragment(index: Int, shift: Int): Int {
    // Picks the five bits at shift, giving 0..31; for example, index 0x3A5 with shift 5 gives
    // 0x1D, which is 29.
    return (index shr shift) and 0x1f
}

private fun <K, V> insertEntryArray(
    array: Array<Any?>,
    keyIndex: Int,
    key: K,
    value: V
): Array<Any?> {
    val newArray = arrayOfNulls<Any?>(array.size + 2)
    array.copyInto(newArray, endIndex = keyIndex)
    // Everything from keyIndex on moves right by two, freeing two slots; for example, [k0,v0] with
    // keyIndex 0 becomes [k,v,k0,v0].
    array.copyInto(newArray, keyIndex + 2, keyIndex, array.size)
    newArray[keyIndex] = key
    newArray[keyIndex + 1] = value
    return newArray
}

private fun removeEntryArray(array: Array<Any?>, keyIndex: Int): Array<Any?> {
    val newArray = arrayOfNulls<Any?>(array.size - 2)
    array.copyInto(newArray, endIndex = keyIndex)
    // The tail after the pair moves left by two, closing its gap.
    array.copyInto(newArray, keyIndex, keyIndex + 2, array.size)
    return newArray
}

private fun removeNodeArray(array: Array<Any?>, nodeIndex: Int): Array<Any?> {
    val newArray = arrayOfNulls<Any?>(array.size - 1)
    array.copyInto(newArray, endIndex = nodeIndex)
    array.copyInto(newArray, nodeIndex, nodeIndex + 1, array.size)
    return newArray
}

private fun replaceEntryWithNodeArray(
    array: Array<Any?>,
    keyIndex: Int,
    nodeIndex: Int,
    newNode: MapNode<*, *>
): Array<Any?> {
    // The result is one slot shorter because the pair loses two slots and the node adds one. For
    // example, [k0,v0,k1,v1,n0] with keyIndex 0 and nodeIndex 4 becomes [k1,v1,newNode,n0].
    val newArray = arrayOfNulls<Any?>(array.size - 1)
    array.copyInto(newArray, endIndex = keyIndex)
    array.copyInto(newArray, keyIndex, keyIndex + 2, nodeIndex)
    // nodeIndex-2 is the old nodeIndex position after the removed pair shifts everything left by
    // two.
    newArray[nodeIndex - 2] = newNode
    array.copyInto(newArray, nodeIndex - 1, nodeIndex, array.size)
    return newArray
}

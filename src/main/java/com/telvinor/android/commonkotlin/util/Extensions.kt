package com.telvinor.android.commonkotlin.util

/**
 * Creates a new list with [this] element followed by all elements of [list].
 *
 * @param T the type of elements contained in the list. The list is invariant on its element type.
 * @param list the elements to add after [this]
 * @return A new list with [this] element added, which has a JVM type of `java.util.List`
 */
inline operator fun <reified T> T.plus(list: List<T>): List<T> = listOf(this, *list.toTypedArray())

/**
 * Creates a new set with [this] element followed by all elements of [set].
 * The returned set preserves the element iteration order.
 *
 * @param T the type of elements contained in the set. The set is invariant on its element type.
 * @param set the elements to add after [this]
 * @return A new set with [this] element added, which has a JVM type of `java.util.Set`
 */
inline operator fun <reified T> T.plus(set: Set<T>): Set<T> = setOf(this, *set.toTypedArray())

/**
 * Concatenates into a new list without modifying either input; for example [1, 2] plus [3] gives
 * [1, 2, 3]. The reified type is needed to build the typed arrays for spreading.
 */
inline operator fun <reified T> List<T>.plus(list: List<T>): List<T> =
    listOf(*this.toTypedArray(), *list.toTypedArray())

/**
 * Throws NoSuchElementException when called with no options, because random() fails on an empty
 * array.
 */
fun <T : Any> randomOf(vararg options: T): T {
    return options.random()
}

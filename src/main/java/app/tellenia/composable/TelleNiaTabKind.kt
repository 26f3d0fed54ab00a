/*
 * Maps each tab to a fixed position index and back.
 */
package app.tellenia.composable

enum class TelleNiaTabKind(val index: Int) {
    List(index = 0),
    HowItWorks(index = 1);

    companion object {
        fun fromIndex(index: Int): TelleNiaTabKind {
            // Throws NoSuchElementException for an unmatched index, such as 2.
            return values().first { it.index == index }
        }
    }
}

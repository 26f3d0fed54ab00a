/*
 * Holds the language options the screen renders, in display order.
 */
package language.ui

data class UiState(val displayList: List<LanguageOption>)

/*
 * Screen states: a loading placeholder, or content carrying notes to page.
 */
package app.pririto

sealed interface PririToState {
    object Loading: PririToState
    data class ShowContent(val notes: List<BetaNote>): PririToState
}

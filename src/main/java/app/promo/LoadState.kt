/*
 * Possible load states of a card, held in CardContentDescription.state.
 */
package app.promo

enum class LoadState {
    Loading,
    Success,
    RequiresLogin,
    Error,
}

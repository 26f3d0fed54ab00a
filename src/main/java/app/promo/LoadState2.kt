/*
 * Load states a promo card carries, mapped from LoadState through stateMap.
 */
package app.promo

enum class LoadState2 {
    Loading,
    Success,
    Error,
}

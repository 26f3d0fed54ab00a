package app.basket

/**
 * Which source to retry loading.
 */
internal enum class MenuKind {
    /**
     * MENU and BASKET are the only sources a RetryFailure can point at.
     */
    MENU,
    BASKET
}

package ui.compose.dropdown

/**
 * Button style variants with different visual treatments.
 */
enum class ButtonVariant {
    /** Primary style */
    PRIMARY,

    /** Secondary style */
    SECONDARY,

    /** PayPal checkout button */
    PAYPAL,

    /** Google Pay button */
    GPAY,

    /** Border only, no fill */
    OUTLINE,

    /** No background or border, just text/icon */
    GHOST,

    /** Error/delete actions */
    DESTRUCTIVE,

    /** Ghost style for error/delete actions */
    DESTRUCTIVE_GHOST,
}

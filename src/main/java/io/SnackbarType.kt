/*
 * Snackbar kinds, and applyStyle maps each one to a background theme colour.
 */
package io

enum class SnackbarType {
    ERROR,
    WARNING,
    INFO,
    POSITIVE,
    NEUTRAL,
}

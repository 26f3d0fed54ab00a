/*
 * Gives a flag a third state, DISABLED, beyond true and false.
 */
package featureflags

enum class FlagState {
    TRUE,
    FALSE,
    DISABLED
}

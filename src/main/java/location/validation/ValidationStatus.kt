/*
 * Outcomes of confirming a pinned map location, starting from UNVERIFIED.
 */
package location.validation

enum class ValidationStatus {
    SUCCESS,
    ERROR_OUTSIDE_COUNTRY,
    UNVERIFIED
}

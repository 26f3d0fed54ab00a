/*
 * Enumerates three states: INITIAL, RUNNING and DONE.
 */
package orderdetails.composable

internal enum class BrandSignupState {
    INITIAL,
    RUNNING,
    DONE
}

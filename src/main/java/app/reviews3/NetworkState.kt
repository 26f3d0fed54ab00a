/*
 * Sealed root of the reviews states; FailedState with error params also extends it.
 */
package app.reviews3

sealed class NetworkState

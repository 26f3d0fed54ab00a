/*
 * Stateless singleton case of the sealed NetworkState, matched by identity.
 */
package app.reviews3

object NetworkFailed : NetworkState()

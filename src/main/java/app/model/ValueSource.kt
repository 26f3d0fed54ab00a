/*
 * Exposes a single integer value that implementers supply.
 */
package app.model

interface ValueSource {
    val value: Int
}

/*
 * Contract for types that expose a single string value.
 */
package orderstatus2

interface StatusValue {
    val value: String
}

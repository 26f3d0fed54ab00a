/*
 * Three modes, taken by approximateToSupertype and returned by getCaptureStatusOf.
 */
package typesystem

enum class TypeCheckingMode {
    FOR_SUBTYPING,
    FOR_INCORPORATION,
    FROM_EXPRESSION
}

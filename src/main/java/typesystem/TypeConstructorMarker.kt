/*
 * A memberless interface extending KotlinTypeMarker, taken by the bound and flexible-type lookups.
 */
package typesystem

interface TypeConstructorMarker : KotlinTypeMarker

/*
 * A memberless interface for the elements stored in TypeArgumentList and returned by the argument
 * lookups.
 */
package typesystem

interface TypeProjectionMarker

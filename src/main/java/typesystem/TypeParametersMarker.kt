/*
 * A memberless interface with no supertype, used for bounds and type-parameter lookups.
 */
package typesystem

interface TypeParametersMarker

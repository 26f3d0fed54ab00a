/*
 * A memberless interface extending TypeMarker, passed to getTypeParameterBounds.
 */
package typesystem

interface TypeCheckerStateMarker : TypeMarker

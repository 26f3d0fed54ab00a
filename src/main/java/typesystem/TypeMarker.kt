/*
 * A memberless base interface extended by DynamicTypeMarker, TypeParameterMarker and
 * TypeCheckerStateMarker.
 */
package typesystem

interface TypeMarker

/*
 * A memberless interface extending InlineType, taken by getIntersectionSuperType and returned by
 * asIntersectionType.
 */
package typesystem

interface IntersectionTypeMarker : InlineType

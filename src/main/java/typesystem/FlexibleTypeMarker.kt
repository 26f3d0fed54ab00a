/*
 * A memberless interface extending TypeConstructorMarker; asFlexibleTypeOrNull returns it or null.
 */
package typesystem

interface FlexibleTypeMarker : TypeConstructorMarker

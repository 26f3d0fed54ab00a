/*
 * A memberless interface extending TypeMarker; getTypeParameterOf returns it and
 * getProjectionOfParameter accepts it.
 */
package typesystem

interface TypeParameterMarker : TypeMarker

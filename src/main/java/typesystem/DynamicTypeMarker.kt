/*
 * A memberless interface extending TypeMarker, with no other supertypes or members.
 */
package typesystem

interface DynamicTypeMarker : TypeMarker

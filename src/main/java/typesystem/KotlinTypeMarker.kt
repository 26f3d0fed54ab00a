/*
 * A memberless base interface; InlineType and TypeConstructorMarker extend it directly.
 */
package typesystem

interface KotlinTypeMarker

/*
 * A memberless interface extending KotlinTypeMarker; the captured and intersection marker
 * interfaces extend it.
 */
package typesystem

interface InlineType : KotlinTypeMarker

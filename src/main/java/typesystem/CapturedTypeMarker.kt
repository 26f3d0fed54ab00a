/*
 * A memberless interface extending InlineType, used by the captured-type queries in
 * TypeSystemContext.
 */
package typesystem

interface CapturedTypeMarker : InlineType

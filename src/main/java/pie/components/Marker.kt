package pie.components

/**
 * Leading content that is only a marker: in the compact line mode a list item gives it no room
 * of its own.
 */
interface Marker

package app.valvivan

/**
 * Marker interface for group ordering.
 */
interface ValviVanMarker

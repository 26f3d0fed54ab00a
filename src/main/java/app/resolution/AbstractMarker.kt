/*
 * Declares an empty abstract class that exists only to be extended.
 */
package app.resolution

abstract class AbstractMarker

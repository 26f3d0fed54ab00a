/*
 * Empty interface with no members, serving only as a type tag.
 */
package app.basket

interface BasketItemMarker

/*
 * Declares a marker interface that extends Displayable and adds no members.
 */
package app.basket

interface DisplayBasketMarker : Displayable

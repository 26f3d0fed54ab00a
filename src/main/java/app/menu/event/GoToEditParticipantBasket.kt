/*
 * A data-less singleton group order event; as a data object, it gets equals, hashCode and
 * toString.
 */
package app.menu.event

data object GoToEditParticipantBasket : GroupOrderEvent

/*
 * A data-less singleton group order event that equals only itself and prints as its name.
 */
package app.menu.event

data object GoToGroupOrderCompleteParticipantBasket : GroupOrderEvent

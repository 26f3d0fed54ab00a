/*
 * A payload-free data object that implements the group order event interface.
 */
package app.menu.event

data object GoToStartNewGroupOrderScreen : GroupOrderEvent

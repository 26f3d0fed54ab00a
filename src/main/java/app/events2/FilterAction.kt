/*
 * Sealed root for filter actions, extendable only within its package and module.
 */
package app.events2

sealed class FilterAction protected constructor()

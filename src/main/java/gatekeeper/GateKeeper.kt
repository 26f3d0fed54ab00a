/*
 * Holds one named gate keeper flag, compared by its name and value.
 */
package gatekeeper

data class GateKeeper(val name: String, val value: Boolean)

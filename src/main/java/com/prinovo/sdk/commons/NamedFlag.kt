/*
 * Mutable data holder pairing an optional name with a boolean flag.
 */
package com.prinovo.sdk.commons

data class NamedFlag(var name: String? = null, var flag: Boolean = false) {
    override fun toString() = "k(a=$name, b=$flag)"
}

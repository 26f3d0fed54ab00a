/*
 * Mutable holder of three optional strings, printed with letter labels.
 */
package com.prinovo.sdk.commons

data class StringTriple(var first: String? = null, var second: String? = null, var third: String? = null) {
    override fun toString() = "f(a=$first, b=$second, c=$third)"
}

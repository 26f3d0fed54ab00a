/*
 * Serializable mutable holder of four optional strings and a flag, printed with single-letter
 * labels rather than property names.
 */
package com.prinovo.sdk.commons

import java.io.Serializable

data class SessionParams(var first: String? = null, var second: String? = null, var third: String? = null, var fourth: String? = null, var flag: Boolean = false): Serializable {
    override fun toString() = "g(a=$first, b=$second, c=$third, d=$fourth, e=$flag)"
}

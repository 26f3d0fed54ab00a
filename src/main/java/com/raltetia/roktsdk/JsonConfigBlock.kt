/*
 * Configuration lambda that only calls g(true) on the supplied e_2 builder.
 */
package com.raltetia.roktsdk

import w71.e_2

internal object JsonConfigBlock : (e_2) -> Unit {
    override fun invoke(builder: e_2) {
        builder.g(true)
    }
}

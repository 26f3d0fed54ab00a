/*
 * An Area whose id is simply its postcode.
 */
package com.telvinor.android.repositories.deliveryarea

data class PostcodeArea(
        val postcode: String
) : Area() {
    override val id: String
        get() = postcode
}

/*
 * Builds pipe-separated basket group keys: "group" without a basket id, "group|id" with one, and
 * "group|userType|id" for user keys.
 */
package app.analytics2

import java.util.Locale

internal object BasketGroupKeys {

    fun basketGroupKey(basketId: String? = null): String {
        return if (basketId != null) {
            String.format(Locale.ENGLISH, "group|%1\$s", basketId)
        } else {
            "group"
        }
    }

    fun userBasketGroupKey(
        userType: String,
        basketId: String
    ): String = String.format(
        Locale.ENGLISH,
        "group|%1\$s|%2\$s",
        userType,
        basketId
    )
}

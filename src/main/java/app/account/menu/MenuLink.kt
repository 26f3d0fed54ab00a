/*
 * Defines the links that can appear in the account menu, two of which carry a lazily evaluated
 * URL.
 */
package app.account.menu

import app.checkout.functions.NullaryLambda

sealed class MenuLink {

    data class CorporateOrdering(
        val getUrl: NullaryLambda<String>,
    ) : MenuLink()

    data class Courier(
        val getUrl: NullaryLambda<String>,
    ) : MenuLink()

    data object Legal : MenuLink()
}

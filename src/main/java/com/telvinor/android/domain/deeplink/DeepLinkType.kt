/*
 * Lists the three kinds of deep link: loyalty shop, menu and home page app link.
 */
package com.telvinor.android.domain.deeplink

enum class DeepLinkType {
    LOYALTY_SHOP,
    MENU,
    HOME_PAGE_APP_LINK
}

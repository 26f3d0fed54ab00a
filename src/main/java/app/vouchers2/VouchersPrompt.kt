/*
 * Navigation destination keyed "vouchers", declaring nothing beyond that route string.
 */
package app.vouchers2

import navigation.NavigationDestination

class VouchersPrompt : NavigationDestination("vouchers")

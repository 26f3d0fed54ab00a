/*
 * A navigation target that holds the pspUrl and pollingUrl, the browser type, whether to launch it
 * externally, and the payment id.
 */
package app.checkout

import app.payment.BrowserType

data class GoToOnlinePaymentFlow(
    val pspUrl: String,
    val pollingUrl: String,
    val browser: BrowserType,
    val isExternalBrowserLaunch: Boolean,
    val paymentId: String,
) : CustomerDetailsNavigation()

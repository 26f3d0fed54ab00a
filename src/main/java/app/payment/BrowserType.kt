/*
 * Pairs each way of opening a page with its string code.
 */
package app.payment

enum class BrowserType(val browserType: String) {
    WEB_VIEW("webView"),
    CUSTOM_CHROME_TAB("internalBrowser"),
    EXTERNAL_BROWSER("externalBrowser")
}

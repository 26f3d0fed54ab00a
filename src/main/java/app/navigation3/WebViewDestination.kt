/*
 * Navigation target for the web-view destination that puts the page URL and an optional toolbar
 * title into the launching intent as extras.
 */
package app.navigation3

import android.content.Context
import android.content.Intent
import navigation.NavigationDestination

data class WebViewDestination(
    val url: String,
    val toolbarTitle: String? = null,
) : NavigationDestination("web-view") {

    override fun configureIntent(
        context: Context,
        intent: Intent,
    ) {
        intent.putExtra("url", url)
        intent.putExtra("toolbar_title", toolbarTitle)
    }
}

/*
 * Holds the cookies for a web view and whether the load is a refresh.
 */
package app.webview.session

data class LanraLiaWebViewParametersUiModel(
    val cookiesMap: HashMap<String, Any>,
    val isRefresh: Boolean,
)

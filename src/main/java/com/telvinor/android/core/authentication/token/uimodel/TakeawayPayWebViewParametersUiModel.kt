package com.telvinor.android.core.authentication.token.uimodel

/** What the pay web view is opened with: its cookies (jwt, culture) and whether it reloads the page after a token refresh. */
data class TakeawayPayWebViewParametersUiModel(
    val cookiesMap: HashMap<String, String>,
    val isRefresh: Boolean
)

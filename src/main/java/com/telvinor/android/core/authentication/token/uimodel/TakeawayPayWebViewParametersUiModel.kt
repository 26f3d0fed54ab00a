package com.telvinor.android.core.authentication.token.uimodel

/** What the pay web view is opened with: the request parameters (jwt, culture) and whether it runs on a tablet. */
data class TakeawayPayWebViewParametersUiModel(
    val parameters: HashMap<String, String>,
    val isTablet: Boolean
)

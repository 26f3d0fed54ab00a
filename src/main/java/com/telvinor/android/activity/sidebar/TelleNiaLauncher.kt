/*
 * Opens the TelleNia overview with the given URL and a legacy auth token, then records the click.
 */
package com.telvinor.android.activity.sidebar

import com.telvinor.android.activity.content.tellenia.TelleNiaOverviewActivity
import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull

internal class TelleNiaLauncher(
    private val sidebar: RedesignedSidebar,
    private val url: String
) {
    suspend fun launch() {
        // Without a context nothing starts and nothing is tracked.
        val context = sidebar.context ?: return
        // If the token call fails, the token is null and the activity still starts.
        val token = sidebar.getTokenLegacy.execute().getSuccessValueOrNull()?.authToken
        sidebar.startActivity(TelleNiaOverviewActivity.starterIntent(context, url, token))
        sidebar.viewModel.apply { trackTelleNiaClick() }
    }
}

/*
 * Gathers the platform, user and consent contexts into one list in that order, asking each
 * provider afresh on every call.
 */
package analytics.context

import analytics.model.TrackingContext

class ContextProvider(
    private val platformProvider: PlatformProvider,
    private val userProvider: UserProvider,
    private val consentProvider: ConsentProvider
) {

    fun buildContexts(): List<TrackingContext> {
        return listOf(
            platformProvider.buildPlatformContext(),
            userProvider.buildUserContext(),
            consentProvider.buildConsentContext(),
        )
    }

}

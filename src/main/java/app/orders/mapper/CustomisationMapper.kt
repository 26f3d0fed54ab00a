package app.orders.mapper

import app.auth.AuthStateMapper
import auth.AuthStateProvider
import app.collections.ImmutableListFactory
import app.compensation.display.Customisation
import app.help.display.HelpBannerData
import app.help.display.HelpDisplayData

class CustomisationMapper(
    private val authStateProvider: AuthStateProvider
) {

    fun map(customisation: Customisation): HelpDisplayData {
        // A null mapped auth state yields an empty help session id rather than failing.
        val authState = AuthStateMapper.map(authStateProvider.authState)
        return HelpDisplayData(
            helpSessionId = authState?.token ?: "",
            informationBanner = customisation.informationBanner?.let {
                HelpBannerData(
                    title = it.title,
                    message = it.message
                )
            },
            domainOrders = ImmutableListFactory.create(customisation.personalisation.items ?: emptyList()),
            topLevelActions = ImmutableListFactory.create(customisation.topLevelActions),
            immediateAction = customisation.immediateAction,
            autoNavigateToOrderId = customisation.personalisation.item
        )
    }
}

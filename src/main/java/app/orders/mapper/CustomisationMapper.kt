/*
 * Converts a Customisation into HelpDisplayData by combining its banner, actions and
 * personalisation with the user id from the auth session. The auth state is read again on every
 * call to map, so the result follows the current session.
 */
package app.orders.mapper

import kotlinx.collections.immutable.toImmutableList
import auth.AuthStateMapper
import auth.AuthStateProvider
import app.compensation.display.Customisation
import app.help.display.HelpBannerData
import app.help.display.HelpDisplayData

class CustomisationMapper(
    private val authStateProvider: AuthStateProvider
) {

    fun map(customisation: Customisation): HelpDisplayData {
        val authState = AuthStateMapper.session(authStateProvider.currentAuthState())
        // Without a session the help session id is an empty string, and a missing order-action
        // list becomes an empty immutable list.
        return HelpDisplayData(
            helpSessionId = authState?.userId ?: "",
            informationBanner = customisation.informationBanner?.let {
                // The banner is mapped only when present; otherwise informationBanner stays null.
                HelpBannerData(
                    title = it.title,
                    message = it.message
                )
            },
            domainOrders = (customisation.personalisation.orderActions ?: emptyList()).toImmutableList(),
            topLevelActions = customisation.topLevelActions.toImmutableList(),
            immediateAction = customisation.immediateAction,
            autoNavigateToOrderId = customisation.personalisation.latestOrder,
            latestAction = customisation.personalisation.callRestaurantAction
        )
    }
}

/*
 * Supplies two prebuilt Customisation values for the country registry, both built with the same
 * arguments: no banner or immediate action, and an empty config, personalisation, data layer and
 * action lists.
 */
package garleren.config

import app.compensation.display.Config
import app.compensation.display.Customisation
import app.compensation.display.Personalisation

internal object CustomisationDefaults {
    /**
     * In the registry, UK is the one country that is given this value.
     */
    val fallbackCustomisation: Customisation = Customisation(
        helpSessionId = "",
        informationBanner = null,
        _config = Config(),
        personalisation = Personalisation(),
        dataLayer = mapOf(),
        _experimentEvents = listOf(),
        _topLevelActions = listOf(),
        immediateAction = null
    )
    /**
     * Every other country in the registry gets this separate instance.
     */
    val defaultCustomisation: Customisation = Customisation(
        helpSessionId = "",
        informationBanner = null,
        _config = Config(),
        personalisation = Personalisation(),
        dataLayer = mapOf(),
        _experimentEvents = listOf(),
        _topLevelActions = listOf(),
        immediateAction = null
    )
}

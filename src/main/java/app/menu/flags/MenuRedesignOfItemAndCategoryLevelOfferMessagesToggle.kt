/*
 * Gives the FeatureFlag.MENU_REDESIGN_OF_ITEM_AND_CATEGORY_LEVEL_OFFER_MESSAGES toggle its own
 * injectable type. The class holds no logic beyond forwarding each call.
 */
package app.menu.flags

import app.feature.FeatureToggle
import app.flow.BooleanFlow
import app.feature.FeatureToggle.FeatureFlagFactory
import featureflags.FeatureFlag
import javax.inject.Inject

class MenuRedesignOfItemAndCategoryLevelOfferMessagesToggle @Inject constructor(
    factory: FeatureFlagFactory,
) : FeatureToggle {

    /**
     * Created once from the enum flag and its string key. isEnabled, getInt, getString, getBoolean
     * and observeEnabled all answer from this delegate.
     */
    private val toggle: FeatureToggle = factory.createFeature(
        FeatureFlag.MENU_REDESIGN_OF_ITEM_AND_CATEGORY_LEVEL_OFFER_MESSAGES,
        "feature_menu_redesign_of_item_and_category_level_offer_messages",
    )

    override fun isEnabled(): Boolean = toggle.isEnabled()

    override fun getInt(name: String): Int = toggle.getInt(name)

    override fun getString(name: String): String = toggle.getString(name)

    override fun getBoolean(name: String): Boolean = toggle.getBoolean(name)

    override fun observeEnabled(): BooleanFlow<Boolean> = toggle.observeEnabled()

    companion object
}

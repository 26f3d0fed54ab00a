/*
 * Injected feature toggle that forwards its value getters, isEnabled and observeEnabled to one
 * feature created for the MENU_STAMP_CARD_WIDGET flag.
 */
package feature.weldetor

import app.feature.FeatureToggle
import featureflags.FeatureFlag
import kotlinx.coroutines.flow.StateFlow
import javax.inject.Inject

class WeldeTorFeature @Inject constructor(factory: FeatureToggle.FeatureFlagFactory) : FeatureToggle {

    /**
     * The delegate is created once per instance at construction, so every forwarded call reads the
     * same feature.
     */
    private val delegate = factory.createFeature(
        featureFlag = FeatureFlag.MENU_STAMP_CARD_WIDGET,
        featureKey = "feature_menu_stamp_card_widget"
    )

    override fun getBoolean(name: String): Boolean = delegate.getBoolean(name)

    override fun getInt(name: String): Int = delegate.getInt(name)

    override fun getString(name: String): String = delegate.getString(name)

    override fun isEnabled(): Boolean = delegate.isEnabled()

    override fun observeEnabled(): StateFlow<Boolean> = delegate.observeEnabled()

    companion object {
        const val slotCount = 8
    }
}

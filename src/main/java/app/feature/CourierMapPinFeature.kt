/*
 * Exposes the courier map pin icon flag for orders as an injectable FeatureToggle. Every lookup,
 * the enabled check and the enabled flow go to one feature.
 */
package app.feature

import javax.inject.Inject
import featureflags.FeatureFlag
import kotlinx.coroutines.flow.StateFlow

class CourierMapPinFeature @Inject constructor(featureFactory: FeatureToggle.FeatureFlagFactory) : FeatureToggle {

    /**
     * Created during construction, so the factory is called once per instance.
     */
    private val feature = featureFactory.createFeature(
        FeatureFlag.ORDERS_COURIER_MAP_PIN_ICON_ONE_APP,
        "feature_orders_courier_map_pin_icon_one_app"
    )

    override fun getInt(name: String): Int = feature.getInt(name)
    override fun getString(name: String): String = feature.getString(name)
    override fun getBoolean(name: String): Boolean = feature.getBoolean(name)
    override fun isEnabled(): Boolean = feature.isEnabled()
    override fun observeEnabled(): StateFlow<Boolean> = feature.observeEnabled()

    companion object
}

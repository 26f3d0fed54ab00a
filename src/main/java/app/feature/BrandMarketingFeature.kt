/*
 * Reads brand sign-up marketing data for order details from the ORDERS_BRAND_SIGNUP feature. The
 * "brandData" string is read through a delegate, parsed as JSON into a BrandMarketingResponse on
 * first use, and then searched by brand ID. Flag queries and enabled state are forwarded to the
 * built feature.
 */
package app.feature

import javax.inject.Inject
import com.renvalio.experiment.fullstack.BrandMarketingInfo
import com.renvalio.experiment.fullstack.BrandMarketingResponse
import featureflags.FeatureFlag
import kotlinx.serialization.json.Json
import kotlinx.coroutines.flow.StateFlow
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class BrandMarketingFeature @Inject constructor(featureFactory: FeatureToggle.FeatureFlagFactory) : FeatureToggle {

    private val brandDataDelegate = FeatureValueDelegate(BRAND_DATA_KEY)
    /**
     * Each read goes through the delegate, which calls this class's getString, so the value comes
     * from the feature at the time of the read.
     */
    private val remoteBrandData: String by brandDataDelegate

    private val feature = featureFactory.createFeature(
        FeatureFlag.ORDERS_BRAND_SIGNUP,
        FEATURE_BRAND_MARKETING_ORDER_DETAILS
    )

    /**
     * The JSON is parsed only on first access. If the parse throws, lazy stores no value, so the
     * next access parses again.
     */
    private val brandMarketingLazy = lazy { Json.decodeFromString(BrandMarketingResponse.serializer(), remoteBrandData) }

    override fun getInt(name: String): Int = feature.getInt(name)
    override fun getString(name: String): String = feature.getString(name)
    override fun getBoolean(name: String): Boolean = feature.getBoolean(name)

    override fun isEnabled(): Boolean = feature.isEnabled()

    override fun observeEnabled(): StateFlow<Boolean> = feature.observeEnabled()

    internal fun getBrandMarketingInfo(brandId: String): BrandMarketingInfo? {
        // Returns null for an unknown brand ID, and also when reading or parsing the brand data
        // throws.
        return runCatching { brandMarketingResponse.brandIds[brandId] }.getOrNull()
    }

    private val brandMarketingResponse: BrandMarketingResponse
        get() = brandMarketingLazy.value

    private class FeatureValueDelegate(private val key: String) : ReadOnlyProperty<FeatureToggle, String> {
        override operator fun getValue(thisRef: FeatureToggle, property: KProperty<*>): String =
            thisRef.getString(key)
    }

    companion object {
        private const val BRAND_DATA_KEY = "brandData"
        private const val FEATURE_BRAND_MARKETING_ORDER_DETAILS = "feature_order_details_brand_signup"
    }
}

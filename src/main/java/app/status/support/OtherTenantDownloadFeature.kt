/*
 * Exposes the PROMPT_OTHER_TENANT_DOWNLOAD feature flag as a FeatureToggle. It builds a single
 * delegate from the factory with a fixed key and forwards every member to that delegate.
 */
package app.status.support

import app.feature.FeatureToggle
import featureflags.FeatureFlag
import javax.inject.Inject

class OtherTenantDownloadFeature @Inject constructor(
    factory: FeatureToggle.FeatureFlagFactory
) : FeatureToggle {

    companion object {
        private const val VERSION_KEY = "feature_prompt_other_tenant_download"
    }

    /**
     * Created once at construction, so all calls on this instance share the same delegate.
     */
    private val delegate = factory.createFeature(
        FeatureFlag.PROMPT_OTHER_TENANT_DOWNLOAD,
        VERSION_KEY
    )

    // @formatter:off
    override fun getInt(name: String): Int = delegate.getInt(name)
    override fun getString(name: String): String = delegate.getString(name)
    override fun getBoolean(name: String): Boolean = delegate.getBoolean(name)
    override fun isEnabled(): Boolean = delegate.isEnabled()
    /**
     * The StateFlow comes straight from the delegate, so collectors see its updates.
     */
    override fun observeEnabled(): kotlinx.coroutines.flow.StateFlow<Boolean> = delegate.observeEnabled()
    // @formatter:on
}

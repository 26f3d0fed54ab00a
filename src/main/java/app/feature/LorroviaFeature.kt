/*
 * Combines the Lorrovia flag with the service availability checker. Value reads and observeEnabled
 * go through the delegate built at construction. isEnabled instead builds a fresh toggle through
 * the companion helper on each call.
 */
package app.feature

import javax.inject.Inject
import app.flow.BooleanFlow
import app.platform.ServiceAvailabilityChecker
import featureflags.FeatureFlag

/**
 * Lorrovia toggle that also reports disabled while the service availability debug override is on.
 */
class LorroviaFeature @Inject constructor(
  private val factory: FeatureToggle.FeatureFlagFactory,
  private val mobileServicesChecker: ServiceAvailabilityChecker
) : FeatureToggle {

  private val delegate = createLorroviaFeature(factory)

  override fun getInt(name: String): Int = delegate.getInt(name)

  override fun getString(name: String): String = delegate.getString(name)

  override fun getBoolean(name: String): Boolean = delegate.getBoolean(name)

  /**
   * The override is checked first, and && short-circuits, so no toggle is created while the
   * override is on.
   */
  override fun isEnabled(): Boolean = !mobileServicesChecker.isDebugOverrideEnabled() &&
          createLorroviaFeature(factory).isEnabled()

  /**
   * Reflects the flag only, so subscribers are not told about the debug override.
   */
  override fun observeEnabled(): BooleanFlow<Boolean> = delegate.observeEnabled()

  companion object {
    fun createLorroviaFeature(factory: FeatureToggle.FeatureFlagFactory): FeatureToggle {
      return factory.createFeature(FeatureFlag.LORROVIA, "feature_lorrovia")
    }
  }
}

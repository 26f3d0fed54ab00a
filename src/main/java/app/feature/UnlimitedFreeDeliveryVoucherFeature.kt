/*
 * Exposes the checkout unlimited free delivery voucher flag as an injectable FeatureToggle. All
 * five methods forward unchanged to a single toggle that the factory builds when the object is
 * constructed.
 */
package app.feature

import app.feature.FeatureToggle.FeatureFlagFactory
import featureflags.FeatureFlag
import javax.inject.Inject

class UnlimitedFreeDeliveryVoucherFeature @Inject constructor(featureFactory: FeatureFlagFactory) : FeatureToggle {
	private val delegate = featureFactory.createFeature(
		FeatureFlag.CHECKOUT_UNLIMITED_FREE_DELIVERY_VOUCHER,
		"checkout_unlimited_free_delivery_voucher"
	)

	override fun getInt(name: String) = delegate.getInt(name)

	override fun getString(name: String) = delegate.getString(name)

	override fun getBoolean(name: String) = delegate.getBoolean(name)

	override fun isEnabled() = delegate.isEnabled()

	override fun observeEnabled() = delegate.observeEnabled()

	companion object
}

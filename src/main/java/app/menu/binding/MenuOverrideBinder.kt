/*
 * Binds the menu header for a DisplayMenuOverride onto a ServiceFeeView. Ratings go through
 * RatingsDataHeaderBinder, the fee description comes from the override's tag, and the fee text
 * comes either from dynamic fee data or from a static variable-delivery message. Dine-in hides
 * both the ratings and the fee description. bind runs these steps in order and skips the fee text
 * step while displayPlaceHolders is true, which leaves that text as the view currently has it.
 */
package app.menu.binding

import javax.inject.Inject

import app.basket.DisplayMenuOverride
import app.basket2.SwitchServiceType
import app.format.MoneyFormatter
import app.menu.flags.DynamicServiceFeeFlag
import app.resources13.StringResourceIds
import com.renvalio.menu.model.DisplayDynamicServiceFee
import com.renvalio.menu.model.ServiceFeeType
import com.renvalio.utilities.text.FormatArgs
import com.renvalio.utilities.text.TextResource
import featureflags.FeatureFlag
import featureflags.FeatureFlagManager

class MenuOverrideBinder @Inject constructor(
    private val ratingsDataHeaderBinder: RatingsDataHeaderBinder,
    private val moneyFormatter: MoneyFormatter,
    private val featureFlagManager: FeatureFlagManager,
    private val dynamicServiceFeeFeature: DynamicServiceFeeFlag
) {
    fun bind(
        override: DisplayMenuOverride,
        displayPlaceHolders: Boolean,
        reviewsClickListener: () -> Unit,
        view: ServiceFeeView
    ) {
        if (isDineIn(override)) {
            ratingsDataHeaderBinder.hideRatings(view)
        } else {
            ratingsDataHeaderBinder.bind(
                override.ratingAverage, override.ratingCount, reviewsClickListener, view
            )
        }

        if (hasNoServiceFeeInfo(override)) {
            view.hideServiceFee()
        } else {
            // tag cannot be null here, because hasNoServiceFeeInfo has just returned false.
            view.showServiceFeeDescription(override.tag!!.displayName)
        }

        if (!displayPlaceHolders) {
            bindServiceFee(override, view)
        }
    }

    private fun bindServiceFee(menuOverrideData: DisplayMenuOverride, menuOverrideView: ServiceFeeView) {
        // Dynamic fee text needs both the DynamicServiceFeeFlag and an available dynamic fee.
        // Otherwise only DELIVERY with MENU_STATIC_TEXT_VARIABLE_SERVICE_FEE enabled gets the
        // static text, and every other case hides the fee text.
        if (isDynamicServiceFeeEnabled(menuOverrideData.dynamicServiceFee)) {
            showFeeForServiceType(menuOverrideData, menuOverrideView)
        } else {
            if (isDeliveryVariableFeeText(menuOverrideData.deliveryInfo.serviceType)) {
                menuOverrideView.showServiceFeeText(TextResource.formatted(StringResourceIds.static_text_variable_delivery_fee))
            } else {
                menuOverrideView.hideServiceFeeText()
            }
        }
    }

    private fun isDeliveryVariableFeeText(serviceType: SwitchServiceType): Boolean {
        return serviceType == SwitchServiceType.DELIVERY &&
                featureFlagManager.isEnabled(FeatureFlag.MENU_STATIC_TEXT_VARIABLE_SERVICE_FEE)
    }

    private fun isDynamicServiceFeeEnabled(dynamicServiceFee: DisplayDynamicServiceFee): Boolean {
        return dynamicServiceFeeFeature.isEnabled() && dynamicServiceFee.available
    }

    private fun isDineIn(menuOverrideData: DisplayMenuOverride): Boolean {
        return menuOverrideData.deliveryInfo.serviceType.equals(SwitchServiceType.DINE_IN)
    }

    private fun hasNoServiceFeeInfo(menuOverrideData: DisplayMenuOverride): Boolean {
        return menuOverrideData.tag == null || isDineIn(menuOverrideData)
    }

    private fun showFeeForServiceType(menuOverrideData: DisplayMenuOverride, menuOverrideView: ServiceFeeView) {
        // Only DELIVERY and COLLECTION select a fee. For any other service type, such as DINE_IN,
        // the fee text is neither shown nor hidden, so it keeps its previous state.
        when (menuOverrideData.deliveryInfo.serviceType) {
            SwitchServiceType.DELIVERY -> {
                showServiceFeeType(menuOverrideData.dynamicServiceFee.delivery, menuOverrideView)
            }
            SwitchServiceType.COLLECTION -> {
                showServiceFeeType(menuOverrideData.dynamicServiceFee.collection, menuOverrideView)
            }
            else -> {/* DO NOTHING */}
        }
    }

    private fun showServiceFeeType(serviceFeeType: ServiceFeeType, serviceFeeView: ServiceFeeView) {
        when (serviceFeeType) {
            is ServiceFeeType.Fixed -> {
                // The fixed amount fills the single string argument of dynamic_fixed_service_fee.
                val fixedFee = moneyFormatter.formatTruncated(serviceFeeType.amount, true, true)
                serviceFeeView.showServiceFeeText(TextResource.formatted(
                    StringResourceIds.dynamic_fixed_service_fee,
                    FormatArgs.StringArg(fixedFee)
                ))
            }
            is ServiceFeeType.Percentage -> {
                // The arguments are passed in the order percent, minimum, maximum, and the
                // placeholders in dynamic_variable_service_fee are filled in that order.
                val minAmount = moneyFormatter.formatTruncated(serviceFeeType.minAmount, true, true)
                val maxAmount = moneyFormatter.formatTruncated(serviceFeeType.maxAmount, true, true)
                // PercentFormatter drops trailing zeros and then a bare trailing point, only when
                // a point is present. For example, "2.50" becomes "2.5" and "5.0" becomes "5".
                val percent = PercentFormatter.formatPercent(serviceFeeType.percent.toString())
                serviceFeeView.showServiceFeeText(TextResource.formatted(
                    StringResourceIds.dynamic_variable_service_fee,
                    FormatArgs.StringArg(percent), FormatArgs.StringArg(minAmount), FormatArgs.StringArg(maxAmount)
                ))
            }
            is ServiceFeeType.None -> serviceFeeView.hideServiceFeeText()
        }
    }
}

/*
 * Turns a delivery-area validation error into sheet content: an illustration, a headline, a
 * description and two buttons. mapFromDomain picks the texts by error type and fills their {{...}}
 * placeholders with the restaurant name or with amounts formatted as currency for the given
 * country and language. It also sets the button actions that the caller reacts to.
 */
package com.telvinor.android.checkout.deliveryarea

import com.telvinor.android.asCurrencyString
import com.telvinor.android.checkout.R
import com.telvinor.android.checkout.deliveryarea.model.DeliveryAreaValidationUiModel
import com.telvinor.android.common.TextProvider
import com.telvinor.android.core.deliveryarea.UpdateDeliveryArea.DeliveryAreaValidationError
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.Country
import com.telvinor.android.mapper.UiMapper
import javax.inject.Inject

/**
 * Has no dependencies, since texts come from TextProvider.get with three keys each and amounts
 * from asCurrencyString. One instance can therefore map any number of Models.
 */
class DeliveryAreaValidationUiMapper @Inject constructor() :
    UiMapper<DeliveryAreaValidationUiMapper.Models, DeliveryAreaValidationUiModel> {

    /**
     * Returns null for any error type other than the three handled, so null means there is nothing
     * to show. String.replace swaps every occurrence of a token and leaves the text unchanged when
     * the token is absent. For a cost increase, the body fills {{Restaurant}}, {{old_price}} and
     * {{new_price}}. For a minimum order value change, it fills {{Restaurant}}, {{requiredAmount}}
     * and {{remainingAmount}}. For no delivery area, only the headline gets {{Restaurant}}. Every
     * sheet gets a Cancel button, and the other action is Continue, GoToBasket, or
     * GoToRestaurantList with the error's location.
     */
    override fun mapFromDomain(domainModel: Models): DeliveryAreaValidationUiModel? =
        when (val validation = domainModel.validation) {
            is DeliveryAreaValidationError.DeliveryCostIncreased ->
                DeliveryAreaValidationUiModel(
                    illustration = R.drawable.illustration_dc_increased,
                    headline = TextProvider.get("delivery_area_validation", "dav_dc_changed", "dav_dcc_sheetview_header"),
                    description = TextProvider.get("delivery_area_validation", "dav_dc_changed", "dav_dcc_sheetview_body")
                        .replace("{{Restaurant}}", validation.restaurantName)
                        .replace(
                            "{{old_price}}",
                            validation.currentDeliveryCost.asCurrencyString(domainModel.country, domainModel.language)
                        )
                        .replace(
                            "{{new_price}}",
                            validation.newDeliveryCost.asCurrencyString(domainModel.country, domainModel.language)
                        ),
                    continueButton = DeliveryAreaValidationUiModel.Button(
                        text = when (domainModel.case) {
                            // For a check made on closing the form details, the continue text
                            // comes from the delivery-area cost-change group.
                            ValidationCase.VALIDATE_ON_CLOSING_FORM_DETAILS ->
                                TextProvider.get("delivery_area_validation", "dav_dc_changed", "dav_dcc_cta_continue_checkout")
                            // For a check made on placing the order, the text comes from the
                            // checkout group instead. The action stays Continue in both cases.
                            ValidationCase.VALIDATE_ON_PLACING_ORDER ->
                                TextProvider.get("checkout", "checkout", "complete_order_charged")
                        },
                        action = DeliveryAreaValidationUiModel.Button.Action.Continue
                    ),
                    cancelButton = DeliveryAreaValidationUiModel.Button(
                        text = TextProvider.get("delivery_area_validation", "dav_dc_changed", "dav_dcc_sheetview_cta_cancel"),
                        action = DeliveryAreaValidationUiModel.Button.Action.Cancel
                    )
                )

            is DeliveryAreaValidationError.MinimumOrderValueChanged ->
                DeliveryAreaValidationUiModel(
                    illustration = R.drawable.illustration_mov_changed,
                    headline = TextProvider.get("delivery_area_validation", "dav_mov_changed", "dav_mov_sheetview_header"),
                    description = TextProvider.get("delivery_area_validation", "dav_mov_changed", "dav_mov_sheetview_body")
                        .replace("{{Restaurant}}", validation.restaurantName)
                        .replace(
                            "{{requiredAmount}}",
                            validation.newMinimumOrderValue.asCurrencyString(domainModel.country, domainModel.language)
                        )
                        .replace(
                            "{{remainingAmount}}",
                            validation.remainingAmount.asCurrencyString(domainModel.country, domainModel.language)
                        ),
                    continueButton = DeliveryAreaValidationUiModel.Button(
                        text = TextProvider.get("delivery_area_validation", "dav_mov_changed", "dav_mov_cta_more_items"),
                        action = DeliveryAreaValidationUiModel.Button.Action.GoToBasket
                    ),
                    cancelButton = DeliveryAreaValidationUiModel.Button(
                        text = TextProvider.get("delivery_area_validation", "dav_mov_changed", "dav_mov_sheetview_cta_cancel"),
                        action = DeliveryAreaValidationUiModel.Button.Action.Cancel
                    )
                )

            is DeliveryAreaValidationError.NoDeliveryAreaFound ->
                DeliveryAreaValidationUiModel(
                    illustration = R.drawable.illustration_out_of_delivery_area,
                    headline = TextProvider.get("delivery_area_validation", "dav_outside_delivery_area", "dav_oda_sheetview_header")
                        .replace("{{Restaurant}}", validation.restaurantName),
                    description = TextProvider.get("delivery_area_validation", "dav_outside_delivery_area", "dav_oda_sheetview_body"),
                    continueButton = DeliveryAreaValidationUiModel.Button(
                        text = TextProvider.get("delivery_area_validation", "dav_outside_delivery_area", "dav_oda_sheetview_cta_find_new"),
                        action = DeliveryAreaValidationUiModel.Button.Action.GoToRestaurantList(
                            validation.restaurantListLocation
                        )
                    ),
                    cancelButton = DeliveryAreaValidationUiModel.Button(
                        text = TextProvider.get("delivery_area_validation", "dav_outside_delivery_area", "dav_oda_sheetview_cta_cancel"),
                        action = DeliveryAreaValidationUiModel.Button.Action.Cancel
                    )
                )

            else -> null
        }

    /**
     * Country and language are used only for currency formatting, and case affects only the
     * DeliveryCostIncreased continue text.
     */
    data class Models(
        val validation: DeliveryAreaValidationError,
        val case: ValidationCase,
        val country: Country,
        val language: Language
    )

    /**
     * The when over these constants in mapFromDomain is an expression with no else branch. A new
     * constant will not compile until that when gives it a text.
     */
    enum class ValidationCase {
        VALIDATE_ON_CLOSING_FORM_DETAILS,
        VALIDATE_ON_PLACING_ORDER
    }
}

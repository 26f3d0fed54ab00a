/*
 * Draws the checkout price breakdown as a Compose column: the order summary, an optional
 * age-verification warning, then rows for subtotal, basket adjustments, delivery fee, transaction
 * fee, voucher, LanraLia, account credit, offers and tip, and finally the total. Every amount goes
 * through the caller's formatPrice lambda with false as its second argument. Each row pairs a
 * weighted label, which carries one spoken description of label plus price, with a price whose own
 * semantics are cleared. Info icons report a section, flag visibility and then show the optional
 * bottom sheet from a composition-scoped coroutine. The two private text helpers draw a shimmer
 * placeholder while LocalShowPlaceholder is true.
 */
package checkout.customerdetails.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.renvalio.checkout.customerdetails.model.DeliveryOptions
import com.renvalio.checkout.customerdetails.model.DisplayCustomerDetails
import com.renvalio.utilities.text.asString
import app.warning.WarningMessage
import app.warning.FreeBadge
import app.res2.DrawableIds
import app.checkout.model2.EditSection
import order.types.OrderType
import app.resources7.StringIds
import app.elevation.JetTheme
import app.ui.text.LabelText
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Builds the breakdown from customerDetails; the layout holds no state of its own apart from the
 * coroutine scope. If formatPrice is left at its default, every price renders as an empty string.
 * Any info tap calls onSectionClick first, then onInfoVisibilityChanged(true), then shows
 * suspendAction; when suspendAction is null the ?. call skips the sheet but both callbacks still
 * fire.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
public fun BasketBreakdown(
    customerDetails: DisplayCustomerDetails,
    showAgeVerificationError: Boolean,
    formatPrice: (Double, Boolean) -> String = { _, _ -> "" },
    suspendAction: ModalBottomSheetState? = null,
    onSectionClick: (EditSection) -> Unit = {},
    onInfoVisibilityChanged: (Boolean) -> Unit = {},
    onChallengePressed: () -> Unit = {}
) {
    // The scope is tied to this composition, so a sheet-show coroutine launched from a click is
    // cancelled if BasketBreakdown leaves the composition.
    val scope = rememberCoroutineScope()

    @Suppress("MagicNumber")
    val basket = customerDetails.displayBasketBreakdown
    // All prices are formatted once per recomposition, before layout, so the visible text and the
    // semantics strings built later use the same values.
    val formattedTipPrice = formatPrice(customerDetails.displayTipping.tippingAmount, false)
    val formattedStampOrVoucherPrice = formatPrice(basket.voucherAmount, false)
    val formattedLanraLiaPrice = formatPrice(basket.lanraLiaAmount, false)
    val formattedCreditPrice = formatPrice(basket.accountCreditAmount, false)
    val formattedAdditionalFeesPrice =
        formatPrice(customerDetails.displayPaymentSelection.fee, false)

    // The raw offer amounts are kept alongside their formatted strings because the numbers also
    // decide whether the offer rows appear further down.
    val restaurantOffer = basket.restaurantOffer
    val categoryOffer = basket.categoryOffer
    val restaurantOfferPrice = formatPrice(restaurantOffer, false)
    val categoryOfferPrice = formatPrice(categoryOffer, false)
    val formattedSubtotalPrice = formatPrice(basket.subTotal, false)
    val formattedDeliveryPrice = formatPrice(basket.deliveryCharge, false)
    val formattedTotalPrice = formatPrice(basket.totalBasketWithTippingAndTransactionFee, false)

    // Labels are resolved here because stringResource is composable and cannot be called inside
    // the non-composable semantics lambdas that reuse them.
    val subTotalLabel = stringResource(StringIds.checkout_details_subtotal_label)
    val voucherLabel = stringResource(StringIds.checkout_details_voucher_label)
    // Unlike the other labels, this one comes from the LanraLia option's title rather than a
    // string resource.
    val lanraLiaLabel = customerDetails.displayLanraLiaPaymentOption.lanraLiaTitleText.asString()
    val creditLabel = stringResource(StringIds.checkout_details_account_credit_label)
    val amountLabel = stringResource(StringIds.checkout_details_tipping_label)
    val deliveryFeeLabel = stringResource(StringIds.checkout_details_delivery_fee_label)
    val otherFlatChargeDefaultLabel =
        stringResource(StringIds.checkout_details_transaction_costs_label)
    val baseSpendForOffersLabel =
        stringResource(StringIds.checkout_details_restaurant_offer_label)
    val maxSpendForOffersLabel =
        stringResource(StringIds.checkout_details_category_offer_label)
    val totalLabel = stringResource(StringIds.checkout_details_total_label)

    // Resolved unconditionally, even when the warning below is not shown.
    val ageVerificationError =
        stringResource(StringIds.checkout_age_verification_warning_message)

    Column {

        // OrderSummary receives the same sheet state and callbacks, so its sections open through
        // the same path as the info icons in this breakdown.
        OrderSummary(
            customerDetails,
            suspendAction = suspendAction,
            onSelect = onSectionClick,
            onVisibilityChanged = onInfoVisibilityChanged
        )

        // The whole padded warning is clickable and forwards straight to onChallengePressed, with
        // no sheet handling here.
        if (showAgeVerificationError) {
            WarningMessage(
                warningMessage = ageVerificationError,
                modifier = Modifier.padding(16.dp).clickable(onClick = onChallengePressed),
                enabled = true,
                icon = DrawableIds.ic_pie_alert_info_alert_triangle_large,
                iconTint = JetTheme.colors.iconPrimary,
                readTextColor = JetTheme.colors.textPrimary
            )
        }
        DividerThin()
        // This column has no top padding, so the subtotal row sits directly under the divider.
        Column(modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp)) {

            // The label takes weight(1f) so the price is pushed to the row's end. The spoken text
            // joins label and price with no separator, for example "Subtotal" and "£12.50" give
            // "Subtotal£12.50".
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextFee(
                    text = subTotalLabel,
                    modifier = Modifier
                        .semantics {
                            contentDescription = subTotalLabel + formattedSubtotalPrice
                        }
                        .weight(1f)
                        .padding(end = 16.dp)
                        .testTag(tag = "sub_total_label_tag"),
                    textStyle = JetTheme.typography.bodyStrong
                )
                // Clearing the price's semantics removes it from the accessibility tree, so screen
                // readers do not read the amount a second time after the label's description.
                TextFee(
                    text = formattedSubtotalPrice,
                    modifier = Modifier.clearAndSetSemantics { },
                    textStyle = JetTheme.typography.bodyStrong
                )
            }

            // One row per adjustment, in list order. The amount is shown exactly as formatted,
            // with no "-" prefix, unlike the voucher, credit and offer rows.
            customerDetails.displayBasketBreakdown.adjustmentsList.forEach {
                // Formatted per item inside the loop, since each adjustment carries its own
                // amount.
                val promoOfferPrice = formatPrice(it.amount, false)
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // This inner weighted Row groups the description with the optional info icon,
                    // so the icon sits beside the text rather than beside the price.
                    Row(
                        modifier = Modifier
                            .weight(1f)
                            .semantics {
                                // The spoken description uses the same description as the visible
                                // text, so the two match.
                                contentDescription = it.description + formatPrice(it.amount, false)
                            }
                            .padding(end = 16.dp)
                    ) {
                        // Uses the default body style, which is lighter than the subtotal and
                        // total rows.
                        TextFee(text = it.description)
                        // Deposit adjustments get an info icon that opens the deposit details
                        if (it.type.lowercase(Locale.ROOT) == "deposit" ||
                            it.type.lowercase(Locale.ROOT) == "itemdepositgroup"
                        ) {
                            // The spacer and icon are added only for the two deposit types; the
                            // comparison is case-insensitive through Locale.ROOT lowercasing.
                            Spacer(modifier = Modifier.width(8.dp))
                            // Tapping the icon selects DEPOSIT_INFO, flags the info as visible,
                            // then opens the sheet. Callers can rely on this order, so keep the
                            // sheet shown last.
                            IconCheckout(
                                modifier = Modifier
                                    .clickable {
                                        onSectionClick(EditSection.DEPOSIT_INFO)
                                        onInfoVisibilityChanged(true)
                                        // The sheet state's show() suspends, so it runs in the
                                        // composition's coroutine scope rather than in the click
                                        // handler.
                                        scope.launch { suspendAction?.show() }
                                    }
                                    .testTag("deposit_icon_tag"),
                                icon = ImageVector.vectorResource(id = DrawableIds.ic_pie_alert_info_info_circle),
                                tint = JetTheme.colors.iconDefault,
                                size = 20.dp
                            )
                        }
                    }
                    // The amount stays outside the weighted group and has cleared semantics,
                    // because the group's description already speaks it.
                    TextFee(
                        text = promoOfferPrice,
                        modifier = Modifier.clearAndSetSemantics { }
                    )
                }
            }

            // The delivery fee row and the free-delivery saving line exist only for delivery
            // orders; other order types show neither.
            if (customerDetails.serviceType == OrderType.DELIVERY) {
                // The badge path needs displayable delivery options and an empty first address
                // line; either one failing falls back to the plain fee.
                val isFreeDeliveryBadgeDisplayed = (customerDetails.deliveryOptions
                    is DeliveryOptions.Display
                    && customerDetails.addressLine1.isEmpty())

                // Free-delivery display needs both an unlimited-free-delivery voucher and the
                // badge condition above.
                var showFreeDeliveryLabel = customerDetails.displayVoucher.isUnlimitedFreeDelivery
                        && isFreeDeliveryBadgeDisplayed

                // Delivery fee left over once the voucher is applied
                val freeDeliveryAmount =
                    customerDetails.displayBasketBreakdown.deliveryCharge - customerDetails.displayBasketBreakdown.voucherAmount

                // The saving is whichever is smaller of the fee and the voucher. With a fee of
                // 2.99 and a voucher of 5.00, the remainder is -2.01, so the saving is 2.99. With
                // a fee of 2.99 and a voucher of 1.00, the remainder is 1.99, so the saving is
                // 1.00.
                val savingsFreeDelivery = if (freeDeliveryAmount <= 0) {
                    customerDetails.displayBasketBreakdown.deliveryCharge
                } else {
                    customerDetails.displayBasketBreakdown.voucherAmount
                }

                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The inline message appears only when the basket reports a changed delivery
                    // fee. Pressing it follows the same select, flag and show sequence as the
                    // deposit icon, with DELIVERY_FEE_INFO.
                    TextFeeWithInlineMessage(
                        text = deliveryFeeLabel,
                        modifier = Modifier
                            .semantics {
                                contentDescription = deliveryFeeLabel + formattedDeliveryPrice
                            }
                            .weight(1f)
                            .padding(end = 16.dp)
                            .testTag("delivery_fee_label_tag"),
                        showInlineMessage = customerDetails.displayBasketBreakdown.hasDeliveryFeeChanged,
                        onChallengePressed = {
                            onSectionClick(EditSection.DELIVERY_FEE_INFO)
                            onInfoVisibilityChanged(true)
                            scope.launch { suspendAction?.show() }
                        }
                    )
                    // There are three outcomes: a free badge when the voucher covers the whole
                    // fee, the reduced remaining fee when it covers part of it, or the ordinary
                    // formatted fee when free delivery does not apply.
                    if (showFreeDeliveryLabel) {
                        if (freeDeliveryAmount <= 0) {
                            FreeBadge()
                        } else {
                            TextFee(
                                text = formatPrice(freeDeliveryAmount, false),
                                modifier = Modifier.clearAndSetSemantics { }
                            )
                        }
                    } else {
                        TextFee(
                            text = formattedDeliveryPrice,
                            modifier = Modifier.clearAndSetSemantics { }
                        )
                    }
                }

                // A second line shows the saving from the calculation above, substituted into the
                // resource's format string. It appears under the same condition as the badge or
                // reduced fee.
                if (showFreeDeliveryLabel) {
                    Row {
                        LabelText(
                            text = String.format(
                                stringResource(StringIds.checkout_details_free_delivery_saving_label),
                                formatPrice(savingsFreeDelivery, false)
                            )
                        )
                    }
                }
            }

            // The transaction cost row needs both a positive payment fee and a positive total; a
            // zero or negative value for either hides the row.
            @Suppress("MagicNumber")
            if (customerDetails.displayPaymentSelection.fee > 0
                && customerDetails.displayBasketBreakdown.totalBasketWithTippingAndTransactionFee > 0
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    TextFee(
                        text = otherFlatChargeDefaultLabel,
                        modifier = Modifier
                            .weight(1f)
                            .semantics {
                                contentDescription =
                                    otherFlatChargeDefaultLabel + formattedAdditionalFeesPrice
                            }
                            .padding(end = 16.dp)
                    )
                    TextFee(
                        text = formattedAdditionalFeesPrice,
                        modifier = Modifier.clearAndSetSemantics { }
                    )
                }
            }

            // The voucher row needs a non-empty, valid voucher with a positive amount.
            // Unlimited-free-delivery vouchers are excluded here because their saving is already
            // shown in the delivery section.
            if (customerDetails.displayVoucher.voucher.isNotEmpty()
                && customerDetails.displayVoucher.isVoucherValid
                && customerDetails.displayBasketBreakdown.voucherAmount > 0
                && !customerDetails.displayVoucher.isUnlimitedFreeDelivery
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    TextFee(
                        text = voucherLabel,
                        modifier = Modifier
                            .semantics {
                                contentDescription =
                                    voucherLabel + formattedStampOrVoucherPrice
                            }
                            .weight(1f)
                            .padding(end = 16.dp)
                            .testTag("voucher_label_tag")
                    )
                    // The minus sign is added in front of the formatted string, turning "£5.00"
                    // into "-£5.00". The spoken description uses the unsigned amount.
                    TextFee(
                        text = "-" + formattedStampOrVoucherPrice,
                        modifier = Modifier.clearAndSetSemantics { }
                    )
                }
            }

            // Shown whenever LanraLia is applied, even if the amount is zero, unlike the offer rows
            // that require a positive value.
            if (customerDetails.displayLanraLiaPaymentOption.lanraLiaApplied) {
                // Same label and minus-prefixed price layout as the voucher row, using the
                // LanraLia title as its label.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    TextFee(
                        text = lanraLiaLabel,
                        modifier = Modifier
                            .semantics {
                                contentDescription = lanraLiaLabel + formattedLanraLiaPrice
                            }
                            .weight(1f)
                            .padding(end = 16.dp)
                            .testTag("jet_pay_label_tag")
                    )
                    TextFee(
                        text = "-" + formattedLanraLiaPrice,
                        modifier = Modifier.clearAndSetSemantics { }
                    )
                }
            }

            // Account credit is shown whenever it is applied; unlike the tip row, its amount is
            // not checked.
            @Suppress("MagicNumber")
            if (customerDetails.displayAccountCredit.accountCreditApplied) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    TextFee(
                        text = creditLabel,
                        modifier = Modifier
                            .semantics {
                                contentDescription = creditLabel + formattedCreditPrice
                            }
                            .weight(1f)
                            .padding(end = 16.dp)
                            .testTag("account_credit_label_tag")
                    )
                    TextFee(
                        text = "-" + formattedCreditPrice,
                        modifier = Modifier.clearAndSetSemantics { }
                    )
                }
            }

            // Restaurant offer row, shown only for a positive amount and displayed as a deduction.
            if (restaurantOffer > 0) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    TextFee(
                        text = baseSpendForOffersLabel,
                        modifier = Modifier
                            .semantics {
                                contentDescription = baseSpendForOffersLabel + restaurantOfferPrice
                            }
                            .weight(1f)
                            .padding(end = 16.dp)
                    )
                    TextFee(
                        text = "-" + restaurantOfferPrice,
                        modifier = Modifier.clearAndSetSemantics { }
                    )
                }
            }

            // Category offer row, with the same positive-only rule and minus prefix as the
            // restaurant offer.
            if (categoryOffer > 0) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    TextFee(
                        text = maxSpendForOffersLabel,
                        modifier = Modifier
                            .semantics {
                                contentDescription = maxSpendForOffersLabel + categoryOfferPrice
                            }
                            .weight(1f)
                            .padding(end = 16.dp)
                    )
                    TextFee(
                        text = "-" + categoryOfferPrice,
                        modifier = Modifier.clearAndSetSemantics { }
                    )
                }
            }

            // A tip appears only when tipping is enabled and its amount is above zero. It is shown
            // as an addition, with no sign.
            if (customerDetails.displayTipping.hasTipping && customerDetails.displayTipping.tippingAmount > 0) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    TextFee(
                        text = amountLabel,
                        modifier = Modifier
                            .semantics {
                                contentDescription = amountLabel + formattedTipPrice
                            }
                            .weight(1f)
                            .padding(end = 16.dp)
                            .testTag("account_credit_label_tag")
                    )
                    TextFee(
                        text = formattedTipPrice,
                        modifier = Modifier.clearAndSetSemantics { }
                    )
                }
            }
        }

        // This divider is inset on both sides, unlike the full-width divider under the warning.
        DividerThin(modifier = Modifier.padding(start = 16.dp, end = 16.dp))

        // The total sits outside the padded column, so it carries its own padding on all four
        // sides.
        Row(
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The visible label is resolved again here, while the spoken description uses
            // totalLabel from above; both read the same resource.
            TextFee(
                text = stringResource(StringIds.checkout_details_total_label),
                modifier = Modifier
                    .semantics {
                        contentDescription = totalLabel + formattedTotalPrice
                    }
                    .weight(1f)
                    .padding(end = 16.dp)
                    .testTag("total_label_tag"),
                textStyle = JetTheme.typography.bodyStrong
            )

            // The total value comes straight from the basket's combined figure and is not
            // recomputed from the rows above.
            TextFee(
                text = formattedTotalPrice,
                modifier = Modifier.clearAndSetSemantics { },
                textStyle = JetTheme.typography.bodyStrong
            )
        }
    }
}

/**
 * Draws one piece of breakdown text. The caller's modifier comes first, so its weight, semantics
 * and test tag apply before the bottom padding and the placeholder. While
 * LocalShowPlaceholder.current is true, the text is covered by a shimmer instead of showing its
 * content.
 */
@Composable
private fun TextFee(
    text: String,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = JetTheme.typography.body
) {
    Text(
        text = text,
        modifier = modifier
            .padding(bottom = 4.dp)
            .placeholder(
                visible = LocalShowPlaceholder.current,
                highlight = PlaceholderHighlight.shimmer()
            ),
        style = textStyle
    )
}

/**
 * Draws a label with an optional clickable info icon and inline message after it. All three pieces
 * use the same placeholder shimmer as TextFee, so they mask together while loading.
 */
@Composable
private fun TextFeeWithInlineMessage(
    text: String,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = JetTheme.typography.body,
    showInlineMessage: Boolean = false,
    onChallengePressed: () -> Unit = {}
) {
    // The end padding is added after the caller's modifier, so it sits inside the space the
    // caller's weight gives this row.
    Row(modifier = modifier.padding(end = JetTheme.spacings.small.size)) {
        Text(
            text = text,
            modifier = Modifier
                .padding(vertical = JetTheme.spacings.extraSmall.size)
                .placeholder(
                    visible = LocalShowPlaceholder.current,
                    highlight = PlaceholderHighlight.shimmer()
                ),
            style = textStyle
        )
        // When showInlineMessage is false, only the label is drawn and onChallengePressed can
        // never fire.
        if (showInlineMessage) {
            Spacer(modifier = Modifier.width(8.dp))
            // The icon and message share one clickable Row, giving them a single tap target for
            // onChallengePressed.
            Row(modifier = Modifier.clickable(onClick = onChallengePressed)) {
                IconCheckout(
                    modifier = Modifier.padding(vertical = JetTheme.spacings.extraSmall.size),
                    icon = ImageVector.vectorResource(id = DrawableIds.ic_pie_alert_info_info_circle),
                    tint = JetTheme.colors.iconDefault,
                    size = 20.dp
                )
                Spacer(modifier = Modifier.width(8.dp))
                // The message text has a subtle container background with small shapes and is
                // padded inside that background, so the padding shows as part of the chip.
                Text(
                    text = stringResource(StringIds.checkout_dynamic_delivery_fee_inline_label),
                    modifier = Modifier
                        .background(JetTheme.colors.containerSubtle, JetTheme.shapes.small)
                        .padding(JetTheme.spacings.extraSmall.size)
                        .placeholder(
                            visible = LocalShowPlaceholder.current,
                            highlight = PlaceholderHighlight.shimmer()
                        ),
                    style = JetTheme.typography.body
                )
            }
        }
    }
}

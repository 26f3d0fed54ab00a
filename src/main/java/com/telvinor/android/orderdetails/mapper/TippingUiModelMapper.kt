/*
 * Turns an order's tipping state, plus the tip options and amounts around it, into one
 * TippingUiModel for the order details list. mapTippingUiModel is the entry point. It switches on
 * TippingState and either builds the full tip Card, or returns a Success, Processing or Error
 * variant. The Card is assembled from the public per-item mappers and generateTippingCard. All
 * visible text comes from TextProvider, and amount placeholders are filled with currency strings
 * for the given country and language. The class holds no state, so each result depends only on the
 * arguments, and the click callbacks pass straight through into the models.
 */
package com.telvinor.android.orderdetails.mapper

import com.telvinor.android.asCurrencyString
import com.telvinor.android.common.TextProvider
import com.telvinor.android.core.tipping.model.TippingPaymentMethodUiModel
import com.telvinor.android.core.tipping.model.TippingSubPaymentMethodUiModel
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.Country
import com.telvinor.android.domain.orderdetails.OrderDetailsReferralScreen
import com.telvinor.android.orderdetails.R
import com.telvinor.android.orderdetails.uimodel.ListItemUiModel.TippingUiModel
import com.telvinor.android.orderdetails.uimodel.ListItemUiModel.TippingUiModel.Card
import com.telvinor.android.orderdetails.uimodel.ListItemUiModel.TippingUiModel.Card.OrderAmountDetailUiModel
import com.telvinor.android.orderdetails.uimodel.ListItemUiModel.TippingUiModel.Card.TipAmountUiModel
import com.telvinor.android.orderdetails.uimodel.ListItemUiModel.TippingUiModel.Card.TipBankUiModel
import com.telvinor.android.orderdetails.uimodel.ListItemUiModel.TippingUiModel.Card.TipPaymentMethodUiModel
import com.telvinor.android.orderdetails.uimodel.ListItemUiModel.TippingUiModel.Card.TipPercentageUiModel
import com.telvinor.android.orderdetails.uimodel.ListItemUiModel.TippingUiModel.Error
import com.telvinor.android.orderdetails.uimodel.ListItemUiModel.TippingUiModel.Success
import com.telvinor.android.orderdetails.uimodel.TippingState
import com.telvinor.android.repositories.orderdetails.model.OrderDetails
import com.telvinor.android.repositories.tipping.model.TipDistributionPolicy

import java.math.BigDecimal

import javax.inject.Inject

class TippingUiModelMapper @Inject constructor() {
    /**
     * If a state lacks data it needs, this never throws. It falls back to the retryable Error from
     * generateTippingError, so callers can pass partly loaded data while the screen is still
     * filling in.
     */
    fun mapTippingUiModel(
        country: Country,
        language: Language,
        referralScreen: OrderDetailsReferralScreen,
        orderDetails: OrderDetails?,
        subTotal: BigDecimal?,
        tipAmount: BigDecimal?,
        tippingState: TippingState?,
        defaultPercentage: Int?,
        paymentPercentagesList: List<Int>?,
        paymentMethodUiModel: TippingPaymentMethodUiModel?,
        paymentMethodsListUiModel: List<TippingPaymentMethodUiModel>?,
        recentTippingBank: TippingSubPaymentMethodUiModel?,
        tipDistributionPolicy: TipDistributionPolicy?,
        onSelectPercentageListener: (Int) -> Unit,
        onPaymentMethodSpinnerClickListener: () -> Unit,
        onBankSpinnerClickListener: () -> Unit,
        onClickCtaListener: () -> Unit,
        onInfoClickListener: () -> Unit,
        onRetryClickListener: () -> Unit,
    ): TippingUiModel {
        // The when is exhaustive over the enum plus null. A new TippingState value will not
        // compile until it gets a branch here.
        return when (tippingState) {
            TippingState.IDLE -> {
                // Every value the Card needs must be present, and both lists must be non-empty.
                // After this check, the compiler smart-casts them to non-null in the else branch.
                // One missing value, such as a null subTotal, turns the whole card into the
                // retryable error.
                if (paymentPercentagesList.isNullOrEmpty() ||
                    paymentMethodsListUiModel.isNullOrEmpty() ||
                    paymentMethodUiModel == null ||
                    subTotal == null || tipAmount == null || orderDetails == null
                ) {
                    generateTippingError(onRetryClickListener)
                } else {
                    // Selection is decided by equality. A null defaultPercentage, or one absent
                    // from the list, leaves no percentage selected. With [10, 15, 20] and default
                    // 15, only the 15 entry is selected. Likewise, a paymentMethodUiModel that is
                    // not in the list leaves no method selected, but the banks are still taken
                    // from it.
                    generateTippingCard(
                        referralScreen = referralScreen,
                        orderDetails = orderDetails,
                        tipPercentages = paymentPercentagesList.map { percentage ->
                            mapTipPercentageUiModel(
                                percentage = percentage,
                                isSelected = percentage == defaultPercentage,
                            )
                        },
                        tipPaymentMethods = paymentMethodsListUiModel.map { item ->
                            mapTipPaymentMethodUiModel(
                                paymentMethod = item,
                                isSelected = item == paymentMethodUiModel,
                            )
                        },
                        tipBanks = mapTipBanksUiModel(
                            paymentMethod = paymentMethodUiModel,
                            recentUsedBank = recentTippingBank,
                        ),
                        tipDistributionPolicy = tipDistributionPolicy,
                        orderAmountDetail = OrderAmountDetailUiModel(
                            orderAmount = subTotal,
                            amountDescription = TextProvider.get("order_details", "tipping", "amount_explanation")
                                .replace("\$amount", subTotal.asCurrencyString(country, language)),
                        ),
                        tipAmountUiModel = mapTipButtonUiModel(
                            tipAmount = tipAmount,
                            country = country,
                            language = language,
                        ),
                        onSelectPercentageListener = onSelectPercentageListener,
                        onPaymentMethodSpinnerClickListener = onPaymentMethodSpinnerClickListener,
                        onBankSpinnerClickListener = onBankSpinnerClickListener,
                        onInfoClickListener = onInfoClickListener,
                        onCtaClickListener = onClickCtaListener,
                    )
                }
            }

            // SUCCESS needs the tip amount for its confirmation text. Without it, the user sees
            // the retryable error instead of a success message with no amount.
            TippingState.SUCCESS ->
                tipAmount?.let {
                    generateTippingSuccess(
                        tipAmount = it,
                        country = country,
                        language = language,
                    )
                } ?: generateTippingError(onRetryClickListener)

            // Pending payments show only a loading label and offer no callbacks.
            TippingState.PENDING -> generateTippingProcessing()
            TippingState.CANCELLED -> generateTippingCanceled(onRetryClickListener)
            TippingState.FAILED -> generateTippingError(onRetryClickListener)
            // Timeout is kept as its own branch even though its builder currently renders the same
            // content as FAILED.
            TippingState.TIMEOUT -> generateTippingTimeout(onRetryClickListener)
            // This is the only error variant built without a retry callback.
            TippingState.ERROR_NO_RETRY -> generateTippingErrorNoRetry()
            null -> generateTippingError(onRetryClickListener)
        }
    }

    /**
     * Both the visible label and the accessibility text use the "percent%" form. For 15, the label
     * is "15%", and "15%" replaces the %@ placeholder in the content description.
     */
    fun mapTipPercentageUiModel(percentage: Int, isSelected: Boolean): TipPercentageUiModel =
        TipPercentageUiModel(
            percentage = percentage,
            formattedPercentage = "$percentage%",
            contentDescription = TextProvider.get("accessibility", "tip", "tipping_percentages")
                .replace("%@", "$percentage%"),
            isSelected = isSelected,
        )

    /**
     * Only the method's display text is carried over, so the Card row cannot tell two methods
     * apart beyond their text.
     */
    fun mapTipPaymentMethodUiModel(
        paymentMethod: TippingPaymentMethodUiModel,
        isSelected: Boolean,
    ): TipPaymentMethodUiModel = TipPaymentMethodUiModel(
        paymentMethodName = paymentMethod.text,
        isSelected = isSelected,
    )

    /**
     * Returns null, not an empty list, when the method has no sub-methods. That null becomes the
     * Card's banksListUiModel, so consumers should treat null as "no bank picker".
     */
    fun mapTipBanksUiModel(
        paymentMethod: TippingPaymentMethodUiModel,
        recentUsedBank: TippingSubPaymentMethodUiModel?,
    ): List<TipBankUiModel>? {
        // The return inside ifEmpty is a non-local return from mapTipBanksUiModel itself. An empty
        // sub-method list therefore exits the whole function with null and never reaches the
        // selection logic below.
        return paymentMethod.subPaymentMethods.ifEmpty { return null }
            .run {
                // Preselect the most recently used bank if offered, otherwise the first one
                val defaultSelectedBank = if (recentUsedBank != null) {
                    // first() cannot throw here because the list is known to be non-empty. With
                    // banks [A, B, C], a recent B selects B, while a recent D that is not offered
                    // falls back to A.
                    this.firstOrNull { item ->
                        item == recentUsedBank
                    } ?: this.first()
                } else {
                    this.first()
                }

                // Exactly one bank is marked selected, unless the list holds duplicates equal to
                // the chosen bank, in which case each of them is marked.
                this.map { item ->
                    TipBankUiModel(
                        bankName = item.text,
                        isSelected = item == defaultSelectedBank,
                    )
                }
            }
    }

    /**
     * The same cta_text template drives the call-to-action label. Callers can use this on its own
     * to refresh the button when the tip amount changes, without rebuilding the whole card.
     */
    fun mapTipButtonUiModel(country: Country, language: Language, tipAmount: BigDecimal): TipAmountUiModel {
        return TipAmountUiModel(
            tipAmount = tipAmount,
            tipAmountDescription = TextProvider.get("order_details", "tipping", "cta_text")
                .replace("\$amount", tipAmount.asCurrencyString(country, language)),
        )
    }

    /**
     * orderDetails is nullable here, but the IDLE branch only calls this with a non-null value.
     */
    private fun generateTippingCard(
        referralScreen: OrderDetailsReferralScreen,
        orderDetails: OrderDetails?,
        tipPercentages: List<TipPercentageUiModel>,
        tipPaymentMethods: List<TipPaymentMethodUiModel>,
        tipBanks: List<TipBankUiModel>?,
        tipDistributionPolicy: TipDistributionPolicy?,
        orderAmountDetail: OrderAmountDetailUiModel,
        tipAmountUiModel: TipAmountUiModel,
        onSelectPercentageListener: (Int) -> Unit,
        onPaymentMethodSpinnerClickListener: () -> Unit,
        onBankSpinnerClickListener: () -> Unit,
        onInfoClickListener: () -> Unit,
        onCtaClickListener: () -> Unit,
    ): Card {
        // An unknown or absent policy yields a null label. The Card then carries no distribution
        // explanation, rather than a default text.
        val policyText = when (tipDistributionPolicy) {
            TipDistributionPolicy.DISTRIBUTED_BY_RESTAURANT ->
                TextProvider.get("order_details", "tipping", "explanation_restaurant_responsible_true")

            TipDistributionPolicy.DIRECTLY_TO_COURIER ->
                TextProvider.get("order_details", "tipping", "explanation_restaurant_responsible_false")

            else -> null
        }
        // The identifiers depend on where the screen was opened from. From CHECKOUT, the Card
        // carries restaurantId and orderInformation but no orderId; from anywhere else, it carries
        // orderId only. The two sets are never filled together.
        return Card(
            orderId = if (referralScreen != OrderDetailsReferralScreen.CHECKOUT) orderDetails?.orderId else null,
            restaurantId = if (referralScreen == OrderDetailsReferralScreen.CHECKOUT) orderDetails?.restaurantId else null,
            orderInformation = if (referralScreen == OrderDetailsReferralScreen.CHECKOUT) orderDetails?.orderInformation else null,
            titleLabel = TextProvider.get("order_details", "tipping", "title"),
            paymentMethodsLabel = TextProvider.get("checkout", "payment", "choose_payment"),
            paymentBanksLabel = TextProvider.get("checkout", "payment", "ideal_banks"),
            percentagesListUiModel = tipPercentages,
            paymentMethodsListUiModel = tipPaymentMethods,
            banksListUiModel = tipBanks,
            tipDistributionLabel = policyText,
            orderAmountDetailUiModel = orderAmountDetail,
            tipAmountUiModel = tipAmountUiModel,
            onSelectPercentageListener = onSelectPercentageListener,
            onPaymentMethodSpinnerClickListener = onPaymentMethodSpinnerClickListener,
            onBankSpinnerClickListener = onBankSpinnerClickListener,
            onInfoClickListener = onInfoClickListener,
            onCtaClickListener = onCtaClickListener,
        )
    }

    /**
     * Uses the confirmation_message template, not cta_text, so the same amount is worded as a
     * completed tip.
     */
    private fun generateTippingSuccess(
        tipAmount: BigDecimal,
        country: Country,
        language: Language,
    ): Success {
        return Success(
            successTitleLabel = TextProvider.get("order_details", "tipping", "confirmation_title"),
            successBodyData = TipAmountUiModel(
                tipAmount = tipAmount,
                tipAmountDescription = TextProvider.get("order_details", "tipping", "confirmation_message")
                    .replace("\$amount", tipAmount.asCurrencyString(country, language)),
            ),
            successIcon = R.drawable.ic_validated,
        )
    }

    /**
     * Returns the Processing variant with a single loading label and no callbacks.
     */
    private fun generateTippingProcessing(): TippingUiModel.Processing {
        return TippingUiModel.Processing(
            loadingLabel = TextProvider.get("order_details", "tipping", "processing_payment"),
        )
    }

    /**
     * The return type is spelled TippingUiModel.Error, but it is the same Error type imported
     * above. Only the title, body and icon texts set cancellation apart from a failure.
     */
    private fun generateTippingCanceled(onRetryClickListener: () -> Unit): TippingUiModel.Error {
        return TippingUiModel.Error(
            errorTitleLabel = TextProvider.get("order_details", "tipping", "tipping_cancelled"),
            errorBodyLabel = TextProvider.get("order_details", "tipping", "try_again_new_payment"),
            errorIcon = R.drawable.ic_canceled,
            retryButtonLabel = TextProvider.get("order_details", "empty_state", "error_button"),
            onClickTryAgain = onRetryClickListener,
        )
    }

    /**
     * Builds the same title, body, icon and retry wiring as generateTippingError. Timeouts
     * therefore look identical to failures unless the texts here are changed.
     */
    private fun generateTippingTimeout(onRetryClickListener: () -> Unit): Error {
        return Error(
            errorTitleLabel = TextProvider.get("order_details", "tipping", "tipping_failed_title"),
            errorBodyLabel = TextProvider.get("order_details", "tipping", "tipping_failed_message"),
            errorIcon = R.drawable.ic_canceled,
            retryButtonLabel = TextProvider.get("order_details", "empty_state", "error_button"),
            onClickTryAgain = onRetryClickListener,
        )
    }

    /**
     * Shared fallback for FAILED, a null state, incomplete IDLE data and SUCCESS without an
     * amount. Changing its texts affects all of these paths.
     */
    private fun generateTippingError(onRetryClickListener: () -> Unit): Error {
        return Error(
            errorTitleLabel = TextProvider.get("order_details", "tipping", "tipping_failed_title"),
            errorBodyLabel = TextProvider.get("order_details", "tipping", "tipping_failed_message"),
            errorIcon = R.drawable.ic_canceled,
            retryButtonLabel = TextProvider.get("order_details", "empty_state", "error_button"),
            onClickTryAgain = onRetryClickListener,
        )
    }

    /**
     * No retryButtonLabel is passed, and onClickTryAgain is null, so this error gives the user no
     * retry action. It is the only builder shown that sets the callback to null.
     */
    private fun generateTippingErrorNoRetry(): Error {
        return Error(
            errorTitleLabel = TextProvider.get("order_details", "tipping", "tipping_failed_again_title"),
            errorBodyLabel = TextProvider.get("order_details", "tipping", "tipping_failed_again_message"),
            errorIcon = R.drawable.ic_canceled,
            onClickTryAgain = null,
        )
    }
}

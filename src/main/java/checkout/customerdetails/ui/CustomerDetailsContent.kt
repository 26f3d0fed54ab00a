/*
 * Renders the checkout customer-details screen as one vertically scrolling column of sections, all
 * drawn from a single DisplayCustomerDetails snapshot. The fixed sections always appear; each
 * optional section appears only when a flag on that model is set, and gets a divider above it. The
 * function keeps no screen state of its own apart from the scroll state and one remembered
 * callback, and every user action goes back to the caller through a lambda parameter. The
 * showPlaceholder flag is published through LocalShowPlaceholder so that nested content, such as
 * the disclaimer, can show a shimmer while data loads.
 */
package checkout.customerdetails.ui

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.dp
import app.checkout.CheckoutField
import app.checkout.model2.EditSection
import app.checkout2.OrderParty
import app.elevation.JetTheme
import app.resources7.StringIds
import app.warning.DisclaimerClickableText
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.renvalio.checkout.customerdetails.model.DeliveryOptions
import com.renvalio.checkout.customerdetails.model.DisplayCustomerDetails
import com.renvalio.checkout.customerdetails.model.TipUpdateDetails
import com.renvalio.checkout.customerdetails.view.events.VoucherSource
import dimens.LayoutDimensions
import location.resolution.LocationVerificationUiState
import androidx.compose.material.ModalBottomSheetState
import java.time.ZonedDateTime

/**
 * Most callbacks default to no-ops, and the two formatters default to returning an empty string,
 * so a call can pass only the model, the verification state and the highlight flag. Many sections
 * share the same callbacks: onTipSelected is handed to each section as its info or select action,
 * and onChecked as its visibility or toggle action.
 */
@Composable
fun CustomerDetailsContent(
    displayCustomerDetails: DisplayCustomerDetails,
    uiStateLocationVerification: LocationVerificationUiState,
    isHighlighted: Boolean,
    modifier: Modifier = Modifier,
    scrollState: ScrollState = rememberScrollState(),
    suspendAction: ModalBottomSheetState? = null,
    hapticFeedback: SoftwareKeyboardController? = null,
    onSectionChange: (Boolean) -> Unit = {},
    onFirstNameChange: () -> Unit = {},
    onNotesChange: (Pair<String, Boolean>) -> Unit = {},
    onDoneClick: () -> Unit = {},
    onBackClick: () -> Unit = {},
    onDateChange: (ZonedDateTime) -> String = { "" },
    formatDiscount: (Double, Boolean) -> String = { _, _ -> "" },
    onToggle: (Boolean) -> Unit = {},
    onTipSelected: (EditSection) -> Unit = {},
    onChecked: (Boolean) -> Unit = {},
    onCloseClick: () -> Unit = {},
    onVoucherSubmit: (String, VoucherSource, Double, Boolean) -> Unit = { _, _, _, _ -> },
    onVoucherSelected: (String, VoucherSource) -> Unit = { _, _ -> },
    onMarketingChange: (Boolean) -> Unit = {},
    onTipUpdated: (TipUpdateDetails) -> Unit = { _ -> },
    onCancelClick: () -> Unit = {},
    onRetryClick: () -> Unit = {},
    onAmountChanged: (CheckoutField, Float) -> Unit = { _, _ -> },
    onCourierStatusChanged: (OrderParty) -> Unit = {},
    showMarketing: Boolean = false,
    marketingDescription: () -> Int? = { StringIds.marketing_consent_description },
    showPlaceholder: Boolean = false,
    expandBasketBreakdown: Boolean = false,
    onDismiss: () -> Unit = {},
    subtitle: String = "",
    onDismissSheet: () -> Unit = {},
) {
    // Both transitions are created here and used only by PaymentButtons inside the footer.
    val enterTransition = fadeIn()
    val exitTransition = fadeOut()

    // The provided flag drives the placeholder shown over the disclaimer text
    CompositionLocalProvider(LocalShowPlaceholder provides showPlaceholder) {
        // isHighlighted drives both the colour and the content width. When it is true, the
        // background is backgroundSubtle and the inner column is narrowed to
        // LayoutDimensions.maxContentWidthFraction. When it is false, the background is
        // backgroundDefault and the column uses the full width.
        val backgroundColor = if (isHighlighted) JetTheme.colors.backgroundSubtle else JetTheme.colors.backgroundDefault

        // Scrolling sits on the outer Box, so the whole screen scrolls as one unit. A caller can
        // pass its own scrollState to read or drive the position; otherwise a state is remembered
        // at this call site.
        Box(
            modifier = modifier
                .background(backgroundColor)
                .verticalScroll(scrollState),
        ) {
            // Centring only shows when the inner column is narrower than full width, which happens
            // when isHighlighted is true.
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .fillMaxWidth(if (isHighlighted) LayoutDimensions.maxContentWidthFraction else 1.0f)
                        .padding(top = 16.dp),
                ) {
                    // The order of the calls below sets the vertical order of the sections on
                    // screen.
                    Details(
                        displayCustomerDetails,
                        onTipSelected,
                        suspendAction,
                        hapticFeedback,
                        onChecked,
                        onAmountChanged,
                    )
                    // uiStateLocationVerification is used only by this section.
                    addressSection(
                        displayCustomerDetails,
                        uiStateLocationVerification,
                        onAmountChanged,
                        onBackClick,
                        onDoneClick,
                    )
                    FulfilmentTime(displayCustomerDetails, onTipSelected, suspendAction, onChecked)
                    // Courier notes sit above the order summary and are shown only when the model
                    // reports them.
                    if (displayCustomerDetails.hasCourierNotes) {
                        DividerWide(isHighlighted, Modifier)
                        Notes(
                            displayCustomerDetails,
                            OrderParty.COURIER,
                            hapticFeedback,
                            suspendAction,
                            onTipSelected,
                            onChecked,
                            onCourierStatusChanged,
                        )
                    }
                    OrderSummary(
                        displayCustomerDetails,
                        suspendAction = suspendAction,
                        onSelect = onTipSelected,
                        onVisibilityChanged = onChecked,
                    )
                    // Only one notes section is drawn for order and kitchen notes together. ORDER
                    // wins when both flags are true. For example, hasOrderNotes=false and
                    // hasKitchenNotes=true gives KITCHEN, while true and true gives ORDER, and the
                    // kitchen notes are not shown on their own.
                    if (displayCustomerDetails.hasOrderNotes ||
                        displayCustomerDetails.hasKitchenNotes
                    ) {
                        DividerWide(isHighlighted, Modifier)
                        Notes(
                            displayCustomerDetails,
                            if (displayCustomerDetails.hasOrderNotes) OrderParty.ORDER else OrderParty.KITCHEN,
                            hapticFeedback,
                            suspendAction,
                            onTipSelected,
                            onChecked,
                            onCourierStatusChanged,
                        )
                    }
                    if (displayCustomerDetails.displayVoucher.hasVouchers) {
                        DividerThin(isHighlighted = isHighlighted)
                        VoucherUpdate(
                            displayCustomerDetails,
                            suspendAction,
                            onTipSelected,
                            onChecked,
                            {
                                // This lambda reads the voucher code and source from the model
                                // captured in this composition when it runs.
                                onVoucherSelected(
                                    displayCustomerDetails.displayVoucher.voucher,
                                    displayCustomerDetails.displayVoucher.source,
                                )
                            },
                            onDismissSheet,
                        )
                    }
                    // The value is copied into a local val so that the is-check below smart-casts
                    // it to DeliveryOptions.Display. The block needs deliveryFee and
                    // freeDeliveryOption from that type.
                    val selectedDeliveryOption = displayCustomerDetails.deliveryOptions
                    if (selectedDeliveryOption is DeliveryOptions.Display) {
                        // The same voucher code marks the active option and is the code sent back
                        // when a paid option is picked.
                        val selectedVoucher = displayCustomerDetails.displayVoucher.voucher
                        DividerThin(isHighlighted = isHighlighted)
                        // Picking a free option submits the code supplied by the child, wrapped in
                        // a DeliveryOption source. It also sends this option's deliveryFee and its
                        // commercial-partnership flag, so the caller receives the fee tied to the
                        // option that was shown.
                        DeliveryOptions(
                            deliveryOptions = selectedDeliveryOption,
                            activeVoucherCode = selectedVoucher,
                            isEnabled = displayCustomerDetails.isCheckoutEnabled,
                            formatDate = onDateChange,
                            formatMoney = formatDiscount,
                            onFreeDeliveryOptionSelected = { freeDeliveryVoucherCode ->
                                onVoucherSubmit(
                                    freeDeliveryVoucherCode,
                                    VoucherSource.DeliveryOption(freeDeliveryVoucherCode),
                                    selectedDeliveryOption.deliveryFee,
                                    selectedDeliveryOption.freeDeliveryOption.isCommercialPartnership,
                                )
                            },
                            onPaidDeliveryOptionSelected = remember(onVoucherSelected, selectedVoucher) {
                                {
                                    // The lambda is remembered with onVoucherSelected and
                                    // selectedVoucher as keys. It stays the same instance across
                                    // recompositions until either key changes, and then a new
                                    // lambda is built that carries the new code. The free-option
                                    // lambda above is not remembered and is rebuilt on every
                                    // recomposition.
                                    onVoucherSelected(
                                        selectedVoucher,
                                        VoucherSource.DeliveryOption(selectedVoucher),
                                    )
                                }
                            },
                            action = suspendAction,
                            onInfoClicked = onTipSelected,
                            onShowingInfo = onChecked,
                        )
                    }
                    if (displayCustomerDetails.displayLanraLiaPaymentOption.hasLanraLia) {
                        DividerThin(isHighlighted = isHighlighted)
                        // The second argument repeats the flag checked just above, so inside this
                        // block it is always true.
                        LanraLiaToggle(
                            displayCustomerDetails,
                            displayCustomerDetails.displayLanraLiaPaymentOption.hasLanraLia,
                            suspendAction,
                            hapticFeedback,
                            onMarketingChange,
                            onCloseClick,
                            onTipSelected,
                            onChecked,
                        )
                    }
                    if (displayCustomerDetails.displayTipping.hasTipping) {
                        DividerThin(isHighlighted = isHighlighted)
                        // The outer onToggle is not used here. Tipping's onToggle receives
                        // onChecked, while onToggle goes to MarketingCheckbox.
                        Tipping(
                            displayCustomerDetails,
                            infoClickScope = suspendAction,
                            onInfoClick = onTipSelected,
                            onToggle = onChecked,
                            onTipUpdated = onTipUpdated,
                        )
                    }
                    DividerThin(isHighlighted = isHighlighted)
                    // The payment selector is always shown. It receives showPlaceholder directly
                    // and, like all content here, can also read it through LocalShowPlaceholder.
                    PaymentSelect(
                        displayCustomerDetails,
                        onSectionChange,
                        onFirstNameChange,
                        showPlaceholder,
                        suspendAction,
                        onTipSelected,
                        onChecked,
                        subtitle,
                    )
                    if (displayCustomerDetails.hasMarketingConsentCheckbox) {
                        DividerThin(isHighlighted = isHighlighted)
                        // marketingDescription is passed as a lambda and not called here. Its
                        // nullable Int result is a string resource id, and by default it is
                        // marketing_consent_description.
                        MarketingCheckbox(
                            onToggle,
                            marketingDescription,
                        )
                    }
                    DividerThin(isHighlighted = isHighlighted)
                    // The basket breakdown is always shown. It receives the caller's
                    // expandBasketBreakdown flag and onDismiss.
                    BasketBreakdown(
                        displayCustomerDetails,
                        expandBasketBreakdown,
                        formatDiscount,
                        suspendAction,
                        onTipSelected,
                        onChecked,
                        onDismiss,
                    )
                    // The footer content holds the payment buttons followed by the disclaimer.
                    CheckoutFooter {
                        PaymentButtons(
                            displayCustomerDetails,
                            enterTransition,
                            exitTransition,
                            formatDiscount,
                            onNotesChange,
                        )
                        // The disclaimer text is rebuilt from the model on each recomposition of
                        // the footer.
                        val disclaimerText = DisclaimerAnnotatedString(displayCustomerDetails)
                        // The placeholder's visibility comes from LocalShowPlaceholder.current,
                        // which inside this tree equals the showPlaceholder provided at the top.
                        // The text uses bodySmall in the contentSubdued colour, and the retry and
                        // cancel callbacks are forwarded to the clickable text.
                        DisclaimerClickableText(
                            disclaimerText,
                            Modifier.placeholder(
                                visible = LocalShowPlaceholder.current,
                                highlight = PlaceholderHighlight.shimmer(),
                            ),
                            JetTheme.typography.bodySmall.copy(color = JetTheme.colors.contentSubdued),
                            onRetryClick,
                            onCancelClick,
                        )
                    }
                }
            }
        }
    }
}

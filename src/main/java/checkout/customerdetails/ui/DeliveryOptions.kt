/*
 * Renders the checkout's delivery choice as a titled selectable group with a voucher-based
 * free-delivery option and, optionally, a paid option showing the formatted delivery fee. The free
 * option's enabled state, selected state and footnote all come from its list of reasons it cannot
 * be used, the active voucher code and isEnabled. The paid option is marked selected exactly when
 * the free one is not, so the two always read as alternatives. Clicking a free option that cannot
 * be chosen opens an info section and the optional bottom sheet instead of selecting it.
 */
package checkout.customerdetails.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.checkout.model2.EditSection
import app.elevation.JetTheme
import app.resources7.StringIds
import com.renvalio.checkout.customerdetails.model.DeliveryOptions
import com.renvalio.checkout.customerdetails.model.FreeDeliveryOption
import kotlinx.coroutines.launch
import androidx.compose.material.ModalBottomSheetState
import java.time.ZonedDateTime

@Composable
internal fun DeliveryOptions(
  deliveryOptions: DeliveryOptions.Display,
  activeVoucherCode: String,
  isEnabled: Boolean,
  formatDate: (ZonedDateTime) -> String,
  formatMoney: (value: Double, shouldAllowNegative: Boolean) -> String,
  onFreeDeliveryOptionSelected: (voucherCode: String) -> Unit,
  onPaidDeliveryOptionSelected: () -> Unit,
  modifier: Modifier = Modifier,
  action: ModalBottomSheetState? = null,
  onInfoClicked: (EditSection) -> Unit = {},
  onShowingInfo: (Boolean) -> Unit = {},
) {

  // The remembered scope lets the click handler launch the bottom sheet's suspending show()
  // outside composition.
  val scope = rememberCoroutineScope()

  Column(
    modifier = modifier
      .padding(
        start = JetTheme.spacings.medium.size,
        end = JetTheme.spacings.medium.size,
        bottom = JetTheme.spacings.medium.size
      )
      .fillMaxWidth()
      .selectableGroup(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {

    SectionTitleText(
      text = stringResource(StringIds.checkout_details_delivery_options_label)
    )

    Column(
      modifier = Modifier.fillMaxWidth(),
      verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {

      val freeDeliveryOption = deliveryOptions.freeDeliveryOption
      val reasons = freeDeliveryOption.canNotUseReasons
      // A zero delivery fee does not prevent the free delivery option from being used
      val hasNoBlockingReasons = reasons
        .filterNot { it == FreeDeliveryOption.CanNotUseReason.ZeroDeliveryFee }.isEmpty()
      // The free option is clickable as a choice only when the whole section is enabled and no
      // reason other than ZeroDeliveryFee applies.
      val isSelectable = isEnabled && hasNoBlockingReasons
      val hasZeroDeliveryFee =
        reasons.contains(FreeDeliveryOption.CanNotUseReason.ZeroDeliveryFee)
      // ZeroDeliveryFee alone marks the option as selected, whatever the active voucher is. For
      // example, reasons [ZeroDeliveryFee, MinOrderNotReached] make it selected but not
      // selectable.
      val isFreeDeliveryOptionSelected =
        hasZeroDeliveryFee || (freeDeliveryOption.voucherCode == activeVoucherCode && hasNoBlockingReasons)
      // MinOrderNotReached wins over other blocking reasons and shows the formatted minimum order
      // value. Any other blocking reason shows a generic label, and there is no footnote when
      // nothing blocks.
      val statusText = when {
        reasons.contains(FreeDeliveryOption.CanNotUseReason.MinOrderNotReached) ->
          stringResource(
            id = StringIds.vouchers_item_min_order,
            formatMoney(freeDeliveryOption.minOrderValue, false)
          )

        !hasNoBlockingReasons -> stringResource(StringIds.checkout_details_not_applicable_label)
        else -> null
      }

      checkout.customerdetails.ui.FreeDeliveryOption(
        partnerName = freeDeliveryOption.deliveryPartner,
        expiration = freeDeliveryOption.expiration,
        isPartner = freeDeliveryOption.isCommercialPartnership,
        footnote = statusText,
        dateFormat = formatDate,
        isEnabled = isSelectable,
        isSelected = isFreeDeliveryOptionSelected,
        onClick = {
          if (isEnabled && hasNoBlockingReasons) {
            onFreeDeliveryOptionSelected(freeDeliveryOption.voucherCode)
          } else {
            // A click while disabled or blocked explains instead of selecting: the info section is
            // reported, showing is flagged, and then the sheet opens only if one was passed.
            onInfoClicked(EditSection.DELIVERY_FREE_INFO)
            onShowingInfo(true)

            scope.launch {
              action?.show()
            }
          }
        }
      )

      // When the paid option is hidden, only the free option is drawn.
      if (deliveryOptions.isPaidDeliveryOptionShown) {
        PaidDeliveryOption(
          deliveryFee = formatMoney(deliveryOptions.deliveryFee, false),
          isEnabled = isEnabled,
          isSelected = !isFreeDeliveryOptionSelected,
          onClick = onPaidDeliveryOptionSelected
        )
      }
    }
  }
}

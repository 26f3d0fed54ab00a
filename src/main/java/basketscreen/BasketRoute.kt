package basketscreen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.basket.DisplayBasket
import app.basket.DisplayBasketAdjustment
import app.basket.DisplayBasketItem
import app.basket.FeeType
import app.basket.ItemDiscount
import app.basket2.SwitchServiceType
import app.elevation.JetTheme
import app.imageprovider.DishImageRequest
import app.menu.event.ItemQuantityChangedEvent
import app.menu.event.ItemQuantityUpdatedEvent
import app.menu.event.ReturnToStartEvent
import app.menu.viewmodel.MenuViewModel
import fees.FeeInfoListener
import labels.SubstitutionLabels
import menuresources.R

/**
 * The menu's basket screen: the delivery/collection switch (when the basket can switch), the basket's items (with their offers; a tap changes one, - and + its quantity, its note for the restaurant opens the notes sheet), its cross-sells (a tap opens
 * them), the substitution preference (a tap opens the substitutions sheet), the totals with the delivery fee's and the other fees' info, and the checkout button, which
 * stays off while the minimum order is not reached.
 */
@Composable
fun BasketRoute(
    basket: DisplayBasket,
    dishImageUrl: suspend (DishImageRequest) -> String,
    feeInfoListener: FeeInfoListener,
    viewModel: MenuViewModel,
    windowSizeClass: WindowSizeClass,
    isDeliveryFeeInfoEnabled: Boolean,
) = JetTheme(windowSizeClass = windowSizeClass) {
    val summary = basket.summary
    Column(modifier = Modifier.fillMaxSize()) {
        LazyColumn(modifier = Modifier.weight(1f)) {
            if (basket.isServiceTypeSwitchable) {
                item {
                    Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                        ServiceTypeOption(R.string.basket_screen_delivery, SwitchServiceType.DELIVERY, basket.serviceType, viewModel)
                        ServiceTypeOption(R.string.basket_screen_collection, SwitchServiceType.COLLECTION, basket.serviceType, viewModel)
                    }
                }
            }
            items(basket.basketItems) { item ->
                BasketItemRow(
                    item, onClick = { viewModel.editBasketItem(item) }, onRemove = { viewModel.removeBasketItem(item) }, onNote = { viewModel.showBasketNote(item) },
                    onIncrease = { viewModel.handleEvent(ItemQuantityChangedEvent(item.copy(quantity = item.quantity + 1))) },
                    onDecrease = { viewModel.handleEvent(ItemQuantityUpdatedEvent(item.copy(quantity = item.quantity - 1))) }
                )
            }
            basket.crossSell?.let {
                item {
                    Text(
                        text = it.title ?: stringResource(R.string.basket_screen_cross_sell_title),
                        modifier = Modifier.fillMaxWidth().clickable { viewModel.showBasketCrossSell() }.padding(16.dp)
                    )
                }
            }
            basket.substitutionPreference?.let {
                item {
                    Column(modifier = Modifier.fillMaxWidth().clickable { viewModel.showBasketSubstitutions() }.padding(16.dp)) {
                        Text(text = stringResource(R.string.basket_screen_substitutions))
                        Text(text = stringResource(SubstitutionLabels.title(it.type)))
                    }
                }
            }
            item {
                Column(modifier = Modifier.padding(16.dp)) {
                    SummaryRow(stringResource(R.string.basket_screen_subtotal), summary.subTotal)
                    SummaryRow(
                        stringResource(R.string.basket_screen_delivery_fee),
                        summary.deliveryCharge,
                        // The delivery fee's bands sheet only with the fee transparency flag (as BasketSummaryPresenter).
                        Modifier.clickable(enabled = isDeliveryFeeInfoEnabled && summary.deliveryFees != null) {
                            summary.deliveryFees?.let { feeInfoListener.onDeliveryFeeInfoClick(it) }
                        }
                    )
                    // The basket's fees (service, bag, deposit), each opening its info sheet.
                    summary.adjustments.forEach { adjustment ->
                        SummaryRow(adjustment.name, adjustment.adjustmentValue, Modifier.clickable { feeInfoListener.onAdjustmentClick(adjustment) })
                    }
                    SummaryRow(stringResource(R.string.basket_screen_total), summary.total)
                }
            }
        }
        if (summary.spendMore > 0.0) {
            Text(
                text = stringResource(R.string.basket_screen_spend_more, price(summary.spendMore)),
                modifier = Modifier.padding(horizontal = 16.dp)
            )
        }
        Button(
            onClick = { viewModel.onBasketAction(ReturnToStartEvent) },
            enabled = summary.spendMore <= 0.0 && basket.basketItems.isNotEmpty(),
            modifier = Modifier.fillMaxWidth().padding(16.dp)
        ) {
            Text(stringResource(R.string.basket_screen_checkout))
        }
    }
}

@Composable
private fun RowScope.ServiceTypeOption(label: Int, serviceType: SwitchServiceType, selected: SwitchServiceType, viewModel: MenuViewModel) {
    Text(
        text = stringResource(label),
        fontWeight = if (serviceType == selected) FontWeight.Bold else FontWeight.Normal,
        modifier = Modifier.weight(1f).clickable(enabled = serviceType != selected) { viewModel.switchBasketServiceType(serviceType) }
    )
}

@Composable
private fun SummaryRow(label: String, value: Double, modifier: Modifier = Modifier) {
    Row(modifier = modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        Text(text = label, modifier = Modifier.weight(1f))
        Text(text = price(value))
    }
}

private fun price(value: Double): String = String.format("%.2f", value)

private fun FeeInfoListener.onAdjustmentClick(adjustment: DisplayBasketAdjustment) = with(adjustment) {
    when (type) {
        FeeType.ServiceFee -> onServiceFeeInfoClick(name, price(adjustmentValue))
        FeeType.BagFee -> onBagFeeInfoClick(name, price(adjustmentValue))
        FeeType.ItemDepositGroup -> onDepositInfoClick(name, price(adjustmentValue))
        FeeType.Unknown -> Unit
    }
}

@Composable
private fun BasketItemRow(item: DisplayBasketItem, onClick: () -> Unit, onRemove: () -> Unit, onNote: () -> Unit, onIncrease: () -> Unit, onDecrease: () -> Unit) {
    Row(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp)) {
        Column(modifier = Modifier.weight(1f)) {
            Text(text = "${item.quantity} x ${item.name}")
            item.details.forEach { Text(text = it.label) }
            // The item's offers (a free item, an item-level discount) with what they take off, as BasketItemPresenter lists them.
            item.offers.forEach { offer ->
                val label = if (offer is ItemDiscount.FreeItem) R.string.basket_item_free_item_offer_text else R.string.basket_item_item_level_discount_text
                Text(text = stringResource(label))
                Text(text = if (offer.value == 0.0) "" else "-${price(offer.value)}")
            }
            item.customerNotes?.let { Text(text = it) }
        }
        Column {
            Text(text = price(item.totalPrice))
            Row {
                Text(text = "-", modifier = Modifier.clickable(enabled = item.quantity > 1, onClick = onDecrease).padding(horizontal = 8.dp))
                Text(text = "+", modifier = Modifier.clickable(onClick = onIncrease).padding(horizontal = 8.dp))
            }
            Text(text = stringResource(R.string.basket_screen_remove), modifier = Modifier.clickable(onClick = onRemove))
            // Where the basket takes item notes, the pill that opens the item's note for the restaurant.
            if (item.supportItemLevelNotes) {
                Text(text = stringResource(R.string.basket_add_note_item_pill), modifier = Modifier.clickable(onClick = onNote))
            }
        }
    }
}

/*
 * Binds payment method items into rows, and sends each tap either to the selection callback or,
 * for unavailable items, to the error callback with the item's reason.
 */
package com.telvinor.android.checkout.paymentmethodselection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.telvinor.android.checkout.R
import com.telvinor.android.checkout.paymentmethodselection.uimodel.PaymentMethodListItemUiModel
import com.telvinor.android.ui.widget.PaymentMethodCardView

class PaymentMethodListAdapter(
    val onItemClick: (PaymentMethodListItemUiModel) -> Unit,
    val onShowErrorMessage: (message: String) -> Unit,
) : ListAdapter<PaymentMethodListItemUiModel, PaymentMethodViewHolder>(paymentMethodDiffUtil) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentMethodViewHolder = PaymentMethodViewHolder(
        LayoutInflater.from(parent.context).inflate(
            R.layout.row_payment_method,
            parent,
            false
        )
    )

    /**
     * Sets every card field on each bind, because a recycled row still shows the values of the
     * item it held before.
     */
    override fun onBindViewHolder(holder: PaymentMethodViewHolder, position: Int) {
        val item: PaymentMethodListItemUiModel = getItem(position)
        val paymentMethodCard: PaymentMethodCardView = holder.itemView.findViewById(R.id.paymentMethodCard)
        paymentMethodCard.setIcon(item.icon)
        paymentMethodCard.setTitle(item.title)
        paymentMethodCard.setSubtitle(item.description)
        paymentMethodCard.setCaretVisible(item.shouldShowCaret)
        paymentMethodCard.setSelectedIconVisible(item.isSelected)
        // The listener is replaced on each bind and captures this position's item, so a tap always
        // reports the item currently shown.
        paymentMethodCard.setOnClickListener {
            when (item.availability) {
                is PaymentMethodListItemUiModel.Availability.Available -> onItemClick.invoke(item)
                is PaymentMethodListItemUiModel.Availability.Unavailable -> onShowErrorMessage.invoke((item.availability as PaymentMethodListItemUiModel.Availability.Unavailable).reason)
            }
        }
        // A disabled card still has this listener attached.
        paymentMethodCard.setEnabled(item.isEnabled)
    }
}

package com.telvinor.android.checkout.paymentmethodselection

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.checkout.paymentmethodselection.uimodel.PaymentMethodListItemUiModel

class PaymentMethodViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

/** Rows are the same payment method when their ids match; their content when all fields match. */
val paymentMethodDiffUtil = object : DiffUtil.ItemCallback<PaymentMethodListItemUiModel>() {
    override fun areItemsTheSame(oldItem: PaymentMethodListItemUiModel, newItem: PaymentMethodListItemUiModel) =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: PaymentMethodListItemUiModel, newItem: PaymentMethodListItemUiModel) =
        oldItem == newItem
}

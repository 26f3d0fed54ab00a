/*
 * Turns a data-layer payment method into the domain subtype chosen by its type, and hands status,
 * order modes, icon and sub-payments to injected mappers. Online and Google Pay methods share one
 * online model, while offline, allowance and voucher methods each get their own class. Apple Pay
 * gives null. Callers must handle a null result, which also comes back for an online method that
 * has no status endpoint.
 */
package com.telvinor.android.data.payment.mapper

import com.telvinor.android.data.payment.model.PaymentMethodDataModel
import com.telvinor.android.data.payment.model.PaymentTypeDataModel
import com.telvinor.android.domain.payment.model.AllowancePaymentMethod
import com.telvinor.android.domain.payment.model.OfflinePaymentMethod
import com.telvinor.android.domain.payment.model.OnlinePaymentMethod
import com.telvinor.android.domain.payment.model.PaymentMethod
import com.telvinor.android.domain.payment.model.VoucherPaymentMethod

import javax.inject.Inject

class PaymentMethodDataMapper @Inject constructor(
    private val paymentStatusDataMapper: PaymentStatusDataMapper,
    private val paymentsOrderModeDataMapper: PaymentsOrderModeDataMapper,
    private val subPaymentDataMapper: SubPaymentDataMapper,
    private val iconDataMapper: IconDataMapper
) {

    /**
     * Each branch maps the order modes one by one and then collects them into a set, so duplicates
     * merge: DELIVERY, DELIVERY, PICKUP gives two entries.
     */
    fun mapToDomain(data: PaymentMethodDataModel): PaymentMethod? {
        return when (data.type) {
            // Google Pay becomes an online method marked by isGooglePay, not a separate class.
            PaymentTypeDataModel.ONLINE, PaymentTypeDataModel.GOOGLE_PAY -> {
                // The return null inside the argument list leaves mapToDomain before the
                // constructor runs, and the mappers for the earlier arguments have already been
                // called by then.
                OnlinePaymentMethod(
                    id = data.id,
                    slug = data.slug,
                    status = paymentStatusDataMapper.mapToDomain(data.status),
                    orderModes = data.orderModes.map { paymentsOrderModeDataMapper.mapToDomain(it) }.toSet(),
                    icon = data.icon?.let { iconDataMapper.mapToDomain(it) },
                    isGooglePay = data.type == PaymentTypeDataModel.GOOGLE_PAY,
                    // an online method without a status endpoint is not mapped
                    statusEndpoint = data.statusEndpoint ?: return null,
                    subPaymentMethods = data.feature.subPaymentMethods?.let { subPaymentDataMapper.mapToDomain(it) },
                    supportsRecurringPayment = data.supportsRecurringPayment
                )
            }
            // Only offline methods read the amount-selection flag from the feature block.
            PaymentTypeDataModel.OFFLINE -> {
                OfflinePaymentMethod(
                    id = data.id,
                    slug = data.slug,
                    status = paymentStatusDataMapper.mapToDomain(data.status),
                    orderModes = data.orderModes.map { paymentsOrderModeDataMapper.mapToDomain(it) }.toSet(),
                    icon = data.icon?.let { iconDataMapper.mapToDomain(it) },
                    isAmountSelectionEnabled = data.feature.isAmountSelectionEnabled
                )
            }
            PaymentTypeDataModel.ALLOWANCE -> {
                AllowancePaymentMethod(
                    id = data.id,
                    slug = data.slug,
                    status = paymentStatusDataMapper.mapToDomain(data.status),
                    orderModes = data.orderModes.map { paymentsOrderModeDataMapper.mapToDomain(it) }.toSet(),
                    icon = data.icon?.let { iconDataMapper.mapToDomain(it) }
                )
            }
            PaymentTypeDataModel.VOUCHER -> {
                VoucherPaymentMethod(
                    id = data.id,
                    slug = data.slug,
                    status = paymentStatusDataMapper.mapToDomain(data.status),
                    orderModes = data.orderModes.map { paymentsOrderModeDataMapper.mapToDomain(it) }.toSet(),
                    icon = data.icon?.let { iconDataMapper.mapToDomain(it) }
                )
            }
            // Apple Pay has no domain mapping and is dropped as null.
            PaymentTypeDataModel.APPLE_PAY -> {
                null
            }
        }
    }
}

/*
 * Converts vouchers between the repository's data models and the domain model in both directions,
 * picking the matching concrete type with a type check on the input. Each direction copies the
 * seven shared fields and then the two fields specific to a credit or a discount voucher.
 * GetVoucher uses the data-to-domain direction on whatever the repository returns.
 */
package com.telvinor.android.usecase.checkout.voucher

import com.telvinor.android.DataMapper
import com.telvinor.android.domain.paymentmethod.model.CreditVoucher
import com.telvinor.android.domain.paymentmethod.model.DiscountVoucher
import com.telvinor.android.domain.paymentmethod.model.Voucher
import com.telvinor.android.repositories.voucher.model.CreditVoucherDataModel
import com.telvinor.android.repositories.voucher.model.DiscountVoucherDataModel
import com.telvinor.android.repositories.voucher.model.VoucherDataModel
import javax.inject.Inject

/**
 * This mapper class is responsible for mapping between the voucher domain and data model
 */
class VoucherMapper @Inject constructor() : DataMapper<VoucherDataModel, Voucher> {

    /**
     * The when has no else branch, so it compiles only while these two checks cover every
     * VoucherDataModel subtype; a new subtype needs its own branch here and in mapToData.
     */
    override fun mapToDomain(data: VoucherDataModel): Voucher = when (data) {
        is CreditVoucherDataModel -> CreditVoucher(
            data.name,
            data.voucherCode,
            data.voucherDescription,
            data.startDate,
            data.endDate,
            data.minimumAmount,
            data.paymentMethodId,
            data.currentCredit,
            data.initialCredit
        )
        is DiscountVoucherDataModel -> DiscountVoucher(
            data.name,
            data.voucherCode,
            data.voucherDescription,
            data.startDate,
            data.endDate,
            data.minimumAmount,
            data.paymentMethodId,
            data.discountAmount,
            data.discountPercentage
        )
    }

    /**
     * Arguments are passed by position, so their order must follow the data model constructors'
     * parameter order, for example startDate before endDate.
     */
    override fun mapToData(domain: Voucher): VoucherDataModel = when (domain) {
        is CreditVoucher -> CreditVoucherDataModel(
            domain.name,
            domain.voucherCode,
            domain.voucherDescription,
            domain.startDate,
            domain.endDate,
            domain.minimumAmount,
            domain.paymentMethodId,
            domain.currentCredit,
            domain.initialCredit
        )
        is DiscountVoucher -> DiscountVoucherDataModel(
            domain.name,
            domain.voucherCode,
            domain.voucherDescription,
            domain.startDate,
            domain.endDate,
            domain.minimumAmount,
            domain.paymentMethodId,
            domain.discountAmount,
            domain.discountPercentage
        )
    }
}

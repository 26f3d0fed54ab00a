/*
 * Converts rewards API responses into amounts in pounds and into promotion models. Money fields
 * held in pence go through penceToPounds. Each vouchers wallet entry becomes a Discount,
 * DeliveryFee or PercentageDiscount according to its discount type.
 */
package app.rewards.mapper

import app.consumer.CreditHistory
import app.consumer.PaycodeResponse
import app.model.ValueSource
import com.privomex.rewards.api.datasource.api.responses.CreditBalanceResponse
import com.privomex.rewards.api.datasource.api.responses.VouchersWalletResponse
import pm.DeliveryFee
import pm.Discount
import pm.PercentageDiscount
import pm.Promotion
import java.time.ZonedDateTime

fun CreditBalanceResponse.balanceInPounds() = value.penceToPounds()

fun CreditHistory.amountInPounds(): Double = balance.toDouble()

/**
 * Divides by 100.0 so the result keeps its fraction: 1250 becomes 12.5.
 */
private fun Int.penceToPounds() = this / 100.0

fun ValueSource.valueInPounds() = value.penceToPounds()

/**
 * A null amount yields 0.0, and a present amount is converted to Double without scaling.
 */
fun PaycodeResponse.amountInPoundsOrZero() = amount?.toDouble() ?: 0.0

/**
 * Entries whose type is not amount, deliveryFee or percentage map to null and are dropped by
 * mapNotNull. For a known type, a missing amount or percentage makes requireNotNull throw, and an
 * unparsable endDate makes ZonedDateTime.parse throw, so one bad entry fails the whole conversion.
 * Percentages are not scaled: 15 stays 15.0.
 */
fun VouchersWalletResponse.toVouchers(): List<Promotion> = data.mapNotNull { wallet ->
    when (wallet.discount.type) {
        "amount" -> Discount(
            code = wallet.code ?: "",
            summary = wallet.summary ?: "",
            discount = requireNotNull(wallet.discount.amount).penceToPounds(),
            endDate = ZonedDateTime.parse(wallet.restrictions.endDate),
            minOrderValue = wallet.restrictions.minOrderValue.penceToPounds(),
            currency = wallet.currency ?: ""
        )
        "deliveryFee" -> DeliveryFee(
            code = wallet.code ?: "",
            summary = wallet.summary ?: "",
            discount = requireNotNull(wallet.discount.amount).penceToPounds(),
            endDate = ZonedDateTime.parse(wallet.restrictions.endDate),
            minOrderValue = wallet.restrictions.minOrderValue.penceToPounds(),
            currency = wallet.currency ?: "",
            usage = wallet.usage?.type,
            isAutoApplicable = wallet.usage?.autoApplicable == true,
            deliveryPartner = wallet.deliveryPartner,
            isCommercialPartnership = wallet.usage?.commercialPartnership == true
        )
        "percentage" -> PercentageDiscount(
            code = wallet.code ?: "",
            summary = wallet.summary ?: "",
            discount = requireNotNull(wallet.discount.percentage).toDouble(),
            endDate = ZonedDateTime.parse(wallet.restrictions.endDate),
            minOrderValue = wallet.restrictions.minOrderValue.penceToPounds(),
            currency = wallet.currency ?: ""
        )
        else -> null
    }

}

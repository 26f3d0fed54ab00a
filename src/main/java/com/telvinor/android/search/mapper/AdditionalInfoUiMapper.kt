/*
 * Builds the short list of icon-and-text rows shown under a search result, choosing which rows
 * appear from the order mode and the item's status. A first `when` on status adds at most one
 * timing row: the delivery time, the pre-order hour, or a red "closed" notice. A second,
 * independent `when` adds more rows only for Opened or PreOrder items: fee and minimum order for
 * delivery, or distance and address for pickup. Formatting of time, fee, minimum order and
 * distance is left to the four injected mappers, so this class only picks the rows, their index
 * and their icon. Rows are returned in the order they are added; nothing here sorts them by index.
 */
package com.telvinor.android.search.mapper

import com.telvinor.android.common.TextProvider
import com.telvinor.android.domain.ordermode.model.OrderModeDomainEnum
import com.telvinor.android.domain.search.models.EtaDomainModel
import com.telvinor.android.domain.search.models.Status
import com.telvinor.android.search.R
import com.telvinor.android.search.model.AdditionalInfo
import java.math.BigDecimal
import javax.inject.Inject

/**
 * AdditionalInfoUiMapper maps the order mode dependent details of a search item
 * into a list of UI info items [AdditionalInfo]
 */
class AdditionalInfoUiMapper @Inject constructor(
    private val deliveryTimeUiMapper: DeliveryTimeUiMapper,
    private val deliveryFeeUiMapper: DeliveryFeeUiMapper,
    private val minimumOrderUiMapper: MinimumOrderUiMapper,
    private val distanceMetresUiMapper: DistanceMetresUiMapper
) {

    /**
     * The locale arguments (countryCode, languageCode, countryDefaultLanguageIso) are used only by
     * the fee, minimum-order and distance mappers. An order mode other than DELIVERY or PICKUP, or
     * a status that no branch matches, returns an empty list.
     */
    fun mapToUi(
        orderMode: OrderModeDomainEnum,
        countryCode: String,
        languageCode: String,
        countryDefaultLanguageIso: String,
        status: Status,
        duration: Int,
        deliveryFeeDefault: BigDecimal,
        minOrderValue: BigDecimal,
        address: String,
        distanceMetres: Int?,
        etaDomainModel: EtaDomainModel?
    ): List<AdditionalInfo> {
        // A new list is built on every call, so results from separate calls never share rows.
        val list = mutableListOf<AdditionalInfo>()
        when (orderMode) {
            OrderModeDomainEnum.DELIVERY -> {
                when (status) {
                    // The time text comes from DeliveryTimeUiMapper, which shows the ETA range
                    // when etaDomainModel is non-null and the fixed duration otherwise.
                    Status.Opened -> {
                        list.add(
                            AdditionalInfo(
                                index = 0,
                                text = deliveryTimeUiMapper.mapToUi(duration, etaDomainModel),
                                iconRes = R.drawable.ic_clock_white
                            )
                        )
                    }
                    is Status.PreOrder -> {
                        // The escaped "\$time" is the literal placeholder in the localized
                        // template, not a Kotlin string template; every occurrence is replaced
                        // with nextAvailableHour.
                        list.add(
                            AdditionalInfo(
                                index = 0,
                                text = TextProvider.get(
                                    "restaurants", "restaurant",
                                    "preorder_time"
                                )
                                    .replace(
                                        "\$time",
                                        status.nextAvailableHour
                                    ),
                                iconRes = R.drawable.ic_clock_white
                            )
                        )
                    }

                    // A closed item gets only this red row, because the second `when` below
                    // matches only Opened and PreOrder.
                    Status.Closed -> {
                        list.add(
                            AdditionalInfo(
                                index = 0,
                                text = TextProvider.get(
                                    "restaurants", "general",
                                    "closed_for_delivery"
                                ),
                                iconRes = R.drawable.ic_clock_white,
                                redColor = true
                            )
                        )
                    }

                    else -> {}
                }
                // For delivery, the fee row (index 1) and the minimum-order row (index 2) follow
                // the timing row only for Opened or PreOrder items. For example, an Opened item
                // with a fee of 0 and a minimum of 10 yields [time, free, minimum].
                when (status) {
                    is Status.Opened, is Status.PreOrder -> {
                        // DeliveryFeeUiMapper turns a zero fee into the localized "free" text
                        // rather than an amount.
                        list.add(
                            AdditionalInfo(
                                index = 1,
                                text = deliveryFeeUiMapper.mapToUi(
                                    deliveryFee = deliveryFeeDefault,
                                    countryCode = countryCode,
                                    languageCode,
                                    countryDefaultLanguageIso = countryDefaultLanguageIso
                                ),
                                iconRes = R.drawable.ic_bike_white
                            )
                        )
                        // MinimumOrderUiMapper returns null for a zero minimum; the row is still
                        // added, with that null as its text.
                        list.add(
                            AdditionalInfo(
                                index = 2,
                                text = minimumOrderUiMapper.mapToUi(
                                    countryCode = countryCode,
                                    languageCode = languageCode,
                                    countryDefaultLanguageIso = countryDefaultLanguageIso,
                                    minimumOrder = minOrderValue
                                ),
                                iconRes = R.drawable.ic_bag_white
                            )
                        )
                    }
                    else -> {}
                }
            }

            // Pickup reuses the delivery texts for pre-order. A closed item uses the
            // pickup-specific key instead. An open item gets no timing row.
            OrderModeDomainEnum.PICKUP -> {
                when (status) {
                    Status.Opened -> {
                    }
                    is Status.PreOrder -> {
                        list.add(
                            AdditionalInfo(
                                index = 0,
                                text = TextProvider.get(
                                    "restaurants", "restaurant",
                                    "preorder_time"
                                )
                                    .replace(
                                        "\$time",
                                        status.nextAvailableHour
                                    ),
                                iconRes = R.drawable.ic_clock_white
                            )
                        )
                    }

                    Status.Closed -> {
                        list.add(
                            AdditionalInfo(
                                index = 0,
                                text = TextProvider.get(
                                    "restaurants", "general",
                                    "closed_for_pickup"
                                ),
                                iconRes = R.drawable.ic_clock_white,
                                redColor = true
                            )
                        )
                    }
                    else -> {}
                }
                // The distance row is added only when distanceMetres is non-null. The address row
                // is always added for Opened or PreOrder. The distance row also uses index 0, so a
                // pre-order pickup item holds two rows with index 0.
                when (status) {
                    is Status.Opened, is Status.PreOrder -> {
                        distanceMetres?.let {
                            list.add(
                                AdditionalInfo(
                                    index = 0,
                                    text = distanceMetresUiMapper.mapToUi(
                                        distanceMetres = it,
                                        languageCode = languageCode
                                    ),
                                    iconRes = R.drawable.ic_arrow_white
                                )
                            )
                        }
                        // The address is shown exactly as given, with no formatting.
                        list.add(
                            AdditionalInfo(
                                index = 1,
                                text = address,
                                iconRes = R.drawable.ic_marker_white
                            )
                        )
                    }
                    else -> {}
                }
            }
            else -> {}
        }
        // For example, a pickup item that is Opened with a null distance returns just the address
        // row.
        return list
    }
}

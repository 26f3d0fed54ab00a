/*
 * Converts delivery addresses between stored DeliveryAddressData, saved user addresses, prefill
 * addresses and the checkout form's DeliveryAddress domain model. When the domain model is built,
 * the private helpers keep each of the postcode and extra fields only for the countries whose form
 * uses it. For such a country a missing value becomes an empty string; for any other country the
 * field is null whatever was supplied. The data-model direction copies optional fields as they
 * are, without this country filtering. For user addresses, street and house number are joined by
 * the injected AddressFormatter through the FormatAddress wrapper.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.mapper

import com.telvinor.android.domain.checkoutform.deliveryaddress.City
import com.telvinor.android.domain.checkoutform.deliveryaddress.DeliveryAddress
import com.telvinor.android.domain.checkoutform.deliveryaddress.Postcode
import com.telvinor.android.domain.checkoutform.deliveryaddress.StreetAndHouseNumber
import com.telvinor.android.repositories.addresses.AddressFormatter
import com.telvinor.android.repositories.checkout.deliveryaddress.model.DeliveryAddressData
import com.telvinor.android.repositories.config.country.countryIsoCodeHasPostcodeInput
import com.telvinor.android.repositories.location.model.FormattableAddress
import com.telvinor.android.repositories.prefilladdress.model.PrefillAddress
import com.telvinor.android.repositories.userinfo.models.UserAddress
import javax.inject.Inject

class DeliveryAddressMapper @Inject constructor(
    private val formatAddress: AddressFormatter
) {
    /**
     * Mapping data to domain and back is not always an exact round trip: with country "PL" and a
     * null floor, getFloor gives "", so toDataModel later writes floor = "" instead of null.
     */
    fun toDomainModel(deliveryAddress: DeliveryAddressData) = DeliveryAddress(
        userAddressId = deliveryAddress.userAddressId,
        streetAndHouseNumber = StreetAndHouseNumber(deliveryAddress.streetAndHouseNumber),
        postcode = getPostcode(
            countryIsoCode = deliveryAddress.countryIso,
            intendedValue = deliveryAddress.postcode
        )?.let {
            Postcode(it)
        },
        city = City(deliveryAddress.city),
        accessCode = getAccessCode(
            countryIsoCode = deliveryAddress.countryIso,
            intendedValue = deliveryAddress.accessCode
        ),
        apartmentName = getApartmentName(
            countryIsoCode = deliveryAddress.countryIso,
            intendedValue = deliveryAddress.apartmentName
        ),
        door = getDoor(
            countryIsoCode = deliveryAddress.countryIso,
            intendedValue = deliveryAddress.door
        ),
        entrance = getEntrance(
            countryIsoCode = deliveryAddress.countryIso,
            intendedValue = deliveryAddress.entrance
        ),
        flatNumber = getFlatNumber(
            countryIsoCode = deliveryAddress.countryIso,
            intendedValue = deliveryAddress.flatNumber
        ),
        floor = getFloor(
            countryIsoCode = deliveryAddress.countryIso,
            intendedValue = deliveryAddress.floor
        ),
        intercom = getIntercom(
            countryIsoCode = deliveryAddress.countryIso,
            intendedValue = deliveryAddress.intercom
        ),
        stock = getStock(
            countryIsoCode = deliveryAddress.countryIso,
            intendedValue = deliveryAddress.stock
        ),
        companyName = deliveryAddress.companyName
    )

    /**
     * Only street, postcode and city are set; a missing street or city becomes an empty string,
     * and the remaining DeliveryAddress fields take whatever defaults that class declares.
     */
    fun toDomainModel(address: PrefillAddress, countryIso: String): DeliveryAddress {
        return DeliveryAddress(
            userAddressId = address.userAddressId,
            streetAndHouseNumber = StreetAndHouseNumber(address.streetNameAndHouseNumber ?: ""),
            postcode = getPostcode(
                countryIsoCode = countryIso,
                intendedValue = address.postcode
            )?.let {
                Postcode(it)
            },
            city = City(address.city ?: ""),
        )
    }

    fun toDataModel(deliveryAreaId: String, address: DeliveryAddress, countryIso: String) =
        DeliveryAddressData(
            userAddressId = address.userAddressId,
            countryIso = countryIso,
            deliveryAreaId = deliveryAreaId,
            streetAndHouseNumber = address.streetAndHouseNumber.text,
            postcode = address.postcode?.text,
            city = address.city.text,
            accessCode = address.accessCode,
            apartmentName = address.apartmentName,
            door = address.door,
            entrance = address.entrance,
            flatNumber = address.flatNumber,
            floor = address.floor,
            intercom = address.intercom,
            stock = address.stock,
            companyName = address.companyName
        )

    /**
     * Unlike the domain mapping, postcode is passed through unchanged here, even for countries
     * without a postcode input.
     */
    fun toDataModel(deliveryAreaId: String, address: PrefillAddress, countryIso: String) =
        DeliveryAddressData(
            userAddressId = address.userAddressId,
            countryIso = countryIso,
            deliveryAreaId = deliveryAreaId,
            streetAndHouseNumber = address.streetNameAndHouseNumber ?: "",
            postcode = address.postcode,
            city = address.city ?: ""
        )

    /**
     * Extra details come from the nullable extraInfo; when extraInfo is null, each gated field
     * ends up "" for countries that use it and null for the rest.
     */
    fun toDomainModel(address: UserAddress, countryIso: String): DeliveryAddress {
        // Street and house number are combined by the injected formatter; if it returns null, the
        // field holds an empty string.
        return DeliveryAddress(
            userAddressId = address.addressId,
            streetAndHouseNumber = StreetAndHouseNumber(
                text = formatAddress(
                    FormatAddress(
                        streetName = address.streetName,
                        houseNumber = address.houseNumber,
                        countryIso = countryIso
                    )
                ) ?: ""
            ),
            postcode = getPostcode(
                countryIsoCode = countryIso,
                intendedValue = address.postcode
            )?.let {
                Postcode(it)
            },
            city = City(address.city.orEmpty()),
            accessCode = getAccessCode(
                countryIsoCode = countryIso,
                intendedValue = address.extraInfo?.accessCode
            ),
            apartmentName = getApartmentName(
                countryIsoCode = countryIso,
                intendedValue = address.extraInfo?.apartmentName
            ),
            door = getDoor(
                countryIsoCode = countryIso,
                intendedValue = address.extraInfo?.door
            ),
            entrance = getEntrance(
                countryIsoCode = countryIso,
                intendedValue = address.extraInfo?.entrance
            ),
            flatNumber = getFlatNumber(
                countryIsoCode = countryIso,
                intendedValue = address.extraInfo?.flatNumber
            ),
            floor = getFloor(
                countryIsoCode = countryIso,
                intendedValue = address.extraInfo?.floor
            ),
            intercom = getIntercom(
                countryIsoCode = countryIso,
                intendedValue = address.extraInfo?.intercom
            ),
            stock = getStock(
                countryIsoCode = countryIso,
                intendedValue = address.extraInfo?.stock
            ),
            companyName = address.companyName
        )
    }

    /**
     * Uses the same formatter result as the domain mapping, but extra fields are copied straight
     * from extraInfo with no country gating, so a null extraInfo leaves all of them null.
     */
    fun toDataModel(deliveryAreaId: String, address: UserAddress, countryIso: String) =
        DeliveryAddressData(
            deliveryAreaId = deliveryAreaId,
            userAddressId = address.addressId,
            countryIso = countryIso,
            streetAndHouseNumber = formatAddress(
                FormatAddress(
                    streetName = address.streetName,
                    houseNumber = address.houseNumber,
                    countryIso = countryIso
                )
            ) ?: "",
            postcode = address.postcode,
            city = address.city.orEmpty(),
            accessCode = address.extraInfo?.accessCode,
            apartmentName = address.extraInfo?.apartmentName,
            door = address.extraInfo?.door,
            entrance = address.extraInfo?.entrance,
            flatNumber = address.extraInfo?.flatNumber,
            floor = address.extraInfo?.floor,
            intercom = address.extraInfo?.intercom,
            stock = address.extraInfo?.stock,
            companyName = address.companyName
        )

    /**
     * The postcode rule defers to countryIsoCodeHasPostcodeInput; for a country with a postcode
     * input and a null postcode, this yields "", so the domain Postcode wraps an empty text rather
     * than being absent.
     */
    private fun getPostcode(countryIsoCode: String, intendedValue: String?): String? {
        if (!countryIsoCode.countryIsoCodeHasPostcodeInput()) {
            return null
        }

        return intendedValue ?: ""
    }

    /**
     * The comparison is exact and case-sensitive, so "pl" does not match and yields null.
     */
    private fun getAccessCode(countryIsoCode: String, intendedValue: String?): String? {
        if (countryIsoCode != "PL") {
            return null
        }

        return intendedValue ?: ""
    }

    /**
     * Membership in this list decides the outcome: getApartmentName("NO", null) returns "", while
     * getApartmentName("DE", "B") returns null and drops the supplied "B".
     */
    private fun getApartmentName(countryIsoCode: String, intendedValue: String?): String? {
        val applicableCountryIsoCodes = listOf(
            "RO",
            "BG",
            "NO"
        )
        if (countryIsoCode !in applicableCountryIsoCodes) {
            return null
        }

        return intendedValue ?: ""
    }

    private fun getDoor(countryIsoCode: String, intendedValue: String?): String? {
        if (countryIsoCode != "AT") {
            return null
        }

        return intendedValue ?: ""
    }

    /**
     * Entrance overlaps with door and stock only for "AT", so an "AT" address keeps all three
     * fields while a "RO" address keeps entrance but neither door nor stock.
     */
    private fun getEntrance(countryIsoCode: String, intendedValue: String?): String? {
        val applicableCountryIsoCodes = listOf(
            "AT",
            "RO",
            "BG"
        )
        if (countryIsoCode !in applicableCountryIsoCodes) {
            return null
        }

        return intendedValue ?: ""
    }

    private fun getFlatNumber(countryIsoCode: String, intendedValue: String?): String? {
        if (countryIsoCode != "PL") {
            return null
        }

        return intendedValue ?: ""
    }

    /**
     * Floor is kept for seven codes, the widest set of any helper here; a code outside it, such as
     * "AT", discards even a non-empty floor.
     */
    private fun getFloor(countryIsoCode: String, intendedValue: String?): String? {
        val applicableCountryIsoCodes = listOf(
            "DE",
            "PL",
            "PT",
            "RO",
            "BG",
            "DK",
            "NO"
        )
        if (countryIsoCode !in applicableCountryIsoCodes) {
            return null
        }

        return intendedValue ?: ""
    }

    private fun getIntercom(countryIsoCode: String, intendedValue: String?): String? {
        val applicableCountryIsoCodes = listOf(
            "RO",
            "NO"
        )
        if (countryIsoCode !in applicableCountryIsoCodes) {
            return null
        }

        return intendedValue ?: ""
    }

    private fun getStock(countryIsoCode: String, intendedValue: String?): String? {
        if (countryIsoCode != "AT") {
            return null
        }

        return intendedValue ?: ""
    }

    /**
     * Adapts a raw street and house number to FormattableAddress so the formatter can be called;
     * as an inner class, each instance also holds a reference to the enclosing mapper.
     */
    inner class FormatAddress(
        override val streetName: String?,
        override val houseNumber: String?,
        override val countryIso: String
    ) : FormattableAddress {
        /**
         * Typed Nothing?, these can only ever be null, so formatting sees no city or postcode.
         */
        override val city: Nothing? = null
        override val postcode: Nothing? = null
    }
}

/*
 * Holds the checkout customer-details screen state in one data class with defaults, and turns it
 * into an Android Parcel and back by hand. writeToParcel writes every property in constructor
 * order, and DisplayCustomerDetailsCreator.createFromParcel reads the values back in the same
 * order, passing them by position to the constructor, so the two methods share one wire format.
 * Lists are written as a count followed by their elements, the nullable map as a presence flag,
 * booleans as 1 or 0, and enums by name. Adding, removing or reordering a property needs the same
 * change in the constructor, the writer and the reader, or every later value is read from the
 * wrong slot.
 */
package com.renvalio.checkout.customerdetails.model

import android.os.Parcel
import android.os.Parcelable
import com.renvalio.consumer.api.repository.model.ConsumerAddress
import com.renvalio.location.api.model.domain.DeliveryAddressGeolocation
import com.renvalio.utilities.text.TextResource
import checkout.customerdetails.MarketingOptInState
import order.types.OrderType
import app.checkout.model2.WalletType

/**
 * The defaults describe an empty form: delivery service, checkout enabled, order notes shown,
 * every error flag cleared and every text an empty TextResource. The properties declared var, such
 * as displayBasketBreakdown, pspReturnUrlDeepLink, the scroll positions and idVerificationState,
 * can be changed on an existing instance. All the others change only through copy.
 */
data class DisplayCustomerDetails(
    val firstName: String? = null,
    val lastName: String? = null,
    val phoneNumber: String? = null,
    val addressLines: List<String> = emptyList(),
    val postalCode: String? = null,
    val dateOfBirth: String? = null,
    val fulfilmentTimes: List<DisplayFulfilmentTime> = emptyList(),
    val fulfilmentTimesFormatted: List<TextResource> = emptyList(),
    val braintreeClientToken: String? = "",
    val braintreePayPalMerchantId: String = "",
    val issues: List<DisplayIssue> = emptyList(),
    val deliveryAddressGeolocation: DeliveryAddressGeolocation? = null,
    val isFulfilmentAsapAvailable: Boolean = false,
    val hasGooglePay: Boolean = false,
    val hasPayPal: Boolean = false,
    val hasCash: Boolean = false,
    val previousSelectedPaymentOption: WalletType = WalletType.NONE,
    val serviceType: OrderType = OrderType.DELIVERY,
    val hasMarketingConsentCheckbox: Boolean = false,
    val customerDetailsMarketingOptIn: MarketingOptInState = MarketingOptInState.OPT_IN_NOT_SHOWN,
    val customerDetailsMarketingOptInBrirenix: MarketingOptInState = MarketingOptInState.OPTED_OUT,
    val table: String = "",
    val initialAddress: ConsumerAddress? = null,
    val selectedAddress: ConsumerAddress? = null,
    val addressLine1: String = "",
    val addressLine2: String = "",
    val addressLine3: String = "",
    val addressLine4: String = "",
    val entrance: String = "",
    val floor: String = "",
    val door: String = "",
    val companyName: String = "",
    val fulfilmentTime: String? = null,
    val fulfilmentTimeFormatted: TextResource = TextResource.simple(""),
    val city: String? = null,
    val area: String = "",
    val notesTemp: List<DisplayNote> = emptyList(),
    val notes: List<DisplayNote> = emptyList(),
    val hasOrderNotes: Boolean = true,
    val hasKitchenNotes: Boolean = false,
    val hasCourierNotes: Boolean = false,
    val notesOrderKitchenTitle: TextResource = TextResource.simple(""),
    val notesOrderKitchenLabel: TextResource = TextResource.simple(""),
    val notesOrderKitchenPlaceholder: TextResource = TextResource.simple(""),
    val isMainDetailsInitiallyEmpty: Boolean = false,
    val isFirstNameError: Boolean = false,
    val isLastNameError: Boolean = false,
    val isPhoneNumberError: Boolean = false,
    val isTableError: Boolean = false,
    val isAddressError: Boolean = false,
    val isOrderNoteError: Boolean = false,
    val isKitchenNoteError: Boolean = false,
    val isCourierNoteError: Boolean = false,
    val isLanraLiaReferenceError: Boolean = false,
    val isVoucherError: Boolean = false,
    val isVoucherLengthError: Boolean = false,
    val isBottomSheetVisible: Boolean = false,
    val firstNameErrorText: TextResource = TextResource.simple(""),
    val lastNameErrorText: TextResource = TextResource.simple(""),
    val phoneErrorText: TextResource = TextResource.simple(""),
    val tableErrorText: TextResource = TextResource.simple(""),
    val addressErrorText: TextResource = TextResource.simple(""),
    val addressValidationErrorText: TextResource = TextResource.simple(""),
    val orderNoteErrorText: TextResource = TextResource.simple(""),
    val kitchenNoteErrorText: TextResource = TextResource.simple(""),
    val courierNoteErrorText: TextResource = TextResource.simple(""),
    val voucherErrorText: TextResource = TextResource.simple(""),
    val paymentButtonSelectorText: TextResource = TextResource.simple(""),
    val previousSelectedPaymentLabel: TextResource = TextResource.simple(""),
    val displayLanraLiaPaymentOption: DisplayLanraLiaPaymentOption = DisplayLanraLiaPaymentOption(),
    val displayAccountCredit: DisplayAccountCredit = DisplayAccountCredit(),
    val displayPaymentSelection: DisplayPaymentSelection = DisplayPaymentSelection(),
    var displayBasketBreakdown: DisplayBasketBreakdown = DisplayBasketBreakdown(),
    val displayVoucher: DisplayVoucher = DisplayVoucher(),
    val allVouchers: AllVouchers = AllVouchers.Unavailable,
    val deliveryOptions: DeliveryOptions = DeliveryOptions.Hide,
    val displayTipping: DisplayTipping = DisplayTipping(),
    val orderId: String = "",
    var pspReturnUrlDeepLink: String = "",
    val isCheckoutEnabled: Boolean = true,
    val paymentTypeIconMap: Map<String, String>? = null,
    var scrollPositionFirstName: Float = 0f,
    var scrollPositionAddress: Float = 0f,
    var scrollPositionNotes: Float = 0f,
    var scrollPositionSelectPayment: Float = 0f,
    var toolbarTitle: TextResource = TextResource.simple(""),
    var ageVerificationErrorText: TextResource = TextResource.simple(""),
    var isAgeVerificationLoading: Boolean = false,
    var dobErrorText: TextResource = TextResource.simple(""),
    val conversationIdGetCheckout: String = "",
    var isPaymentTypeEmptyError: Boolean = false,
    var idVerificationState: IdVerificationState = IdVerificationState(),
    val hasDeliveryFeeChangeBottomSheetDisplayed: Boolean = false,
    var totalPaymentAmountToAuthorise: Double = 0.0,
    val shouldShowFreeDeliveryTermsAndConditions: Boolean = false
) : Parcelable {

    // Returning 0 reports that the parcel carries no file descriptors or other special objects.
    override fun describeContents() = 0

    // The flag is passed unchanged to every nested writeToParcel and writeParcelable call, so
    // nested objects see the same write context as this one.
    override fun writeToParcel(dest: Parcel, flag: Int) {
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(phoneNumber)
        dest.writeStringList(addressLines)
        dest.writeString(postalCode)
        dest.writeString(dateOfBirth)
        // The count goes first because createFromParcel loops repeat(readInt()) times. For two
        // times the parcel gets 2, then two entries, each written by DisplayFulfilmentTime itself
        // with no class name in front, which is why the reader calls DisplayFulfilmentTime.CREATOR
        // directly.
        dest.writeInt(fulfilmentTimes.size)
        for (time in fulfilmentTimes) {
            time.writeToParcel(dest, flag)
        }
        dest.writeInt(fulfilmentTimesFormatted.size)
        for (time in fulfilmentTimesFormatted) {
            // writeParcelable stores the concrete class name before each TextResource, so the
            // reader uses readParcelable with a class loader instead of a fixed creator.
            dest.writeParcelable(time, flag)
        }
        // braintreeClientToken is nullable and is read back without !!, while
        // braintreePayPalMerchantId is read back with !!, so a null must never reach the second
        // slot.
        dest.writeString(braintreeClientToken)
        dest.writeString(braintreePayPalMerchantId)
        dest.writeInt(issues.size)
        for (issue in issues) {
            issue.writeToParcel(dest, flag)
        }
        // A null geolocation is written as a null marker, and readParcelable returns null for it,
        // which matches the nullable constructor parameter.
        dest.writeParcelable(deliveryAddressGeolocation, flag)
        // Each boolean becomes 1 or 0, and the reader turns any non-zero int into true.
        dest.writeInt(if (isFulfilmentAsapAvailable) 1 else 0)
        dest.writeInt(if (hasGooglePay) 1 else 0)
        dest.writeInt(if (hasPayPal) 1 else 0)
        dest.writeInt(if (hasCash) 1 else 0)
        // Enums are written by name, and the reader rebuilds them with valueOf, which throws
        // IllegalArgumentException if the stored name is not a constant of that enum.
        dest.writeString(previousSelectedPaymentOption.name)
        dest.writeString(serviceType.name)
        dest.writeInt(if (hasMarketingConsentCheckbox) 1 else 0)
        dest.writeString(customerDetailsMarketingOptIn.name)
        dest.writeString(customerDetailsMarketingOptInBrirenix.name)
        dest.writeString(table)
        // Both addresses may be null and go through writeParcelable, which keeps the null.
        dest.writeParcelable(initialAddress, flag)
        dest.writeParcelable(selectedAddress, flag)
        dest.writeString(addressLine1)
        dest.writeString(addressLine2)
        dest.writeString(addressLine3)
        dest.writeString(addressLine4)
        dest.writeString(entrance)
        dest.writeString(floor)
        dest.writeString(door)
        dest.writeString(companyName)
        // fulfilmentTime is the only nullable string in this run of strings, and the reader reads
        // it without !!.
        dest.writeString(fulfilmentTime)
        dest.writeParcelable(fulfilmentTimeFormatted, flag)
        dest.writeString(city)
        dest.writeString(area)
        // notesTemp and notesTemp's sibling notes have the same element type, so swapping their
        // order here or in the reader would not fail. It would silently swap their contents.
        dest.writeInt(notesTemp.size)
        for (note in notesTemp) {
            note.writeToParcel(dest, flag)
        }
        dest.writeInt(notes.size)
        for (note in notes) {
            note.writeToParcel(dest, flag)
        }
        // The three note-type flags come before the three note texts, and the reader uses the same
        // order.
        dest.writeInt(if (hasOrderNotes) 1 else 0)
        dest.writeInt(if (hasKitchenNotes) 1 else 0)
        dest.writeInt(if (hasCourierNotes) 1 else 0)
        dest.writeParcelable(notesOrderKitchenTitle, flag)
        dest.writeParcelable(notesOrderKitchenLabel, flag)
        dest.writeParcelable(notesOrderKitchenPlaceholder, flag)
        // Thirteen booleans run in a row from here through isBottomSheetVisible, matching thirteen
        // reads of readInt() != 0. A shift in this run would move values between flags with no
        // error.
        dest.writeInt(if (isMainDetailsInitiallyEmpty) 1 else 0)
        dest.writeInt(if (isFirstNameError) 1 else 0)
        dest.writeInt(if (isLastNameError) 1 else 0)
        dest.writeInt(if (isPhoneNumberError) 1 else 0)
        dest.writeInt(if (isTableError) 1 else 0)
        dest.writeInt(if (isAddressError) 1 else 0)
        dest.writeInt(if (isOrderNoteError) 1 else 0)
        dest.writeInt(if (isKitchenNoteError) 1 else 0)
        dest.writeInt(if (isCourierNoteError) 1 else 0)
        dest.writeInt(if (isLanraLiaReferenceError) 1 else 0)
        dest.writeInt(if (isVoucherError) 1 else 0)
        dest.writeInt(if (isVoucherLengthError) 1 else 0)
        dest.writeInt(if (isBottomSheetVisible) 1 else 0)
        // Twelve error and label texts are written as Parcelables, and each is read back with !!,
        // so none of them may be null.
        dest.writeParcelable(firstNameErrorText, flag)
        dest.writeParcelable(lastNameErrorText, flag)
        dest.writeParcelable(phoneErrorText, flag)
        dest.writeParcelable(tableErrorText, flag)
        dest.writeParcelable(addressErrorText, flag)
        dest.writeParcelable(addressValidationErrorText, flag)
        dest.writeParcelable(orderNoteErrorText, flag)
        dest.writeParcelable(kitchenNoteErrorText, flag)
        dest.writeParcelable(courierNoteErrorText, flag)
        dest.writeParcelable(voucherErrorText, flag)
        dest.writeParcelable(paymentButtonSelectorText, flag)
        dest.writeParcelable(previousSelectedPaymentLabel, flag)
        // These nested display objects are written inline by their own writeToParcel, without a
        // class name. The reader must call each CREATOR directly, in this exact order.
        displayLanraLiaPaymentOption.writeToParcel(dest, flag)
        displayAccountCredit.writeToParcel(dest, flag)
        displayPaymentSelection.writeToParcel(dest, flag)
        displayBasketBreakdown.writeToParcel(dest, flag)
        displayVoucher.writeToParcel(dest, flag)
        // allVouchers and deliveryOptions go through writeParcelable, which records the concrete
        // class, so readParcelable can rebuild whichever subtype was stored.
        dest.writeParcelable(allVouchers, flag)
        dest.writeParcelable(deliveryOptions, flag)
        displayTipping.writeToParcel(dest, flag)
        dest.writeString(orderId)
        dest.writeString(pspReturnUrlDeepLink)
        dest.writeInt(if (isCheckoutEnabled) 1 else 0)
        // The map is encoded as 0 for null, or as 1, the size, then key and value pairs. For
        // example, two entries become 1, 2, k1, v1, k2, v2, and an empty map becomes 1, 0, so null
        // and empty stay distinct after reading.
        paymentTypeIconMap.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(it.size)
                for (item in it) {
                    dest.writeString(item.key)
                    dest.writeString(item.value)
                }
            }
        }
        // The four scroll offsets are written as floats in this fixed order, and the reader
        // restores them by position.
        dest.writeFloat(scrollPositionFirstName)
        dest.writeFloat(scrollPositionAddress)
        dest.writeFloat(scrollPositionNotes)
        dest.writeFloat(scrollPositionSelectPayment)
        dest.writeParcelable(toolbarTitle, flag)
        dest.writeParcelable(ageVerificationErrorText, flag)
        dest.writeInt(if (isAgeVerificationLoading) 1 else 0)
        dest.writeParcelable(dobErrorText, flag)
        dest.writeString(conversationIdGetCheckout)
        dest.writeInt(if (isPaymentTypeEmptyError) 1 else 0)
        // idVerificationState is written inline like the other display objects and is read back
        // through IdVerificationState.CREATOR.
        idVerificationState.writeToParcel(dest, flag)
        dest.writeInt(if (hasDeliveryFeeChangeBottomSheetDisplayed) 1 else 0)
        // The amount is written as a raw double, so its value is kept bit for bit.
        dest.writeDouble(totalPaymentAmountToAuthorise)
        dest.writeInt(if (shouldShowFreeDeliveryTermsAndConditions) 1 else 0)
    }

    // Android looks up a public static field named CREATOR. @JvmField exposes the property as that
    // field instead of a getter.
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<DisplayCustomerDetails> = DisplayCustomerDetailsCreator()
    }

    class DisplayCustomerDetailsCreator : Parcelable.Creator<DisplayCustomerDetails> {

        /**
         * Each argument below is read in the same order writeToParcel wrote it. Wherever !!
         * follows a read, a null value in that slot throws NullPointerException instead of
         * producing a half-filled object.
         */
        override fun createFromParcel(source: Parcel): DisplayCustomerDetails {
            // This class loader is used by every readParcelable call to load the stored concrete
            // classes, such as the TextResource subtypes and the address and geolocation types.
            val loader = DisplayCustomerDetails::class.java.classLoader
            return DisplayCustomerDetails(
                source.readString(),
                source.readString(),
                source.readString(),
                source.createStringArrayList()!!,
                source.readString(),
                source.readString(),
                mutableListOf<DisplayFulfilmentTime>().apply {
                    // repeat runs zero times for a count of zero or less, so an empty list written
                    // as 0 comes back empty.
                    repeat(source.readInt()) {
                        DisplayFulfilmentTime.CREATOR.createFromParcel(source).also { displayFulfilmentTime ->
                            add(displayFulfilmentTime)
                        }
                    }
                },
                mutableListOf<TextResource>().apply {
                    repeat(source.readInt()) {
                        // A null TextResource element would fail here on !!, even though the list
                        // itself was written from non-null elements.
                        add(source.readParcelable<TextResource>(loader)!!)
                    }
                },
                source.readString(),
                source.readString()!!,
                mutableListOf<DisplayIssue>().apply {
                    // Issues are read with DisplayIssue.CREATOR because writeToParcel wrote them
                    // without a class name.
                    repeat(source.readInt()) {
                        DisplayIssue.CREATOR.createFromParcel(source).also { issue ->
                            add(issue)
                        }
                    }
                },
                source.readParcelable(loader),
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                WalletType.valueOf(source.readString()!!),
                OrderType.valueOf(source.readString()!!),
                source.readInt() != 0,
                MarketingOptInState.valueOf(source.readString()!!),
                MarketingOptInState.valueOf(source.readString()!!),
                source.readString()!!,
                source.readParcelable(loader),
                source.readParcelable(loader),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString(),
                source.readParcelable(loader)!!,
                source.readString(),
                source.readString()!!,
                mutableListOf<DisplayNote>().apply {
                    // This loop restores notesTemp. It must run before the next loop, which
                    // restores notes.
                    repeat(source.readInt()) {
                        DisplayNote.CREATOR.createFromParcel(source).also { note ->
                            add(note)
                        }
                    }
                },
                mutableListOf<DisplayNote>().apply {
                    // This loop restores notes, the second of the two same-typed note lists.
                    repeat(source.readInt()) {
                        DisplayNote.CREATOR.createFromParcel(source).also { note ->
                            add(note)
                        }
                    }
                },
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readParcelable(loader)!!,
                source.readParcelable(loader)!!,
                source.readParcelable(loader)!!,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readParcelable(loader)!!,
                source.readParcelable(loader)!!,
                source.readParcelable(loader)!!,
                source.readParcelable(loader)!!,
                source.readParcelable(loader)!!,
                source.readParcelable(loader)!!,
                source.readParcelable(loader)!!,
                source.readParcelable(loader)!!,
                source.readParcelable(loader)!!,
                source.readParcelable(loader)!!,
                source.readParcelable(loader)!!,
                source.readParcelable(loader)!!,
                DisplayLanraLiaPaymentOption.CREATOR.createFromParcel(source),
                DisplayAccountCredit.CREATOR.createFromParcel(source),
                DisplayPaymentSelection.CREATOR.createFromParcel(source),
                DisplayBasketBreakdown.CREATOR.createFromParcel(source),
                DisplayVoucher.CREATOR.createFromParcel(source),
                source.readParcelable(loader)!!,
                source.readParcelable(loader)!!,
                DisplayTipping.CREATOR.createFromParcel(source),
                source.readString()!!,
                source.readString()!!,
                source.readInt() != 0,
                if (source.readInt() == 0) null else mutableMapOf<String, String>().apply {
                    // orEmpty turns a null key or value into an empty string, so the rebuilt map
                    // never holds nulls. Because the entries came from a Map, keys do not repeat.
                    // If they did, the later pair would win.
                    repeat(source.readInt()) { this[source.readString().orEmpty()] = source.readString().orEmpty() }
                },
                source.readFloat(),
                source.readFloat(),
                source.readFloat(),
                source.readFloat(),
                source.readParcelable(loader)!!,
                source.readParcelable(loader)!!,
                source.readInt() != 0,
                source.readParcelable(loader)!!,
                source.readString()!!,
                source.readInt() != 0,
                IdVerificationState.CREATOR.createFromParcel(source),
                source.readInt() != 0,
                source.readDouble(),
                source.readInt() != 0
            )
        }

        /**
         * newArray returns an array of nulls of the given size, which Parcel fills when reading
         * typed arrays.
         */
        override fun newArray(size: Int): Array<DisplayCustomerDetails?> = arrayOfNulls(size)
    }
}

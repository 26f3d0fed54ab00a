/*
 * Decides whether the checkout page opens as a summarized view or as the full form, and fills
 * stored checkout data along the way. execute needs a country and a delivery area id. It always
 * runs prefillPaymentMethod, and only then returns any mode already cached in
 * CheckoutFormModeRepository for that country and area. On a cache miss it writes a logged-in
 * user's name, email, phone and matching saved address into the personal-details and
 * delivery-address repositories, then validates what is stored. It may then overwrite the delivery
 * address from the prefill address and validate again. Every computed mode is cached through
 * success, so later calls for the same country and area skip the personal-details prefill.
 */
package com.telvinor.android.core.checkout.form.usecase

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.core.checkout.form.deliveryaddress.mapper.DeliveryAddressMapper
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.DeliveryAddressValidator
import com.telvinor.android.core.checkout.form.personaldetails.mapper.PersonalDetailsMapper
import com.telvinor.android.core.checkout.form.personaldetails.validator.PersonalDetailsValidator
import com.telvinor.android.domain.checkoutform.validation.isValid
import com.telvinor.android.domain.config.model.SelectedLocation
import com.telvinor.android.domain.country.Country
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.language.repository.LanguageRepository
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository
import com.telvinor.android.domain.payment.model.isOnlinePaymentMethod
import com.telvinor.android.domain.payment.model.isOrderModeSupported
import com.telvinor.android.domain.payment.model.subPaymentMethods
import com.telvinor.android.domain.payment.repository.PaymentMethodRepository
import com.telvinor.android.domain.payment.repository.parameters.PaymentMethodsParameters
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository
import com.telvinor.android.domain.user.User
import com.telvinor.android.repositories.allowance.AllowanceRepository
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository
import com.telvinor.android.repositories.checkout.formmode.model.CheckoutFormMode
import com.telvinor.android.repositories.checkout.formmode.repository.CheckoutFormModeRepository
import com.telvinor.android.repositories.checkout.personaldetails.repository.PersonalDetailsRepository
import com.telvinor.android.repositories.prefilladdress.model.PrefillAddress
import com.telvinor.android.repositories.prefilladdress.repository.PrefillAddressRepository
import com.telvinor.android.repositories.restaurant.RestaurantRepository
import com.telvinor.android.repositories.restaurant.datasources.RestaurantParameters
import com.telvinor.android.repositories.user.UserRepository
import com.telvinor.android.repositories.userinfo.UserInfoRepository
import com.telvinor.android.repositories.userinfo.datasources.UserInfoParameters
import com.telvinor.android.repositories.userinfo.models.UserAddress
import com.telvinor.android.util.Result

import java.math.BigDecimal

import javax.inject.Inject

/**
 * The injected repositories act as shared state that is both read and written, so the order of
 * writes inside execute decides what the validators later see.
 */
class PrefillCheckoutPage @Inject constructor(
    private val deliveryAddressRepository: DeliveryAddressRepository,
    private val personalDetailsRepository: PersonalDetailsRepository,
    private val selectedLocationRepository: SelectedLocationRepository,
    private val prefillAddressRepository: PrefillAddressRepository,
    private val countryRepository: CountryRepository,
    private val languageRepository: LanguageRepository,
    private val userInfoRepository: UserInfoRepository,
    private val userRepository: UserRepository,
    private val checkoutFormModeRepository: CheckoutFormModeRepository,
    private val deliveryAddressMapper: DeliveryAddressMapper,
    private val personalDetailsMapper: PersonalDetailsMapper,
    private val deliveryAddressValidator: DeliveryAddressValidator,
    private val personalDetailsValidator: PersonalDetailsValidator,
    private val orderModeAndOrderFlowRepository: OrderModeAndOrderFlowRepository,
    private val allowanceRepository: AllowanceRepository,
    private val paymentMethodRepository: PaymentMethodRepository,
    private val restaurantRepository: RestaurantRepository
) : ResultUseCase<PrefillCheckoutPage.Parameters, CheckoutFormMode>() {
    /**
     *  Prefill checkout from data selected in homepage and retrieve checkout form status:
     *  - Flow (delivery, collection) is defined by the saved order mode
     *
     *  - If user is logged in, then full name and email address are prefilled
     *
     *  - Different prefill and validations are used if user is choosing order for 'delivery' or
     *  'collection'
     *      delivery:
     *          - address is prefilled with data from:
     *            1- first compare with saved addressId,
     *            2- compare selected delivery area id if not selected location addressId
     *            3- compare selected delivery area id with address postcode
     *          - phone number is prefilled from selected address
     *
     *          - delivery address is validated
     *      collection: nothing for collection
     */
    override suspend fun execute(params: Parameters): Result<CheckoutFormMode> {
        // Only OrderMode.DELIVERY changes behaviour below; any other mode skips the saved-address
        // lookup and counts the delivery address as valid.
        val orderMode = orderModeAndOrderFlowRepository.orderMode
        // Without a country there is no cache key and nothing to validate against, so the call
        // returns an error result before anything is written.
        val country = countryRepository.country ?: return Result.Error("missing country")
        val selectedLocation = selectedLocationRepository.getSelectedLocation()
        // The delivery area id is the second half of the cache key, so a missing selected location
        // also ends the call with an error.
        val deliveryAreaId = selectedLocation?.deliveryAreaId
            ?: return Result.Error("missing delivery area id")
        // A missing prefill address falls back to an empty PrefillAddress, so the later mapping
        // and validation always have an object to work on.
        val selectLocation = prefillAddressRepository.getPrefillAddress() ?: PrefillAddress()
        val user = userRepository.user

        // Runs before the cache check, so the payment and allowance selection are refreshed on
        // every call, even when a cached mode is returned.
        prefillPaymentMethod(country, user, orderMode, params.restaurantId)

        // A mode stored earlier for this country and area short-circuits the rest, so the prefill
        // of personal details and address below happens only on a cache miss.
        checkoutFormModeRepository.get(country.isoCode, deliveryAreaId)?.let {
            return Result.Success(it)
        }

        // Holds the phone of the matched saved address, which takes priority over the account
        // phone when the phone number is written below.
        var phoneNumber: String? = null

        if (user.isLoggedIn) {
            // A null or blank display name writes nothing, so any name already stored is kept.
            user.displayName.takeIf { name -> name.isNullOrBlank().not() }?.let {
                personalDetailsRepository.setFullName(it)
            }

            user.email?.takeIf { email -> email.isBlank().not() }?.let {
                personalDetailsRepository.setEmailAddress(it)
            }

            if (orderMode == OrderMode.DELIVERY) {
                val properties = UserInfoParameters(
                    user.usernameOrEmail.toString(),
                    user.token.toString(),
                    country
                )
                // A failed request gives a null body; then no address is matched and nothing is
                // written.
                val userAddresses = userInfoRepository.getAddresses(properties).successBody
                // For a subarea, the postcode fallback compares against the parent area id;
                // otherwise the area id itself is used.
                val parentDeliveryAreaId =
                    if (selectedLocation is SelectedLocation.Subarea) selectedLocation.parentDeliveryAreaId else deliveryAreaId

                // Candidates are tried rule by rule: first the address id remembered in the
                // prefill address, then an equal delivery area id, then any postcode containing
                // the parent id. For example, parent id "1012" matches postcode "1012 AB". The
                // first address of the first rule that finds one wins.
                val userAddress = userAddresses?.firstOrNull { it.addressId == selectLocation.userAddressId }
                    ?: userAddresses?.firstOrNull { it.deliveryAreaId == deliveryAreaId }
                    ?: userAddresses?.firstOrNull { it.postcode?.contains(parentDeliveryAreaId) == true }

                userAddress?.let { selectedAddress ->
                    selectedAddress.phoneNumber?.takeIf { phone -> phone.isBlank().not() }
                        ?.let { phone ->
                            phoneNumber = phone
                        }

                    // Writes the matched address to the delivery-address repository under the
                    // current area id, replacing what was stored there.
                    prefillFromUserAddress(deliveryAreaId, selectedAddress)
                }
            }

            (phoneNumber ?: user.phoneNumber)?.takeIf { it.isBlank().not() }?.let {
                // Only logged-in users reach this. A blank address phone was skipped above, so the
                // account phone is used instead, and a blank result writes nothing.
                personalDetailsRepository.setPhoneNumber(it)
            }
        }

        // Non-delivery orders need no address and count as valid; for delivery, a missing stored
        // address counts as invalid rather than failing the call.
        val isDeliveryAddressValid = when {
            orderMode != OrderMode.DELIVERY -> true
            else -> {
                val address = deliveryAddressRepository
                    .getAddress(deliveryAreaId, country.isoCode)
                    ?.let { deliveryAddressMapper.toDomainModel(it) }

                address
                    ?.let { deliveryAddressValidator.validate(it, country) }
                    ?.isValid() ?: false
            }
        }

        // Validation reads what the repository holds now, including the name, email and phone just
        // written.
        val personalDetails = personalDetailsMapper.mapToDomainModel(
            personalDetailsRepository.getPersonalDetails()
        )
        val isPersonalDetailsValid = personalDetailsValidator.validate(personalDetails).isValid()

        // When both parts pass, the stored data is left unchanged and SUMMARIZED is cached and
        // returned.
        if (isPersonalDetailsValid && isDeliveryAddressValid) {
            return success(CheckoutFormMode.SUMMARIZED, country, deliveryAreaId)
        }

        // Otherwise the delivery address is overwritten with one built from the prefill address,
        // for non-delivery orders as well and also after a saved user address was written above.
        prefillFromSelectedLocation(deliveryAreaId, selectLocation)

        // This validation uses the prefill address mapped directly, not a value read back from the
        // repository.
        val address = selectLocation
            .let { deliveryAddressMapper.toDomainModel(it, country.isoCode) }

        val isSummarized = orderMode != OrderMode.DELIVERY ||
            deliveryAddressValidator.validate(address, country).isValid()

        return success(
            mode = when {
                // Invalid personal details always give FULL_FORM; valid ones give SUMMARIZED for
                // delivery only if the prefill address passes validation.
                isSummarized && isPersonalDetailsValid -> CheckoutFormMode.SUMMARIZED
                else -> CheckoutFormMode.FULL_FORM
            },
            country = country,
            deliveryAreaId = deliveryAreaId
        )
    }

    private suspend fun prefillFromSelectedLocation(
        deliveryAreaId: String,
        selectedLocation: PrefillAddress
    ) {
        // The country is read again from the repository; if it is gone, the method returns without
        // writing anything.
        val countryCode = countryRepository.country?.isoCode ?: return

        val deliveryAddress = deliveryAddressMapper.toDataModel(
            deliveryAreaId,
            selectedLocation,
            countryCode
        )

        deliveryAddressRepository.setAddress(deliveryAddress)
    }

    /**
     * Same write path as prefillFromSelectedLocation, but it maps a saved UserAddress instead of
     * the prefill address.
     */
    private suspend fun prefillFromUserAddress(
        deliveryAreaId: String,
        address: UserAddress
    ) {
        val countryCode = countryRepository.country?.isoCode ?: return

        val deliveryAddress = deliveryAddressMapper.toDataModel(
            deliveryAreaId,
            address,
            countryCode
        )

        deliveryAddressRepository.setAddress(deliveryAddress)
    }

    /**
     * Prefills the payment method selection and the allowance selection:
     *
     * The last selected payment method is kept if it supports the order mode and the restaurant still accepts it;
     * otherwise the first payment method accepted by the restaurant that passes the same checks is selected.
     * While an allowance is available and not deselected, only online payment methods are considered.
     *
     * A valid allowance of a logged in user is stored as selected for the restaurant unless it was deselected.
     *
     * @param country Country of the order
     * @param user Current user
     * @param orderMode [OrderMode] of order to be placed
     * @param restaurantId Id of restaurant that will be ordered from
     */
    private suspend fun prefillPaymentMethod(
        country: Country,
        user: User,
        orderMode: OrderMode,
        restaurantId: String
    ) {
        val language = languageRepository.getCurrentLanguage()

        // Guests never have an allowance. For logged-in users, only an available allowance with an
        // amount above zero counts, and a failed request counts as none.
        val allowance = when {
            user.isLoggedIn -> {
                val properties = UserInfoParameters(
                    user.usernameOrEmail.toString(),
                    user.token.toString(),
                    country
                )
                userInfoRepository.getAllowance(properties).successBody?.takeIf {
                    it.amount > BigDecimal.ZERO && it.isAvailable
                }
            }
            else -> null
        }

        val selectedAllowance = allowanceRepository.getSelectedAllowance(restaurantId)
        // True only when a stored selection exists for this restaurant and is explicitly false; no
        // stored entry counts as not deselected.
        val isAllowanceNotSelected = selectedAllowance != null && selectedAllowance.isSelected == false
        // Example: an allowance is present and nothing is stored, so this is true and only online
        // payment methods stay selectable.
        val isAllowanceAvailable = allowance != null && isAllowanceNotSelected != true

        // The list may be null; every lookup against it below then finds nothing.
        val paymentMethods = paymentMethodRepository.getPaymentMethods(
            PaymentMethodsParameters(
                country.isoCode,
                language.iso,
                country.recurringPaymentsEnabled
            )
        )

        // The stored id survives only if it is in the fetched list and supports the order mode;
        // otherwise it becomes null.
        val lastSelectedPaymentMethod = paymentMethodRepository.getSelectedPaymentMethodId()?.let { id ->
            paymentMethods?.firstOrNull { paymentMethod ->
                paymentMethod.id == id && paymentMethod.isOrderModeSupported(orderMode)
            }?.id
        }

        val paymentMethod = paymentMethods?.firstOrNull { it.id == lastSelectedPaymentMethod }

        // The restaurant's accepted payment method IDs decide which payment methods can be selected.
        val restaurant = restaurantRepository
            .get(RestaurantParameters(restaurantId, language))
            .successBody

        // Without the restaurant's accepted ids the method returns here, saving neither a payment
        // method nor an allowance.
        val paymentMethodIds = restaurant?.restaurant?.paymentMethodsIds ?: return

        // Keeps the restaurant's id order and drops ids missing from the fetched list, so the
        // fallback picks the first accepted method in that order.
        val restaurantPaymentMethods = paymentMethodIds.mapNotNull { id ->
            paymentMethods?.firstOrNull { it.id == id }
        }

        // The previous selection is kept only if the restaurant still accepts its ID.
        val selectedPaymentMethod = when {
            // A null result from subPaymentMethods() passes; only an empty list is rejected. The
            // fallback applies only the online and sub-method checks.
            paymentMethod != null &&
                paymentMethod.id in paymentMethodIds &&
                (paymentMethod.isOnlinePaymentMethod() || isAllowanceAvailable.not()) &&
                paymentMethod.subPaymentMethods()?.isEmpty() != true -> paymentMethod
            else -> null
        } ?: restaurantPaymentMethods.firstOrNull {
            (it.isOnlinePaymentMethod() || isAllowanceAvailable.not()) &&
                it.subPaymentMethods()?.isEmpty() != true
        } ?: return // couldn't fetch valid payment selection, then return.

        // Writes only when the choice differs from the kept one, which includes the case where no
        // previous selection existed.
        if (selectedPaymentMethod.id != paymentMethod?.id) {
            paymentMethodRepository.saveSelectedPaymentMethodId(selectedPaymentMethod.id)
        }

        // Reached only if a payment method was chosen; an allowance the user deselected is never
        // selected again here.
        if (allowance != null && !isAllowanceNotSelected) {
            allowanceRepository.setSelectedAllowance(
                restaurantId,
                allowance.id,
                allowance.allowancePaymentMethodId
            )
        }
    }

    /**
     * Caches the mode under the country and area before wrapping it, so the next execute for the
     * same pair returns it at the cache check.
     */
    private fun success(
        mode: CheckoutFormMode,
        country: Country,
        deliveryAreaId: String
    ) = mode.also {
        checkoutFormModeRepository.set(country.isoCode, deliveryAreaId, it)
    }.let { Result.Success(it) }

    /**
     * The restaurant id keys both the stored allowance selection and the restaurant lookup.
     */
    data class Parameters(val restaurantId: String)
}

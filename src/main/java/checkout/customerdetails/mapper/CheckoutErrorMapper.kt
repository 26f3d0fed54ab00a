/*
 * Turns checkout failures into the CustomerDetailsError values used by the customer-details flow,
 * from two sources: issue codes in an API response and domain CheckoutError objects. Issue codes
 * go through a string lookup, one error for each issue. A domain error becomes a one-element list,
 * so callers can treat both sources as lists. A domain error can also be flattened into a code and
 * message pair. The class holds no state, so its methods can be called in any order.
 */
package checkout.customerdetails.mapper

import javax.inject.Inject
import app.checkout.model2.AgeVerificationError
import app.checkout.model2.AuthorizePaymentResult
import app.checkout.model2.CheckoutIssue
import app.checkout.model2.CustomerDetailsError
import app.checkout.model2.CustomerFieldError
import app.checkout.model2.GeolocationError
import app.checkout.model2.NoteError
import app.checkout.model2.OrderAvailabilityError
import checkout.domain.CheckoutError
import com.renvalio.checkout.api.model.response.Issue

/**
 * Has no dependencies and no fields; the empty injected constructor lets it be supplied by
 * dependency injection.
 */
class CheckoutErrorMapper @Inject constructor() {

    /**
     * Returns one error per issue, in input order, so duplicate codes give duplicate errors and an
     * empty list gives an empty list. Codes are matched exactly and case-sensitively, in both the
     * PascalCase and UPPER_SNAKE styles shown. Any other code, including a known code with
     * different casing, becomes CheckoutIssue.Unknown. For example, ["BasketTooBig",
     * "basketTooBig"] maps to [BasketTooLarge, Unknown].
     */
    fun mapIssues(issues: List<Issue>): List<CustomerDetailsError> = issues.map { issue ->
        when (issue.code) {
            "InvalidAuthToken" -> CheckoutIssue.UserNotAuthenticated
            "BasketTooBig" -> CheckoutIssue.BasketTooLarge
            "InvalidBasket" -> CheckoutIssue.InvalidBasket
            "BasketDoesNotExist" -> CheckoutIssue.BasketDoesNotExist
            "RestaurantOffline" -> CheckoutIssue.RestaurantOffline
            "RestaurantTempOffline" -> CheckoutIssue.RestaurantTempOffline

            "InvalidContactDetails" -> CheckoutIssue.InvalidContactDetails
            "TABLE_IDENTIFIER_INVALID" -> CustomerFieldError.TableIdentifierInvalid
            "BasketNotOrderable" -> CheckoutIssue.BasketNotOrderable
            "GuestAccountCannotBeCreated" -> CheckoutIssue.GuestAccountCannotBeCreated
            "PotentialDuplicate" -> CheckoutIssue.PotentialDuplicate
            "RESTAURANT_NOT_TAKING_ORDERS" -> OrderAvailabilityError.RestaurantNotOperating
            "ADDITIONAL_ITEMS_REQUIRED" -> OrderAvailabilityError.AdditionalItemsRequired
            "MINIMUM_ORDER_VALUE_NOT_MET" -> OrderAvailabilityError.MinimumOrderValueNotMet
            "ITEMS_UNORDERABLE" -> OrderAvailabilityError.ItemsUnorderable
            "LOCATION_UNDELIVERABLE" -> OrderAvailabilityError.LocationUndeliverable
            "ADDRESS_LINES_REQUIRED" -> CustomerFieldError.AddressLinesRequired
            "LOCALITY_REQUIRED" -> CustomerFieldError.LocalityRequired
            "ADMINISTRATIVE_AREA_REQUIRED" -> CustomerFieldError.AdministrativeAreaRequired
            "POSTAL_CODE_REQUIRED" -> CustomerFieldError.PostalCodeRequired
            "PHONE_NUMBER_REQUIRED" -> CustomerFieldError.PhoneNumberRequired
            "FIRST_NAME_REQUIRED" -> CustomerFieldError.FirstNameRequired
            "DATE_OF_BIRTH_REQUIRED" -> AgeVerificationError.DateOfBirthRequired
            "GEOLOCATION_REQUIRED" -> GeolocationError.GeoLocationRequired
            "ORDER_NOTE_NOT_ACCEPTED" -> NoteError.OrderNoteNotAccepted
            "AGE_VERIFICATION_FAILED" -> AgeVerificationError.AgeVerificationFailed
            "KITCHEN_NOTE_NOT_ACCEPTED" -> NoteError.KitchenNoteNotAccepted
            "SERVICE_TYPE_UNAVAILABLE" -> OrderAvailabilityError.ServiceTypeUnavailable
            "COURIER_NOTE_NOT_ACCEPTED" -> NoteError.CourierNoteNotAccepted
            "FULFILMENT_TIME_UNAVAILABLE" -> OrderAvailabilityError.FulfilmentTimeUnavailable
            "FULFILMENT_TIME_REQUIRED" -> CustomerFieldError.FulfilmentTimeRequired
            else -> CheckoutIssue.Unknown
        }
    }

    /**
     * Always returns exactly one element and keeps only the message, dropping any code. Some
     * domain types share a result: ConnectionIssue and ServiceUnavailable both become
     * ConnectionError, and InvalidRequest, UnknownIssue and UnsupportedOperationException all
     * become UnknownError. PaymentAuthorizeError becomes
     * AuthorizePaymentResult.AuthorizePaymentError, which must therefore be a CustomerDetailsError
     * to fit the list type.
     */
    fun mapDomainErrors(domainCheckoutError: CheckoutError): List<CustomerDetailsError> =
        listOf(
            when (domainCheckoutError) {
                is CheckoutError.Authorisation -> CustomerDetailsError.AuthorisationError(domainCheckoutError.errorMessage)
                is CheckoutError.ConnectionIssue -> CustomerDetailsError.ConnectionError(domainCheckoutError.errorMessage)
                is CheckoutError.ServiceUnavailable -> CustomerDetailsError.ConnectionError(domainCheckoutError.errorMessage)
                is CheckoutError.TargetResourceAccessForbidden -> CustomerDetailsError.TargetResourceForbidden(
                    domainCheckoutError.errorMessage
                )
                is CheckoutError.ResourceNotFound -> CustomerDetailsError.ResourceNotFound(domainCheckoutError.errorMessage)
                is CheckoutError.ConflictWithTargetResource -> CustomerDetailsError.ConflictError(
                    domainCheckoutError.errorMessage
                )
                is CheckoutError.TooManyRequests -> CustomerDetailsError.TooManyRequests(domainCheckoutError.errorMessage)
                is CheckoutError.InternalServerIssue -> CustomerDetailsError.InternalServerError(
                    domainCheckoutError.errorMessage
                )
                is CheckoutError.HttpIssue -> CustomerDetailsError.HttpError(domainCheckoutError.errorMessage)
                is CheckoutError.InvalidRequest -> CustomerDetailsError.UnknownError(domainCheckoutError.errorMessage)
                is CheckoutError.UnknownIssue -> CustomerDetailsError.UnknownError(domainCheckoutError.errorMessage)
                is CheckoutError.UnsupportedOperationException -> CustomerDetailsError.UnknownError(
                    domainCheckoutError.errorMessage
                )
                is CheckoutError.PaymentAuthorizeError -> AuthorizePaymentResult.AuthorizePaymentError(
                    domainCheckoutError.errorMessage
                )
            }
        )

    /**
     * Puts the code first and the message second. Each branch reads its properties through the
     * smart cast to its own subtype. PaymentAuthorizeError supplies exceptionCode rather than
     * errorCode, so the first value means something slightly different for payment failures.
     */
    fun toErrorPair(domainCheckoutError: CheckoutError): Pair<String, String> {
        // This when is an expression with no else, so it must cover every CheckoutError subtype. A
        // new subtype will not compile until a branch is added here and in mapDomainErrors.
        return when (domainCheckoutError) {
            is CheckoutError.Authorisation -> Pair(
                domainCheckoutError.errorCode,
                domainCheckoutError.errorMessage
            )
            is CheckoutError.ConnectionIssue -> Pair(
                domainCheckoutError.errorCode,
                domainCheckoutError.errorMessage
            )
            is CheckoutError.ServiceUnavailable -> Pair(
                domainCheckoutError.errorCode,
                domainCheckoutError.errorMessage
            )
            is CheckoutError.TargetResourceAccessForbidden -> Pair(
                domainCheckoutError.errorCode,
                domainCheckoutError.errorMessage
            )
            is CheckoutError.ResourceNotFound -> Pair(
                domainCheckoutError.errorCode,
                domainCheckoutError.errorMessage
            )
            is CheckoutError.ConflictWithTargetResource -> Pair(
                domainCheckoutError.errorCode,
                domainCheckoutError.errorMessage
            )
            is CheckoutError.TooManyRequests -> Pair(
                domainCheckoutError.errorCode,
                domainCheckoutError.errorMessage
            )
            is CheckoutError.InternalServerIssue -> Pair(
                domainCheckoutError.errorCode,
                domainCheckoutError.errorMessage
            )
            is CheckoutError.HttpIssue -> Pair(
                domainCheckoutError.errorCode,
                domainCheckoutError.errorMessage
            )
            is CheckoutError.InvalidRequest -> Pair(
                domainCheckoutError.errorCode,
                domainCheckoutError.errorMessage
            )
            is CheckoutError.UnknownIssue -> Pair(
                domainCheckoutError.errorCode,
                domainCheckoutError.errorMessage
            )
            is CheckoutError.UnsupportedOperationException -> Pair(
                domainCheckoutError.errorCode,
                domainCheckoutError.errorMessage
            )
            is CheckoutError.PaymentAuthorizeError -> Pair(
                domainCheckoutError.exceptionCode,
                domainCheckoutError.errorMessage
            )
        }
    }
}

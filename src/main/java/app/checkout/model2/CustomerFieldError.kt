package app.checkout.model2

/** A customer details field the API found missing or invalid. */
sealed class CustomerFieldError : CustomerDetailsError() {
    object TableIdentifierInvalid : CustomerFieldError()
    object AddressLinesRequired : CustomerFieldError()
    object LocalityRequired : CustomerFieldError()
    object AdministrativeAreaRequired : CustomerFieldError()
    object PostalCodeRequired : CustomerFieldError()
    object PhoneNumberRequired : CustomerFieldError()
    object FirstNameRequired : CustomerFieldError()
    object FulfilmentTimeRequired : CustomerFieldError()
}

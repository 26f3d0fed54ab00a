/*
 * Queries an update's error list, treating a null list like an empty one.
 */
package app.consumer

val ConsumerUpdate.hasErrors: Boolean
    get() = errors?.isNotEmpty() ?: false

/**
 * Matches the exact property string and returns only the first match, or null if none.
 */
val ConsumerUpdate.findPhoneNumberError: ConsumerUpdateError?
    get() = errors?.firstOrNull { it.property == "PhoneNumber" }

val ConsumerUpdate.findEmailError: ConsumerUpdateError?
    get() = errors?.firstOrNull { it.property == "Email" }

val ConsumerUpdate.findNameError: ConsumerUpdateError?
    get() = errors?.firstOrNull { it.property == "Name" }

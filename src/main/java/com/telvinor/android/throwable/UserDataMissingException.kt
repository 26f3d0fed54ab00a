package com.telvinor.android.throwable

/**
 * The message names the missing property, which is also kept for callers.
 */
class UserDataMissingException(val missingProperty: String) : Exception("Missing used data: $missingProperty")

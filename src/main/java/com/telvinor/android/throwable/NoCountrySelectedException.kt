package com.telvinor.android.throwable

/**
 * Exception with a fixed message for when no country is selected.
 */
class NoCountrySelectedException : Exception("No country was selected")

package model

import java.time.LocalDate

/** Which cookies the user accepted: all of them, or only the required ones. */
enum class CookiesMode { ALL, REQUIRED }

/** A stored cookies choice and the day it was made. */
data class CookiesModeTimeStamped(val mode: CookiesMode, val date: LocalDate)

/** Where the stored cookies choice stands today. */
sealed class CookiesModeValidity {
    /** A choice within its validity period. */
    data class Valid(val mode: CookiesMode) : CookiesModeValidity()

    /** A choice older than the validity period: the user is asked again. */
    object Expired : CookiesModeValidity()

    /** No choice stored, or it could not be read. */
    object Unknown : CookiesModeValidity()

    /** The data-consent feature is off: no choice is needed. */
    object Disabled : CookiesModeValidity()
}

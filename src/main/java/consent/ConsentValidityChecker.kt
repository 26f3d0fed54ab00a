package consent

import model.CookiesModeTimeStamped
import java.time.LocalDate
import java.time.Period
import javax.inject.Inject

/** Tells whether a cookies choice still holds: it does until [Period] has passed since it was made. */
class ConsentValidityChecker @Inject constructor() {

    fun isWithinValidity(
        currentDate: LocalDate,
        cookiesModeTimeStamped: CookiesModeTimeStamped,
        validityPeriod: Period,
    ): Boolean = currentDate.isBefore(cookiesModeTimeStamped.date.plus(validityPeriod))
}

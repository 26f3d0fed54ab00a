package com.telvinor.android.repositories.time

import com.telvinor.android.domain.country.Country
import java.util.Calendar

/**
 * Used to access and modify the server time.
 */
interface ServerTimeRepository {

    /**
     * Sets the current server time, on success.
     * @param  dateString the new time.
     */
    fun setServerTime(dateString: String)

    /**
     * Retrieves the saved server time in the time zone of the given country.
     * @param country the country from to retrieve time zone from.
     * @return the saved server time, or the current device time if none was saved.
     */
    fun getServerTime(country: Country? = null): Calendar
}

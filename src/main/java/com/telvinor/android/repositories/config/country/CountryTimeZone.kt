package com.telvinor.android.repositories.config.country

import com.telvinor.android.domain.country.Country
import com.telvinor.android.repositories.time.TimeUtils
import java.util.TimeZone

/** The time zone the country's restaurants keep. */
fun Country.getTimeZone(): TimeZone = TimeUtils.getTimeZone(isoCode)

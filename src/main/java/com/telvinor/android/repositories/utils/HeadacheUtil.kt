package com.telvinor.android.repositories.utils

import java.util.Calendar

/**
 * Day-of-week numbering of the backends turned into java.util.Calendar's (SUNDAY = 1 ... SATURDAY = 7).
 */
object HeadacheUtil {

    /** The XML web service counts days from Sunday = 0; its -1, all week (a discount's default weekday), stays -1. */
    @JvmStatic
    fun getCalendarByWS(day: Int): Int = if (day < 0) day else day % 7 + Calendar.SUNDAY

    /** The JSON API counts days from Monday = 1 to Sunday = 7. */
    @JvmStatic
    fun getCalendarByApi(day: Int): Int = day % 7 + Calendar.SUNDAY
}

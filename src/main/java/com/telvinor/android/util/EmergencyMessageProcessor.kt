/*
 * Decides whether to show an emergency message dialog, limiting it to once a day through a
 * timestamp kept in preferences. An exit message always shows and clears the timestamp. The Result
 * carries the show flag, a localized title and the message.
 */
package com.telvinor.android.util

import com.telvinor.android.deprecateddata.EmergencyMessage
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.repositories.sharedprefs.Prefs
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object EmergencyMessageProcessor {

    @JvmStatic
    fun process(message: EmergencyMessage, language: Language): Result {
        val lastEmergencyTime = Prefs.App.lastEmergencyTime.get("")
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        val cal = Calendar.getInstance()
        try {
            // If parsing fails, cal keeps the current time. For a malformed non-empty value, that
            // means the dialog stays hidden until a valid time is saved.
            cal.time = format.parse(lastEmergencyTime)
        } catch (e: ParseException) {
            // Date is not set, keep the current time
        }

        val now = Calendar.getInstance()

        // A time saved at 10:00 lets the dialog show again only after 10:00 on the next day.
        cal.add(Calendar.DATE, 1)

        // The exit check comes first, so an exit message is shown even within the one-day window.
        return if (message.isEmergencyExit || lastEmergencyTime.isEmpty() || now.after(cal)) {
            if (message.isEmergencyExit) {
                // Emergency exit, reset last emergency value
                Prefs.App.lastEmergencyTime.save("")
            } else {
                // Time span reached, save current time
                Prefs.App.lastEmergencyTime.save(format.format(Date()))
            }

            // The title falls back to the English entry, and then to an empty string.
            val title = message.titles[language.iso] ?: message.titles[Language.EN.iso]
            Result(true, title ?: "", message)
        } else {
            Result(false, "", message)
        }
    }

    data class Result(val showDialog: Boolean, val title: String, val message: EmergencyMessage)
}

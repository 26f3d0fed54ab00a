package com.telvinor.android.ui.widget

import android.widget.TextView
import java.text.DateFormat
import java.util.Date
import java.util.Locale

/** Shows [date] as its day and time in [locale]; null clears the text. */
fun TextView.setDate(date: Date?, locale: Locale) {
    text = date?.let { DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT, locale).format(it) }
}

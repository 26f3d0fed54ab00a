package app.datetime

/** Millis of this date string, or 0 when it is null or can't be parsed ([DateUtils.parseMillisOrZero]). */
@JvmName("parseMillisOrZeroOf")
fun String?.parseMillisOrZero(): Long = DateUtils.parseMillisOrZero(this)

/** Millis of [input], or 0 when it is null or can't be parsed. */
fun parseMillisOrZero(input: String?): Long = DateUtils.parseMillisOrZero(input)

/** This date string as a Calendar ([DateUtils.parseLenientCalendar]); throws when it is null or can't be parsed. */
fun String?.parseLenientCalendar(): java.util.Calendar = DateUtils.parseLenientCalendar(this)

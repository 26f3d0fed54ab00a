package app.datetime

/** Millis of this date string, or 0 when it is null or can't be parsed ([DateUtils.parseMillisOrZero]). */
@JvmName("parseMillisOrZeroOf")
fun String?.parseMillisOrZero(): Long = DateUtils.parseMillisOrZero(this)

/** Millis of [input], or 0 when it is null or can't be parsed. */
fun parseMillisOrZero(input: String?): Long = DateUtils.parseMillisOrZero(input)

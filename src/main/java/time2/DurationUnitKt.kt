package time2

import kotlin.time.DurationUnit

/**
 * Returns the duration unit corresponding to the given [isoChar] character.
 *
 * @param isTimeComponent `true` if the unit belongs to the time component;
 *                        otherwise it belongs to the non-time component.
 */
internal fun durationUnitOfIsoChar(isoChar: Char, isTimeComponent: Boolean): DurationUnit {
    // Only 'D' is accepted outside the time part, and only 'H', 'M' and 'S' inside it, so 'M'
    // always means minutes here. Any other character, lowercase included, throws
    // IllegalArgumentException, as does any short name not listed below.
    return if (!isTimeComponent) when (isoChar) {
        'D' -> DurationUnit.DAYS
        else -> throw IllegalArgumentException("Invalid or unsupported duration ISO non-time unit: $isoChar")
    }
    else when (isoChar) {
        'H' -> DurationUnit.HOURS
        'M' -> DurationUnit.MINUTES
        'S' -> DurationUnit.SECONDS
        else -> throw IllegalArgumentException("Invalid duration ISO time unit: $isoChar")
    }
}

/**
 * Returns the duration unit corresponding to the given short name.
 *
 * All names use English abbreviations, regardless of the current locale.
 */
internal fun durationUnitOfShortName(shortName: String): DurationUnit = when (shortName) {
    "d" -> DurationUnit.DAYS
    "h" -> DurationUnit.HOURS
    "m" -> DurationUnit.MINUTES
    "s" -> DurationUnit.SECONDS
    "ms" -> DurationUnit.MILLISECONDS
    "us" -> DurationUnit.MICROSECONDS
    "ns" -> DurationUnit.NANOSECONDS
    else -> throw IllegalArgumentException("Unknown duration unit short name: $shortName")
}

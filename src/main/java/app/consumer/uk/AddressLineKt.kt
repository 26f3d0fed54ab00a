package app.consumer.uk

/**
 * An address line as it is stored: trimmed, and null when nothing is left.
 */
internal fun clean(line: String?): String? = line?.trim()?.takeIf { it.isNotEmpty() }

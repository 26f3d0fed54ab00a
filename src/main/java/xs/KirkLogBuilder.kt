package xs

import app.diagnostics.LogAttributes
import kirk.logging.Kirk

/**
 * The entries of one Kirk log, written in [Kirk.log]'s block as `"Key" to value` lines.
 */
class KirkLogBuilder : LogAttributes() {
    infix fun String.to(value: Any) {
        attributes[this] = value
    }
}

/**
 * Sends the entries that [block] writes as one Kirk log.
 */
fun Kirk.log(block: KirkLogBuilder.() -> Unit) = log(KirkLogBuilder().apply(block))

/*
 * Returns a fresh random version 4 UUID as its 36-character hyphenated string.
 */
package app.util2

import java.util.UUID

fun randomUuid(): String = UUID.randomUUID().toString()

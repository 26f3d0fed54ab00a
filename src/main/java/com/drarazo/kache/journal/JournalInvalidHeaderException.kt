/*
 * An internal journal error subtype that only forwards an optional message up the sealed
 * hierarchy.
 */
package com.drarazo.kache.journal

internal class JournalInvalidHeaderException(override val message: String? = null) :
    JournalException(message)

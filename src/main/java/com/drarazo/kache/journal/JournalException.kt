/*
 * Sealed base for journal errors, extending IOException so I/O callers already catch it.
 */
package com.drarazo.kache.journal

import java.io.IOException

sealed class JournalException(override val message: String? = null) : IOException(message)

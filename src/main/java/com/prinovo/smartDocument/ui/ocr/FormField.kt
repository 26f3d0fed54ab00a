/*
 * Mutable state for one form row: name, value, mandatory and error flags.
 */
package com.prinovo.smartDocument.ui.ocr

internal class FormField(
    val name: String,
    var value: String,
    val mandatory: Boolean,
    var hasError: Boolean = false
)

/*
 * Turns a TextResource into a String by switching on its concrete type and calling the matching
 * Resources lookup. The composable variant takes Resources from the current Compose context.
 */
package com.renvalio.utilities.text

import android.content.res.Resources
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

/**
 * Plural resources receive quantity twice, once to choose the form and once as the first format
 * argument, so a quantity of 3 both picks the form and fills its first placeholder.
 */
fun TextResource.resolveString(
    resources: Resources
): String = when (this) {
    is SimpleTextResource -> text
    is IdTextResource -> {
        if (this.formatArgs != null) {
            resources.getString(this.id, *this.formatArgs.map(::formatArgValue).toTypedArray())
        } else {
            resources.getString(this.id)
        }
    }
    is PluralTextResource -> resources.getQuantityString(
        this.pluralId,
        quantity,
        quantity
    )
    is ArrayTextResource -> resources.getStringArray(arrayId)[index] ?: ""
}

/**
 * @see resolveString
 */
@Composable
fun TextResource.asString(): String {
    val resources = LocalContext.current.resources
    return resolveString(resources)
}

private fun formatArgValue(arg: FormatArgs): Any {
    return when (arg) {
        is FormatArgs.StringArg -> arg.value
        is FormatArgs.IntArg -> arg.value
    }
}

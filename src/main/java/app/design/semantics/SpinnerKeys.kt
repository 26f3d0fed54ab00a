/*
 * Defines the keys that Modifier.spinner sets on every call, through delegated receiver
 * properties.
 */
package app.design.semantics

import androidx.compose.ui.semantics.SemanticsPropertyKey
import pie.components.SpinnerSize
import pie.components.ThemeVariant2

/** Semantics key for spinner visual configuration. */
internal object SpinnerKeys {
    /**
     * Always written, unlike the optional content description.
     */
    val spinnerSize = SemanticsPropertyKey<SpinnerSize>("spinner-size")
    val spinnerVariant = SemanticsPropertyKey<ThemeVariant2>("spinner-variant")
}

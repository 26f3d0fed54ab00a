package app.design.semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import pie.components.SpinnerSize
import pie.components.ThemeVariant2

/** Returns the spinner visual size. */
internal var SemanticsPropertyReceiver.spinnerSize by SpinnerKeys.spinnerSize

/** Returns the spinner visual variant. */
internal var SemanticsPropertyReceiver.spinnerVariant by SpinnerKeys.spinnerVariant

/** Adds the spinner size and variant, and the content description when one is given. */
internal fun Modifier.spinner(
    size: SpinnerSize,
    variant: ThemeVariant2,
    contentDescription: String?
): Modifier = semantics(mergeDescendants = false) {
    // Both values are always set; only the content description is optional.
    spinnerSize = size
    spinnerVariant = variant
}.let { base ->
    if (contentDescription != null) base.semantics(mergeDescendants = false) {
        this.contentDescription = contentDescription
    } else base
}

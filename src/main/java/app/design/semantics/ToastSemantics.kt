package app.design.semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import pie.components.Severity

/** Returns the semantics toast variant. */
internal var SemanticsPropertyReceiver.toastVariant by ToastKeys.toastVariant

/** Adds the toast visual variant to the semantics. */
internal fun Modifier.toast(variant: Severity): Modifier = semantics(mergeDescendants = false) {
    // Only the variant is set here; nothing else about the node is changed.
    toastVariant = variant
}

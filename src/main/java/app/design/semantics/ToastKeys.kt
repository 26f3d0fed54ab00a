package app.design.semantics

import androidx.compose.ui.semantics.SemanticsPropertyKey
import pie.components.Severity

/** Semantics key for toast variant. */
internal object ToastKeys {
    /**
     * The key's value type is Severity, so the toast variant is read back as a Severity.
     */
    val toastVariant = SemanticsPropertyKey<Severity>("toast-variant")
}

package app.design.semantics

import androidx.compose.ui.semantics.SemanticsPropertyKey

/** Semantics key for radio button error state. */
internal object RadioButtonErrorKey {
    /**
     * The string is the key's name, so it should stay distinct from the other semantics keys in
     * this package.
     */
    val radioButtonErrorState = SemanticsPropertyKey<Boolean>("radioButton-errorState")
}

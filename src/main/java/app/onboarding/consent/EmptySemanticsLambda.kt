/*
 * Semantics block that sets no properties, leaving the receiver unchanged.
 */
package app.onboarding.consent

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object EmptySemanticsLambda : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(x: SemanticsPropertyReceiver) {}
}

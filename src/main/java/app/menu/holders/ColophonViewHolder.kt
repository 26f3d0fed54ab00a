/*
 * Hosts the colophon section in a ComposeView. bind sets themed composable content from the
 * colophon data, brand string and info email. It forwards three String callbacks for the EU
 * Commission link, the email action and the learn-more tap.
 */
package app.menu.holders

import androidx.compose.ui.platform.ComposeView
import app.elevation.JetTheme
import app.warning.ColophonSection
import carousel.contract.ColophonData

class ColophonViewHolder(
    private val compose: ComposeView,
) : BaseViewHolder(compose) {

    fun bind(
        displayColophon: ColophonData,
        brandResourceString: String,
        infoEmail: String,
        onEuCommissionLinkClickListener: (String) -> Unit,
        onSendEmailClickListener: (String) -> Unit,
        onLearnMoreClickListener: (String) -> Unit,
    ) {
        // Rebinding replaces the whole composition rather than updating it.
        compose.setContent {
            JetTheme {
                ColophonSection(
                    displayColophon,
                    brandResourceString,
                    infoEmail,
                    onEuCommissionLinkClickListener,
                    onSendEmailClickListener,
                    onLearnMoreClick = onLearnMoreClickListener,
                )
            }
        }
    }
}

/*
 * Shows the upgrade dialog as a card and picks forced or recommended content from
 * viewModel.isForced. Each button callback first reports a tracking event to the view model and
 * then calls the navigation lambda the caller passed in. Cancel and the system back press both
 * call dismissDialog before finish, so the view model records the dismissal before the screen
 * closes.
 */
package upgrade.compose

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.elevation.JetTheme
import com.privomex.pie.utils.applyShadows

// ----------------------------
// Root content composables
// ----------------------------

@Composable
fun UpgradeScreen(
    viewModel: UpgradeViewModel,
    finish: () -> Unit,
    startUpgrade: () -> Unit,
    startWebsite: () -> Unit,
    wideScreen: Boolean,
    modifier: Modifier = Modifier
) {
    // Back mirrors cancel, but no dismiss event is tracked here.
    BackHandler {
        viewModel.dismissDialog()
        finish()
    }
    // This outer column centres the card horizontally. For example, on an 800dp screen with
    // wideScreen set, the card gets 400dp. The padding comes after fillMaxWidth, so it sits inside
    // that width, and the shadow and background are drawn within the padded area.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // On a wide screen the card takes half the width; otherwise it spans the full width inside
        // the outer padding.
        Column(
            modifier = Modifier
                .fillMaxWidth(if (wideScreen) 0.5f else 1.0f)
                .padding(JetTheme.spacings.medium.size)
                .applyShadows(JetTheme.elevations.getElevationCard, JetTheme.shapes.medium)
                .background(JetTheme.colors.surface, JetTheme.shapes.medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // isInCar is true when mobile services are unavailable. Only forced content offers the
            // website action, and in every action tracking runs before navigation.
            if (viewModel.isForced) ForcedContent(
                logoRes = viewModel.variantImageRes,
                isInCar = !viewModel.isMobileServicesAvailable,
                onWebsite = {
                    viewModel.trackWebsiteClick()
                    startWebsite()
                },
                onCancel = {
                    viewModel.trackDismiss()
                    viewModel.dismissDialog()
                    finish()
                },
                onUpgrade = {
                    viewModel.trackUpgradeClick()
                    startUpgrade()
                }
            )
            else RecommendedContent(
                logoRes = viewModel.variantImageRes,
                isInCar = !viewModel.isMobileServicesAvailable,
                onCancel = {
                    viewModel.trackDismiss()
                    viewModel.dismissDialog()
                    finish()
                },
                onUpgrade = {
                    viewModel.trackUpgradeClick()
                    startUpgrade()
                }
            )
        }
    }
}

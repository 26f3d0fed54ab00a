/*
 * Draws a full-width surface with 12 dp elevation whose content is a lambda held by
 * RewardsToolbarComposables.
 */
package rewards.screen2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun RewardsToolbar() {
	Surface(
		content = RewardsToolbarComposables.toolbarHeaderLambda,
		elevation = 12.dp,
		modifier = Modifier.fillMaxWidth()
	)
}

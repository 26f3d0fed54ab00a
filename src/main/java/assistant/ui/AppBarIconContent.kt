/*
 * Draws the configured app bar action's icon through AssistantAppBarIcon, adding no modifiers.
 */
package assistant.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.appbar.DisplayAppBarActionConfig

internal class AppBarIconContent(
	private val config: DisplayAppBarActionConfig
) {

	@Composable
	fun Content() {
		AssistantAppBarIcon(config.icon, Modifier)
	}
}

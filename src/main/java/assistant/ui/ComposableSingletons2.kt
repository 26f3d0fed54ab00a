/*
 * Holds shared composable lambdas: a slot that emits nothing, and a full-width more-horizontal
 * icon tinted with the theme's icon color.
 */
package assistant.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.elevation.JetTheme
import app.res2.DrawableIds

internal object ComposableSingletons2 {

	var quickReplyChipsSlot: @Composable () -> Unit = {
	}

	var moreIconSlot: @Composable () -> Unit = {
		Icon(
			painterResource(DrawableIds.ic_pie_functionality_more_horizontal),
			null,
			Modifier.fillMaxWidth(),
			JetTheme.colors.icon
		)
	}
}

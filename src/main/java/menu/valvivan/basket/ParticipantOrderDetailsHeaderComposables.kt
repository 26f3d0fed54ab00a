/*
 * Keeps the participant order details header's back-arrow icon as a single composable lambda in an
 * object, so the same instance is reused across recompositions.
 */
package menu.valvivan.basket

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import app.res2.DrawableIds
import app.elevation.JetTheme

/**
 * Composable singletons for ParticipantOrderDetailsHeader.
 */
internal object ParticipantOrderDetailsHeaderComposables {
	/**
	 * Its null contentDescription leaves the icon without an accessibility label of its own; size
	 * is fixed at 24 dp.
	 */
	val ParticipantOrderDetailsHeaderBackIconLambda: @Composable () -> Unit = {
		val iconModifier = Modifier.size(24.dp)
		Icon(
			imageVector = ImageVector.vectorResource(DrawableIds.ic_pie_arrow_arrow_left),
			contentDescription = null,
			modifier = iconModifier,
			tint = JetTheme.colors.iconNavigation,
		)
	}
}

/*
 * Holds the manage bottom sheet's composable lambdas in one object, so each is created once and
 * reused across recompositions: a 24 dp close icon and an empty slot.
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
 * Composable singletons for ManageBottomSheet.
 */
internal object ManageBottomSheetComposables {
	val ManageBottomSheetIconLambda: @Composable () -> Unit = {
		Icon(
			imageVector = ImageVector.vectorResource(DrawableIds.ic_pie_functionality_close),
			contentDescription = null,
			modifier = Modifier.size(24.dp),
			tint = JetTheme.colors.iconPrimary,
		)
	}

	/**
	 * Emits no UI, so a slot given this lambda stays blank.
	 */
	val ManageBottomSheetEmptyLambda: @Composable () -> Unit = {}
}

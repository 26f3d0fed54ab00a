/*
 * Keeps composable lambdas for the basket screen in one object, so each is built once and the same
 * instance is reused on every recomposition. Callers get a snackbar renderer, two icons and an
 * action button.
 */
package menu.valvivan.basket

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import app.res2.DrawableIds
import jet.ui.compose.StatusTone
import snackbar.showSnackbar
import app.elevation.JetTheme

/**
 * Composable singletons for BasketScreen.
 */
internal object BasketScreenComposables {
	/**
	 * Every snackbar gets the positive status tone, whatever its content.
	 */
	val BasketScreenSnackbarLambda: @Composable (SnackbarData) -> Unit = {
		showSnackbar(it, StatusTone.Positive)
	}

	/**
	 * Fills the size its parent allows, unlike the trash icon's fixed 20 dp.
	 */
	val BasketScreenMoreIconLambda: @Composable () -> Unit = {
		Icon(
			imageVector = ImageVector.vectorResource(DrawableIds.ic_pie_functionality_more_vertical),
			contentDescription = null,
			modifier = Modifier.fillMaxSize(),
			tint = JetTheme.colors.iconSecondary,
		)
	}

	val BasketScreenTrashIconLambda: @Composable () -> Unit = {
		Icon(
			imageVector = ImageVector.vectorResource(DrawableIds.ic_pie_functionality_trash),
			contentDescription = null,
			modifier = Modifier.size(20.dp),
			tint = JetTheme.colors.iconNegative,
		)
	}

	/**
	 * Passes an empty lambda as BasketActionButton's first argument.
	 */
	val BasketScreenActionButtonLambda: @Composable () -> Unit = {
		BasketActionButton({})
	}
}

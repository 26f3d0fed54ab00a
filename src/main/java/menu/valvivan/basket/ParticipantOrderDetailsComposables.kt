/*
 * Stores two BoxScope composable lambdas for participant order details in one object, so they are
 * built once and reused: a pull-tab icon and an empty box content.
 */
package menu.valvivan.basket

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import app.resources13.DrawableRes
import app.elevation.JetTheme

/**
 * Composable singletons for ParticipantOrderDetails.
 */
internal object ParticipantOrderDetailsComposables {
	/**
	 * The BoxScope receiver supplies align, which pins the tab to the enclosing Box's top centre.
	 */
	val ParticipantOrderDetailsPullTabLambda: @Composable BoxScope.() -> Unit = {
		val iconRes = ImageVector.vectorResource(DrawableRes.ic_content_pull_tab)
		val pullTabModifier = Modifier.align(Alignment.TopCenter)
		Icon(
			imageVector = iconRes,
			contentDescription = null,
			modifier = pullTabModifier,
			tint = JetTheme.colors.divider,
		)
	}

	val ParticipantOrderDetailsEmptyLambda: @Composable BoxScope.() -> Unit = {}
}

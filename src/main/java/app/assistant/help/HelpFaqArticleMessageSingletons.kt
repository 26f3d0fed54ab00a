/*
 * Holds two prebuilt composable lambdas. The first draws a 32 dp filled check-circle icon in the
 * theme icon color. The second shows the CSAT message with empty callbacks.
 */
package app.assistant.help

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.res2.DrawableIds
import app.elevation.AppTheme

internal object HelpFaqArticleMessageSingletons { 
	/**
	 * The AnimatedVisibilityScope receiver lets this run as animated visibility content.
	 */
	val `lambda-1`: @Composable (AnimatedVisibilityScope.() -> Unit) = {
	Icon(painter = painterResource(DrawableIds.ic_pie_functionality_check_circle_filled_large), contentDescription = null, modifier = Modifier.size(32.dp), tint = AppTheme.colors.iconColor) }
	val `lambda-2`: @Composable (() -> Unit) = {
	HelpFaqArticleCsatMessage(onHelpful = {}, onNotHelpful = {}) }
}

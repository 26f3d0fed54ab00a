/*
 * Shared sizing and stamp drawables for the stamp-card menu widget, so its slots and width stay
 * consistent.
 */
package app.tellenia.menu

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.res2.DrawableIds

internal val menuWidth: Dp = 386.dp
internal val iconSize: Dp = 24.dp

internal val stampIcon: Int = DrawableIds.ic_pie_weldetor_weldetor

internal val filledStampIcon: Int = DrawableIds.ic_pie_weldetor_weldetor_filled

/*
 * Keeps a composable lambda that draws the large filled filters icon, with an accessibility
 * description and the theme's primary icon tint. It is kept as a value, so it can be passed
 * wherever a composable slot is expected.
 */
package app.restaurantslist.ui

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.elevation.JetTheme
import app.res2.DrawableIds
import app.resources12.Strings

object RestaurantListHeaderLambdas {

  val filtersIconLambda: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = DrawableIds.ic_pie_functionality_filters_filled_large),
        contentDescription = stringResource(id = Strings.filters_screen_icon_cd),
        tint = JetTheme.colors.iconPrimary
    )
  }
}

/*
 * Holds the plus button's icon as a reusable composable lambda that draws the Pie plus vector in
 * the theme's default content colour. Its contentDescription is null, so the surrounding button
 * must supply any accessibility text.
 */
package ui.menuitemcard

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import app.elevation.AppTheme
import pie.R as PieR

object PlusButtonLambdas {
    // Icon content drawn inside the plus button
    val plusIcon: @Composable () -> Unit = {
        Icon(
            imageVector = ImageVector.vectorResource(id = PieR.drawable.ic_pie_functionality_plus),
            contentDescription = null,
            tint = AppTheme.colors.contentDefault,
        )
    }
}

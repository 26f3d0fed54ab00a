/*
 * Groups welcome-header composables. welcomeHeader resolves to welcomeHeaderLambda1, a themed 24dp
 * vector icon, while welcomeHeaderLambda2 calls ValviVanWelcomeHeader with an empty lambda.
 */
package app.welcoming

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import app.res2.DrawableIds as Drawables
import app.res2.StringRes as Strings
import app.elevation.AppTheme

/**
 * Holds the composable lambdas used by the welcome header.
 */
internal object WelcomeHeaderLambdas {
    /**
     * The tint is read from AppTheme at composition time, so the icon follows theme changes. Its
     * accessibility label comes from the navigation_menu string.
     */
    val welcomeHeaderLambda1: @Composable () -> Unit = {
        Icon(
            imageVector = ImageVector.vectorResource(Drawables.ic_pie_functionality_close_large),
            contentDescription = stringResource(Strings.navigation_menu),
            modifier = Modifier.size(24.dp),
            tint = AppTheme.colors.contentDefault
        )
    }

    val welcomeHeaderLambda2: @Composable () -> Unit = {
        ValviVanWelcomeHeader({})
    }

    /**
     * Always returns welcomeHeaderLambda1, so changing which header callers get means editing only
     * this getter.
     */
    val welcomeHeader: @Composable () -> Unit
        get() = welcomeHeaderLambda1
}

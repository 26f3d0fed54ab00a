/*
 * Holds prebuilt composable lambdas, each created once as an object property so every use shares
 * one instance. Three of them compose JetAppBar titled "Title" with an empty-callback
 * navigationIcon, and they differ only in actions: none, lambda3, or lambda6, which wraps
 * lambda5's theme-tinted drawable in an IconButton whose onClick does nothing.
 */
package jet.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.h
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import ui.compose.a
import resources.R
import app.elevation.AppTheme

internal object AppBarSingletons {
    /**
     * Emits no UI; its RowScope receiver matches the action slot type that lambda3 and lambda6
     * fill.
     */
    val lambda1: @Composable RowScope.() -> Unit = @Composable { }

    val lambda2: @Composable () -> Unit = @Composable {
        JetAppBar(
            title = "Title",
            navigationIcon = navigationIcon({})
        )
    }

    val lambda3: @Composable RowScope.() -> Unit = @Composable {
        a("Search whatever", {}, Modifier.h())
    }

    val lambda4: @Composable () -> Unit = @Composable {
        JetAppBar(
            title = "Title",
            navigationIcon = navigationIcon({}),
            actions = lambda3
        )
    }

    val lambda5: @Composable () -> Unit = @Composable {
        Icon(painterResource(R.drawable.ic_pie_functionality_search), null, tint = AppTheme.colors.iconTint)
    }

    val lambda6: @Composable RowScope.() -> Unit = @Composable {
        IconButton(onClick = {}, content = lambda5)
    }

    val lambda7: @Composable () -> Unit = @Composable {
        JetAppBar(
            title = "Title",
            navigationIcon = navigationIcon({}),
            actions = lambda6
        )
    }
}

package app.appbar

import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import app.elevation.JetTheme

/**
 * The app's top bar: [title] as its text, on the theme's app bar background, with an optional
 * [navigationIcon] at the start.
 */
@Composable
fun JetTopAppBar(
    title: String,
    navigationIcon: @Composable (() -> Unit)? = null,
) {
    TopAppBar(
        title = { Text(text = title) },
        navigationIcon = navigationIcon,
        backgroundColor = JetTheme.colors.appBarBackground,
    )
}

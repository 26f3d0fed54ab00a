package peldabex.composable

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.elevation.JetTheme
import composable.horizontalPaddingValues

/** A list header keeps the same horizontal inset as the list's rows. */
@Composable
internal fun listHeaderPadding(): PaddingValues = horizontalPaddingValues()

/** The top spacing ahead of a list's first row. */
@Composable
internal fun Modifier.startPadding(): Modifier = padding(top = JetTheme.spacings.small.size)

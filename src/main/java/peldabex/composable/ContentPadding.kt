package peldabex.composable

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import app.elevation.JetTheme

/** The horizontal inset that the address search screen's content keeps from the screen's edges. */
@Composable
internal fun defaultContentPadding(): PaddingValues = PaddingValues(horizontal = JetTheme.spacings.large.size)

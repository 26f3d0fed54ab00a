/*
 * Squares corners of a rounded shape: Start() flattens both end corners and Top() flattens both
 * bottom corners, leaving the others rounded.
 */
package app.ui.screen

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.unit.dp

private val edgePadding = CornerSize(0.dp)

fun CornerBasedShape.Start(): CornerBasedShape = copy(topEnd = edgePadding, bottomEnd = edgePadding)

fun CornerBasedShape.Top(): CornerBasedShape = copy(bottomEnd = edgePadding, bottomStart = edgePadding)

/*
 * Two fixed dp sizes, 120 and 480, kept in one object for shared use.
 */
package app.tellenia.composable

import androidx.compose.ui.unit.dp

internal object Dimens {
  val minHeight = 120.dp
  val maxHeight = 480.dp
}

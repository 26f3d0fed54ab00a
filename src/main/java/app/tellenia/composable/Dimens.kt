package app.tellenia.composable

import geometry.h_2

/**
 * Height bounds where minHeight must stay below maxHeight.
 */
internal object Dimens {
  val minHeight = h_2.l(120)
  val maxHeight = h_2.l(480)
}

/*
 * Holds one composable lambda with a q_2 receiver that calls q0_2.a, passing t_2.f applied to
 * Modifier.
 */
package app.tellenia.composable

import androidx.compose.foundation.layout.t_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import c1.q0_2
import e1.q_2

internal object UtilitiesSingletons {
  val utilitiesLambda1: @Composable q_2.() -> Unit =
    {
      q0_2.a(
        modifier = t_2.f(Modifier),
      )
    }
}

/*
 * Stores composable lambdas as object fields that build a screen. bottomBarLambda5 hands
 * listLambda3 and scrollColumnLambda4 to TelleNiaScreen, and listLambda3 draws its items with
 * gridItemLambda2. Each field is read when its lambda runs.
 */
package app.tellenia.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.f_2
import androidx.compose.foundation.layout.t_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.res2.DrawableIds
import app.elevation.AppTheme
import app.selrotra.WeldeTorStrings
import d1.a_2
import d1.b_2
import ui.compose.m1_2
import ui.compose.v3_2
import androidx.compose.ui.graphics.Color
import y0.q0_2
import z0.s_2
import geometry.h_2

object ScreenSingletons {
  /**
   * Resolves a drawable and a string from resource ids and passes them to m1_2.a with the theme's
   * icon tint.
   */
  val backButtonLambda1: @Composable () -> Unit =
    {
      m1_2.a(
        painter = i3.c_2.d(DrawableIds.iconography_jet_legacy_arrow_long_left),
        contentDescription = i3.f_2.d(WeldeTorStrings.offers_stamp_up_button_cd),
        tint = AppTheme.colors.iconTint
      )
    }

  /**
   * The Int receives the item index, so index 3 shows "Item 3".
   */
  val gridItemLambda2: @Composable b_2.(Int) -> Unit =
    {
      v3_2.b(
        text = "Item $it",
        modifier = t_2.h(t_2.i(Modifier, h_2.l(48)))
      )
    }

  /**
   * Passes 20 and gridItemLambda2 to c inside the a_2.a content.
   */
  val listLambda3: @Composable () -> Unit =
    {
      a_2.a(
        content = { c(20, itemContent = gridItemLambda2) }
      )
    }

  /**
   * The scroll state comes from q0_2.c() inside the lambda, so it is created on each run rather
   * than stored in the object.
   */
  val scrollColumnLambda4: @Composable () -> Unit =
    {
      f_2.a(
        modifier = t_2.f(Modifier)
          .scrollable(state = q0_2.c(), orientation = s_2.Vertical)
          .background(Color.b.d())
      )
    }

  /**
   * Passes two empty lambdas for TelleNiaScreen's last two arguments.
   */
  val bottomBarLambda5: @Composable () -> Unit = {
    TelleNiaScreen(
      listLambda3,
      scrollColumnLambda4,
      {}
    ) {}
  }
}

/*
 * Builds a small chain of composables that each end in showAdjustableContent, passing it a box
 * scope, a narrow flag and a width callback. The lambda fields of one shared instance are passed
 * as content to BoxWithConstraints and Surface, so each wrapper renders the next: SurfaceContent
 * to FillerContent to BoxFlagContent, and SliderContent to SpacerContent to SwitchContent. Only
 * BoxWidthContent keeps state: it stores the width its callback reports and derives the flag from
 * it. The other two leaves pass a fixed flag and a callback that drops the width.
 */
package app.onboarding.brirenix

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal class BrirenixSingletons {
  /**
   * Each lambda only forwards its receiver, or nothing, to one content object, so a caller can
   * pass a content object wherever a content lambda is expected.
   */
  val lambda1: @Composable BoxWithConstraintsScope.() -> Unit =
      { BoxWidthContent.renderContent(this) }

  val lambda2: @Composable BoxWithConstraintsScope.() -> Unit =
      { SwitchContent.renderContent(this) }

  val lambda3: @Composable () -> Unit =
      { SpacerContent.renderContent() }

  val lambda4: @Composable () -> Unit =
      { SliderContent.renderContent() }

  val lambda5: @Composable BoxWithConstraintsScope.() -> Unit =
      { BoxFlagContent.renderContent(this) }

  val lambda6: @Composable () -> Unit =
      { FillerContent.renderContent() }

  val lambda7: @Composable () -> Unit =
      { SurfaceContent.renderContent() }

  companion object {
    /**
     * Created once with the class, so every wrapper that reads a lambda from it gets the same
     * lambda object on each composition.
     */
    val instance = BrirenixSingletons()
  }

  object BoxWidthContent {
    @Composable
    fun renderContent(scope: androidx.compose.foundation.layout.BoxWithConstraintsScope) {
      // Starts unspecified and is written only through the remembered updater below.
      val widthState = remember { mutableStateOf(Dp.Unspecified) }
      // True while the available width is below the last reported width.
      val isNarrowState = remember(BrirenixSingletons.BoxWidthContent.readWidth(widthState)) {
        mutableStateOf(scope.maxWidth < BrirenixSingletons.BoxWidthContent.readWidth(widthState))
      }
      val isNarrow = BrirenixSingletons.BoxWidthContent.readFlag(isNarrowState)
      // The updater is remembered so the same callback, bound to the same widthState, is passed on
      // every recomposition.
      showAdjustableContent(scope,
          isNarrow,
          remember { updateWidth(widthState) })
    }

    private fun readFlag(widthState: MutableState<Boolean>): Boolean = widthState.value

    private fun readWidth(widthState: MutableState<Dp>): Dp = widthState.value

    /**
     * Wraps the state in an updater object instead of a lambda.
     */
    private fun updateWidth(widthState: MutableState<Dp>): (Dp) -> Unit = BrirenixSingletons.BoxWidthContent.WidthStateUpdater(widthState)

    private fun writeWidth(widthState: MutableState<Dp>, value: Float) {
      // Writing the state makes the composition reread it, which changes the remember key above
      // and rebuilds the flag.
      widthState.value = Dp(value)
    }

    class WidthStateUpdater(private val widthState: MutableState<Dp>): (Dp) -> Unit {
      override operator fun invoke(width: Dp) {
        // Unwraps the Dp to its Float, and writeWidth wraps it back into a Dp.
        onWidthChanged(width.value)
      }

      private fun onWidthChanged(value: Float) {
        BrirenixSingletons.BoxWidthContent.writeWidth(widthState, value)
      }
    }
  }

  object SwitchContent {
    @Composable
    fun renderContent(scope: androidx.compose.foundation.layout.BoxWithConstraintsScope) {
      showAdjustableContent(scope,
          true,
          updateWidth())
    }

    /**
     * Returns one shared callback object, so no remember is needed.
     */
    private fun updateWidth(): (Dp) -> Unit = BrirenixSingletons.SwitchContent.EmptyWidthCallback

    object EmptyWidthCallback : (Dp) -> Unit {
      override operator fun invoke(width: Dp) {
        onWidthChanged(width.value)
      }

      // Width changes are ignored here.
      private fun onWidthChanged(value: Float) {
      }
    }
  }

  object SpacerContent {
    @Composable
    fun renderContent() {
      // A full-width box 200.dp tall whose constraints reach SwitchContent through lambda2.
      BoxWithConstraints(Modifier.Companion.fillMaxWidth().height(200.dp),
          content = BrirenixSingletons.instance.lambda2)
    }
  }

  object SliderContent {
    @Composable
    fun renderContent() {
      // Surface hosts SpacerContent through lambda3.
      Surface(content = BrirenixSingletons.instance.lambda3)
    }
  }

  object BoxFlagContent {
    @Composable
    fun renderContent(scope: androidx.compose.foundation.layout.BoxWithConstraintsScope) {
      showAdjustableContent(scope,
          false,
          updateWidth())
    }

    private fun updateWidth(): (Dp) -> Unit = BrirenixSingletons.BoxFlagContent.EmptyFloatCallback

    object EmptyFloatCallback : (Dp) -> Unit {
      override operator fun invoke(width: Dp) {
        onFloatChanged(width.value)
      }

      // Width changes are ignored here.
      private fun onFloatChanged(value: Float) {
      }
    }
  }

  object FillerContent {
    @Composable
    fun renderContent() {
      // Fills all available space, so BoxFlagContent gets the parent's full constraints through
      // lambda5.
      BoxWithConstraints(Modifier.Companion.fillMaxSize(),
          content = BrirenixSingletons.instance.lambda5)
    }
  }

  object SurfaceContent {
    @Composable
    fun renderContent() {
      // Surface hosts FillerContent through lambda6.
      Surface(content = BrirenixSingletons.instance.lambda6)
    }
  }
}

/*
 * Immutable description of a layout with one required main button and an optional secondary
 * button, sharing one size. Each button carries its own action, variant, modifier, state and
 * optional weight. Sealed arrangement classes pair a placement with the spacing between buttons.
 */
package app.brirelin

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.screen.ScreenAction
import pie.components.AvatarState
import pie.components.ButtonSize
import pie.components.ButtonVariant2

data class BrireLinLayoutData(
	val mainButton: ButtonData,
	val secondaryButton: ButtonData? = null,
	val buttonsSize: ButtonSize = ButtonSize.Medium,
	val horizontalArrangement: HorizontalArrangement = HorizontalArrangement.HorizontalStart(0.dp),
	val verticalArrangement: VerticalArrangement = VerticalArrangement.VerticalTop(horizontalArrangement.spacing),
) {
	data class ButtonData(
		val action: ScreenAction,
		val variant: ButtonVariant2,
		val modifier: Modifier = Modifier,
		val state: AvatarState = AvatarState.EnabledState,
		val weight: Float? = null,
	)

	sealed class HorizontalArrangement(open val spacing: Dp) {
		data class HorizontalStart(override val spacing: Dp) : HorizontalArrangement(spacing)
		data class HorizontalEnd(override val spacing: Dp) : HorizontalArrangement(spacing)
	}

	sealed class VerticalArrangement(open val spacing: Dp) {
		data class VerticalTop(override val spacing: Dp) : VerticalArrangement(spacing)
	}
}

@file:Suppress("DEPRECATION_ERROR")

package pie.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.Switch
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import app.elevation.PieRippleTheme

/**
 * This function renders a PIE toggle switch. The whole row is toggleable and carries the switch role, while the inner
 * switch only reflects the current state.
 *
 * ## Usage
 *
 * ```
 * PieSwitch(
 *   checked = true,
 *   label = SwitchLabel.Invisible("Uploading data"),
 *   ...
 * )
 * ```
 *
 * ## Accessibility
 *
 * Please define a [SwitchLabel] so the switch fulfils accessibility requirements. The screen reader will read the
 * label.
 *
 * @param checked is the switch checked?
 * @param label the label of the switch for accessibility purposes. A [SwitchLabel.Invisible] label is set as the
 * content description of the switch.
 * @param modifier the modifier to be applied to the switch. The provided modifier is applied to the [Row] that
 * wraps the switch.
 * @param enabled allows the switch to be disabled.
 * @param interactionSource the [MutableInteractionSource] that is used to notify about interactions. It is shared by
 * the toggleable row and the inner switch.
 * @param onCheckedChange a lambda that is called when the switch is toggled. The switch keeps its own saved state,
 * which is reset whenever [checked] changes.
 */
@Composable
fun PieSwitch(
  checked: Boolean,
  label: SwitchLabel,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  onCheckedChange: (Boolean) -> Unit = {},
) {
  // The local state is keyed on checked, so a new value from the caller discards the toggled state
  // and starts again from it; rememberSaveable also keeps it across recreation.
  val (checkedState, setCheckedState) = rememberSaveable(checked) { mutableStateOf(checked) }
  // The progress is never updated here, so it keeps the row content vertically centered.
  val (progress, setProgress) = rememberSaveable { mutableFloatStateOf(0f) }
  // The ripple theme depends on the checked state, so it is rebuilt only when that state flips.
  val rippleTheme = remember(checkedState) { PieRippleTheme.rippleFor(checkedState) }

  // The caller's modifier comes first, so its size and padding apply around the toggleable area
  // rather than inside it.
  val modifierToggle = modifier
    .wrapContentSize()
    .toggleable(
      value = checkedState,
      interactionSource = interactionSource,
      indication = null,
      enabled = enabled,
      role = Role.Switch,
      onValueChange = { value ->
        setCheckedState(value)
        onCheckedChange(value)
      },
    )

  // Only an invisible label is exposed to accessibility services as content description.
  val modifierWithDescription =
    when (label) {
      is SwitchLabel.Invisible -> {
        // The description is added after toggleable, so it lands on the same semantics node that
        // carries the switch role.
        modifierToggle.semantics { contentDescription = label.text }
      }
      else -> modifierToggle
    }

  // The row, not the switch, receives clicks and semantics, so the whole row area toggles the
  // state.
  Row(
    modifier = modifierWithDescription,
    horizontalArrangement = Arrangement.spacedBy(SwitchTokens.contentSpacing()),
    verticalAlignment = BiasAlignment.Vertical(progress),
  ) {
    // The ripple theme is provided only to the inner switch, since the row itself has no
    // indication.
    CompositionLocalProvider(LocalRippleTheme provides rippleTheme) {
      // With a null callback the switch does not handle clicks itself; sharing the interaction
      // source still lets it show press feedback from the row.
      Switch(
        checked = checkedState,
        onCheckedChange = null, // We handle state in the Row composable using the toggleable modifier.
        modifier = Modifier.testTag("Pie::Switch::Toggle"),
        enabled = enabled,
        interactionSource = interactionSource,
        colors = SwitchTokens.colors(),
      )
    }
  }
}

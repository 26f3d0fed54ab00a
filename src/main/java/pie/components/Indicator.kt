package pie.components

import androidx.compose.ui.semantics.Role
import pie.selection.SelectionControl

/**
 * The sealed set lets callers match every indicator kind exhaustively with no else branch.
 */
sealed interface Indicator {

  /** An indicator with a decorative icon on it. */
  data class Icon(val icon: AccessibilityIcon.DecorativeIcon) : Indicator

  /**
   * A payment icon takes a content icon, unlike Icon, so it is announced to accessibility
   * services.
   */
  data class PaymentIcon(val icon: AccessibilityIcon.AccessibleIcon) : Indicator

  data class Flag(val icon: AccessibilityIcon.AccessibleIcon) : Indicator

  data object None : Indicator

  /**
   * The Radio Button indicator.
   *
   * @param selected If `true` the RadioButton will be in a selected state. Otherwise, it will be in an unselected
   * state.
   * @param onClick Used special `onClick` callback for this [Indicator] cause it could be the user controlled
   * callback or inner one with a navigation or other mechanics.
   */
  data class RadioButton(
    override val selected: Boolean,
    override val onClick: (Boolean) -> Unit,
  ) : Indicator, SelectionControl.RadioButton {

    /**
     * The role is fixed per type, so the selection control semantics always match the indicator
     * kind.
     */
    override val role: Role = Role.RadioButton
  }

  /**
   * Combined checkbox indicator
   *
   * @param selected If `true` the check box will be in a checked state. Otherwise, it will be in an uncheck state.
   * @param onClick Used special `onClick` callback for this [Indicator] cause it could be the user controlled callback
   * or inner one with a navigation or other mechanics.
   */
  data class Checkbox(
    override val selected: Boolean,
    override val onClick: (Boolean) -> Unit,
  ) : Indicator, SelectionControl.Checkbox {

    /**
     * Same rule as RadioButton: the checkbox role cannot be overridden by the caller.
     */
    override val role: Role = Role.Checkbox
  }

  /**
   * Size defaults to Small, so only variant, color and emphasis are required.
   */
  data class Avatar(
    val variant: AvatarVariant,
    val color: BrandColor,
    val emphasis: TextEmphasis,
    val size: AvatarSize = AvatarSize.Small,
  ) : Indicator, HasAvatar
}

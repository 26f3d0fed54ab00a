package pie.components

import androidx.annotation.DrawableRes

/**
 * Represents primary icon in the component linked with its [Placement].
 *
 * @property icon [AccessibilityIcon] for the component.
 * @property position An enumeration for icon placing for a typed component.
 */

class IconPlacement private constructor(val icon: AccessibilityIcon, val position: Placement) {

  /**
   * The constructor is private, so the factory below is the only way to build an instance and
   * fixes the pairing of a decorative icon with a leading position.
   */
  companion object {

    /**
     * Create Leading decorative icon.
     *
     * @param drawableRes for the Leading.
     */
    fun ofIconId(@DrawableRes drawableRes: Int): IconPlacement =
      IconPlacement(icon = AccessibilityIcon.DecorativeIcon(drawableRes), position = Placement.Leading)
  }
}

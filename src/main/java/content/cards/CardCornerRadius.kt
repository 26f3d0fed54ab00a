/*
 * Maps card corner sizes to theme attributes that hold radius dimensions; getOrNone keeps the
 * chosen size only when its condition is true, otherwise NONE.
 */
package content.cards

import androidx.annotation.AttrRes
import app.res2.ThemeAttributes

enum class CardCornerRadius(@AttrRes val radiusAttribute: Int) {
    NONE(ThemeAttributes.jetRadiusRoundedNone),
    SMALL(ThemeAttributes.jetRadiusRoundedA),
    MEDIUM(ThemeAttributes.jetRadiusRoundedB),
    LARGE(ThemeAttributes.jetRadiusRoundedC),
    XLARGE(ThemeAttributes.jetRadiusRoundedD);

    fun getOrNone(condition: Boolean): CardCornerRadius = if (condition) this else NONE
}

/*
 * Sealed set of badge icons: each subtype bundles a drawable resource, a theme colour attribute,
 * an IconSize and a content-description string resource, all with defaults, so a badge can be
 * built with no arguments.
 */
package app.icontext

import app.icons.IconFactory.IconSize
import app.res2.DrawableIds
import app.res2.ThemeAttributes
import app.resources13.StringResourceIds

sealed class BadgeIcon {
    abstract val drawable: Int
    abstract val color: Int
    abstract val size: IconSize
    abstract val description: Int

    /**
     * Being data classes, two badges with the same four values compare equal; any default can be
     * replaced per call.
     */
    data class AgeRestrictedIcon(
        override val drawable: Int = DrawableIds.ic_pie_agelimit_over_18_filled,
        override val color: Int = ThemeAttributes.jetColorContentDefault,
        override val size: IconSize = IconSize.MEDIUM,
        override val description: Int = StringResourceIds.alcohol_badge_content_description
    ) : BadgeIcon()

    data class InfoIcon(
        override val drawable: Int = DrawableIds.ic_pie_alert_info_info_circle,
        override val color: Int = ThemeAttributes.jetColorContentDefault,
        override val size: IconSize = IconSize.MEDIUM,
        override val description: Int = StringResourceIds.product_info_title
    ) : BadgeIcon()
}

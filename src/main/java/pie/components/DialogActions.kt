/*
 * Holds a dialog's required main action, an optional secondary action and a layout style.
 * Equality, hashing and text form are written out by hand so that two instances with equal fields
 * compare equal.
 */
package pie.components

import app.ui.screen.ScreenAction

class DialogActions(
    val mainAction: ScreenAction,
    val secondaryAction: ScreenAction?,
    val style: Style,
) {

    enum class Style {

        SideBySide,

        Stacked,
    }

    /**
     * Two instances are equal only when both actions and the style match; a null secondaryAction
     * equals only another null.
     */
    override fun equals(
        other: Any?,
    ): Boolean {
        if (this === other) return true
        if (other !is DialogActions) return false

        if (mainAction != other.mainAction) return false
        if (secondaryAction != other.secondaryAction) return false
        if (style != other.style) return false

        return true
    }

    override fun hashCode(): Int {
        var result = mainAction.hashCode()
        // A null secondary action contributes 0, so hashing never fails when there is one action.
        result = 31 * result + (secondaryAction?.hashCode() ?: 0)
        result = 31 * result + style.hashCode()

        return result
    }

    override fun toString(): String {
        return "DialogActions(" +
            "mainAction=$mainAction, " +
            "secondaryAction=$secondaryAction, " +
            "style=$style)"
    }
}

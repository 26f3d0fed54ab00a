/*
 * Holds the text, divider color, text color and text style used to draw a GalneLiaState, with a
 * builder that sets each field through data-class copies. Two presets resolve theme colors from a
 * Context. Fields left unset stay null, and neither preset sets text, so it keeps its empty
 * default.
 */
package app.galnelia

import android.content.Context
import androidx.core.content.ContextCompat
import app.ui.R
import app.ui.color.withAlpha

data class GalneLiaState(
    val text: String = "",
    val dividerColor: Int? = null,
    val textColor: Int? = null,
    val textStyle: Int? = null
) {

    class Builder {
        private var state: GalneLiaState = GalneLiaState()

        fun withDividerColor(dividerColor: Int) =
            apply { state = state.copy(dividerColor = dividerColor) }

        fun withTextColor(textColor: Int) =
            apply { state = state.copy(textColor = textColor) }

        fun withTextStyle(textStyle: Int) =
            apply { state = state.copy(textStyle = textStyle) }

        fun build() = state
    }

    companion object {

        /**
         * When dividerColor is given, it colors both the divider and the text. Otherwise the
         * divider gets colorError and the text gets colorOnBackground at 0.65 alpha.
         */
        fun errorStyle(dividerColor: Int?, context: Context) =
            Builder()
                .withTextStyle(R.style.TextAppearance_MaterialComponents_Body2)
                .withDividerColor(dividerColor ?: ContextCompat.getColor(context, R.color.colorError))
                .withTextColor(dividerColor ?: ContextCompat.getColor(context, R.color.colorOnBackground).withAlpha(0.65f))
                .build()

        fun captionStyle(context: Context) =
            Builder()
                .withTextStyle(R.style.TextAppearance_MaterialComponents_Caption)
                .withDividerColor(ContextCompat.getColor(context, R.color.zuia_color_transparent))
                .withTextColor(ContextCompat.getColor(context, R.color.colorOnBackground).withAlpha(0.65f))
                .build()
    }
}

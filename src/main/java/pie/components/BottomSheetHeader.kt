/*
 * Describes a bottom sheet header as three independent choices: controls, title and contents. Each
 * is a sealed interface, so a `when` over it can be exhaustive. Controls have only None; a title
 * is absent, text, or text with an icon; contents run from empty through illustrations to an
 * image.
 */
package pie.components

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

data class BottomSheetHeader(
    val controls: HeaderControls,
    val title: HeaderTitle,
    val contents: HeaderContents
) {

    sealed interface HeaderControls {
        data object None : HeaderControls
    }

    sealed interface HeaderTitle {
        data object None : HeaderTitle

        data class Text(
            val text: String
        ) : HeaderTitle

        /**
         * [icon]: A drawable resource id.
         */
        data class TextWithIcon(
            val text: String,
            @DrawableRes val icon: Int
        ) : HeaderTitle
    }

    sealed interface HeaderContents {
        data object Empty : HeaderContents

        data class SmallIllustration(
            val painter: Painter,
            val backgroundColor: Color?
        ) : HeaderContents

        data class LargeIllustration(
            val painter: Painter,
            val backgroundColor: Color?
        ) : HeaderContents

        data class Image(
            val painter: Painter
        ) : HeaderContents

        /**
         * Unspecified is a plain class, not a data object, so every instance is distinct and
         * equality compares identity.
         */
        class Unspecified : HeaderContents
    }
}

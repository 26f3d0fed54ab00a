/*
 * Holds ready-made composable pieces for a section header: a shared info icon lambda and two
 * objects that each draw a SectionHeader with a fixed open-restaurants filter sample. The two draw
 * functions are identical apart from the callback objects they pass. Each callback is a singleton
 * object implementing () -> Unit. Nothing here keeps state, and every draw call builds a fresh
 * SectionHeaderData.
 */
package app.restaurantslist.ui

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.elevation.JetTheme
import app.resources12.Strings
import app.resources6.stringResource
import ui.compose.Icon
import ui.icons.IconSet
import ui.icons.InfoIcon

object SectionHeaderLambdas {
    /**
     * As a val on an object, this lambda is created once and shared by every caller. It draws a
     * 24dp icon chosen by InfoIcon for the default icon set, tinted with the theme icon color and
     * labelled by a localized string.
     */
    @Suppress("NoMultipleSpaces")
    val sectionHeaderIconLambda:
                @Composable
                () -> Unit =
        @Composable {
            Icon(
                modifier = Modifier.size(24.dp),
                resourceId = InfoIcon.getInfoIcon(IconSet.Default),
                contentDescription = stringResource(Strings.search_results_icon_cd),
                tint = JetTheme.colors.iconColor
            )
        }
    object FilterChipLambda {
        @Suppress("NoMultipleSpaces")
        @Composable
        fun drawFilterChip() {
            // The sample text ends with exactly the filterText string, "Remove this filter".
            // hasFilter is set, visibility is forced on and loading is off.
            SectionHeader(
                data =
                    SectionHeaderData(
                        text = "1 open restaurant matching \"Burgers\" Remove this filter",
                        filterText = "Remove this filter",
                        status = dorbenor.RestaurantStatus.OPEN_RESTAURANTS,
                        hasFilter = true
                    ),
                onClick = FilterChipClickLambda,
                onCloseFilterClick = FilterChipCloseLambda,
                isVisible = true,
                isLoading = false
            )
        }
        /**
         * Being an object, this handler is a single instance passed as onClick on every draw. Its
         * invoke body is empty.
         */
        object FilterChipClickLambda:
            () -> Unit {
            override fun invoke() {

            }
        }

        /**
         * Passed as onCloseFilterClick; like the click handler, it is a singleton with an empty
         * invoke.
         */
        object FilterChipCloseLambda:
            () -> Unit {
            override fun invoke() {
            }
        }

    }

    object FilterChipPreviewLambda {
        @Suppress("NoMultipleSpaces")
        @Composable
        fun drawFilterChipPreview() {
            // Uses the same data and flags as drawFilterChip; only the click and close objects
            // passed below differ.
            SectionHeader(
                data =
                    SectionHeaderData(
                        text = "1 open restaurant matching \"Burgers\" Remove this filter",
                        filterText = "Remove this filter",
                        status = dorbenor.RestaurantStatus.OPEN_RESTAURANTS,
                        hasFilter = true
                    ),
                onClick = FilterChipPreviewClickLambda,
                onCloseFilterClick = FilterChipPreviewCloseLambda,
                isVisible = true,
                isLoading = false
            )
        }
        /**
         * A separate singleton from FilterChipClickLambda, so the preview draw never shares
         * handler instances with drawFilterChip.
         */
        object FilterChipPreviewClickLambda:
            () -> Unit {
            override fun invoke() {
            }
        }

        object FilterChipPreviewCloseLambda:
            () -> Unit {
            override fun invoke() {

            }
        }
    }

}

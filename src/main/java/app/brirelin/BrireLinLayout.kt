/*
 * Lays out a main button and an optional secondary button either side by side in one row or
 * stacked in a column. splitConstraints first divides the incoming width between the two buttons,
 * either by their weights or in equal halves. The measure block then subcomposes a reference
 * button and measures both real buttons against their shares. If either real button comes out
 * taller than the reference, verticalLayout composes both again under new slot ids at full width
 * and stacks them. Buttons are placed only for the start and end horizontal arrangements and the
 * top vertical arrangement; any other arrangement value places nothing.
 */
package app.brirelin

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import app.brirelin.BrireLinLayoutData.HorizontalArrangement
import app.brirelin.BrireLinLayoutData.VerticalArrangement
import pie.components.ButtonSize
import pie.components.ButtonVariant2
import pie.components.PieButton
import pie.components.SizeMode

/**
 * A custom [SubcomposeLayout] for [BrireLin].
 *
 * This layout makes some assumptions based on BrireLin's current usage.
 * This layout as of right now, should only have two buttons, the main button and the optional secondary button.
 *
 * Additionally, This custom layout will only ever work with two composables at a time in the primary scope of this
 * function.
 */
@Composable
fun BrireLinLayout(
    layoutData: BrireLinLayoutData,
    modifier: Modifier = Modifier,
) {
    SubcomposeLayout(modifier = modifier.fillMaxWidth()) { constraints ->

        val (constraintsPrimary, constraintsSecondary) = splitConstraints(layoutData, constraints)

        // Checking secondaryButton directly, not only constraintsSecondary, lets the else branch
        // pass layoutData.secondaryButton where a non-null ButtonData is required.
        if (constraintsSecondary == null || layoutData.secondaryButton == null) {
            // if secondary is not present, never do vertical layout
            val primaryButtonMeasurable = subcompose(ButtonAlignment.PrimaryHorizontal) {
                // Only this single-button path picks a size mode from the weight: no weight gives
                // Fixed, and any weight gives Fluid.
                PrimaryButton(layoutData,
                    if (layoutData.mainButton.weight==null) SizeMode.Fixed else SizeMode.Fluid)
            }.first()

            val placeable = primaryButtonMeasurable.measure(constraintsPrimary)
            // The width is the full incoming maxWidth, because splitConstraints copies it
            // unchanged when there is no secondary button. With HorizontalEnd, a 360 px row and a
            // 120 px button place the button at x = 240.
            layout(constraintsPrimary.maxWidth, placeable.height) {
                when (layoutData.horizontalArrangement) {
                    is HorizontalArrangement.HorizontalStart -> placeable.place(0, 0)
                    is HorizontalArrangement.HorizontalEnd -> placeable.place(
                        constraints.maxWidth - placeable.width,
                        0
                    )

                    else -> {}
                }
            }
        } else {
            // The reference button is measured with the primary share and is never placed; only
            // its height is used.
            val baselineButtonMeasurable = subcompose(ButtonAlignment.Baseline) {
                BaselineButton(layoutData)
            }.first()

            val baseHeight = baselineButtonMeasurable.measure(constraintsPrimary).height

            val primaryHorizontalButtonMeasurable = subcompose(ButtonAlignment.PrimaryHorizontal) {
                PrimaryButton(layoutData)
            }.first()

            val secondaryHorizontalButtonMeasurable = subcompose(ButtonAlignment.SecondaryHorizontal) {
                SecondaryButton(layoutData.secondaryButton, layoutData.buttonsSize)
            }.first()

            val primaryHorizontalPlaceable =
                primaryHorizontalButtonMeasurable.measure(constraintsPrimary)
            val secondaryHorizontalPlaceable =
                secondaryHorizontalButtonMeasurable.measure(constraintsSecondary)

            // Matching heights mean neither label was squeezed into a taller button at its share,
            // for example 48, 48 and 48. A primary of 72 against a reference of 48 sends both
            // buttons to the stacked layout.
            if (primaryHorizontalPlaceable.height == baseHeight && secondaryHorizontalPlaceable.height == baseHeight) {
                layout(constraints.maxWidth, primaryHorizontalPlaceable.height) {
                    val spaceByHorizontal =
                        layoutData.horizontalArrangement.spacing.roundToPx()

                    when (layoutData.horizontalArrangement) {
                        is HorizontalArrangement.HorizontalStart -> {
                            primaryHorizontalPlaceable.place(0, 0)
                            secondaryHorizontalPlaceable.place(primaryHorizontalPlaceable.width + spaceByHorizontal, 0)
                        }

                        is HorizontalArrangement.HorizontalEnd -> {
                            // The secondary button sits left of the primary. With maxWidth 360,
                            // primary 150, secondary 100 and spacing 8, secondary goes to x = 102
                            // and primary to x = 210.
                            secondaryHorizontalPlaceable.place(
                                constraints.maxWidth - primaryHorizontalPlaceable.width - secondaryHorizontalPlaceable.width - spaceByHorizontal,
                                0
                            )
                            primaryHorizontalPlaceable.place(
                                constraints.maxWidth - primaryHorizontalPlaceable.width,
                                0
                            )
                        }

                        else -> {}
                    }
                }
            } else {
                // vertical layout the 2 buttons
                verticalLayout(layoutData, layoutData.secondaryButton, constraints)
            }
        }
    }
}

/**
 * Returns the primary constraints and, only when a secondary button exists, its constraints. With
 * a secondary button, the pair is either exact weighted widths or a shared upper bound of half the
 * row.
 */
private fun SubcomposeMeasureScope.splitConstraints(
    layoutData: BrireLinLayoutData,
    constraints: Constraints
): Pair<Constraints, Constraints?> {
    return if (layoutData.secondaryButton == null) {
        val constraintsPrimary = constraints.copy(
            minWidth = 0, // Allow the button to shrink below the split width if necessary
            maxWidth = constraints.maxWidth
        )
        Pair(constraintsPrimary, null)
    } else {
        // Both weights must be set; if either one is missing, the equal-halves branch below
        // applies. Example: maxWidth 360, spacing 8 and weights 1 and 3 leave 352 px, which gives
        // 88 px for the primary and 264 px for the secondary. Min equals max, so each button is
        // forced to exactly that width. Truncation by toInt can leave a pixel or so unused.
        if (layoutData.mainButton.weight != null && layoutData.secondaryButton.weight != null) {
            val totalWeight = layoutData.mainButton.weight + layoutData.secondaryButton.weight
            val totalSpaceReservedForPadding = layoutData.horizontalArrangement.spacing.roundToPx()
            val measurableWidth =
                constraints.maxWidth - totalSpaceReservedForPadding
            // Calculate the width for each button based on its weight
            val primaryWidth = (layoutData.mainButton.weight * (measurableWidth / totalWeight)).toInt()
            val secondaryWidth =
                (layoutData.secondaryButton.weight * (measurableWidth / totalWeight)).toInt()

            // Update the constraints for both primary and secondary
            val constraintsPrimary = constraints.copy(
                minWidth = primaryWidth,
                maxWidth = primaryWidth
            )
            val constraintsSecondary = constraints.copy(
                minWidth = secondaryWidth,
                maxWidth = secondaryWidth
            )
            Pair(constraintsPrimary, constraintsSecondary)
        } else {
            // Without weights on both buttons, each gets at most half the width left after the
            // spacing is taken off, so the buttons together with the spacing fit in the row.
            val halfWidth = ((constraints.maxWidth - layoutData.horizontalArrangement.spacing.roundToPx()) / 2)
                .coerceAtLeast(0)
            val constraintsPrimary = constraints.copy(
                minWidth = 0, // Allow the button to shrink below the split width if necessary
                maxWidth = halfWidth
            )

            val constraintsSecondary = constraints.copy(
                minWidth = 0, // Allow the button to shrink below the split width if necessary
                maxWidth = halfWidth
            )

            Pair(constraintsPrimary, constraintsSecondary)
        }
    }
}

/**
 * Each button gets the full incoming constraints, not a split share. The result height is the sum
 * of both heights plus the spacing, for example 48 + 48 + 16 = 112. New slot ids are needed
 * because the horizontal ids were already subcomposed in this same measure pass. Those horizontal
 * buttons stay composed but are not placed.
 */
private fun SubcomposeMeasureScope.verticalLayout(
    layoutData: BrireLinLayoutData,
    secondaryButton: BrireLinLayoutData.ButtonData,
    constraints: Constraints
): androidx.compose.ui.layout.MeasureResult {
    val primaryVerticalButtonMeasurable = subcompose(ButtonAlignment.PrimaryVertical) {
        PrimaryButton(layoutData)
    }.first()
    val secondaryVerticalButtonMeasurable = subcompose(ButtonAlignment.SecondaryVertical) {
        SecondaryButton(secondaryButton, layoutData.buttonsSize)
    }.first()
    val primaryVerticalPlaceable = primaryVerticalButtonMeasurable.measure(constraints)
    val secondaryVerticalPlaceable = secondaryVerticalButtonMeasurable.measure(constraints)
    // The spacing is added to the height even for a vertical arrangement that places nothing.
    val verticalSpacing = layoutData.verticalArrangement.spacing.roundToPx()
    return layout(
        constraints.maxWidth,
        primaryVerticalPlaceable.height + secondaryVerticalPlaceable.height + verticalSpacing
    ) {
        when (layoutData.verticalArrangement) {
            is VerticalArrangement.VerticalTop -> {
                primaryVerticalPlaceable.place(0, 0)
                secondaryVerticalPlaceable.place(
                    0,
                    primaryVerticalPlaceable.height + verticalSpacing
                )
            }

            else -> {}
        }
    }
}

/**
 * The default Fixed applies everywhere except the single-button path, which may pass Fluid.
 */
@Composable
private fun PrimaryButton(layoutData: BrireLinLayoutData, sizeMode: SizeMode = SizeMode.Fixed) {
    PieButton(
        text = layoutData.mainButton.action.label,
        variant = layoutData.mainButton.variant,
        modifier = layoutData.mainButton.modifier,
        size = layoutData.buttonsSize,
        state = layoutData.mainButton.state,
        sizeMode = sizeMode,
        onClick = layoutData.mainButton.action.onClick,
    )
}

/**
 * Size comes from layoutData.buttonsSize, as it does for the primary button. No caller passes
 * sizeMode, so the secondary button is always Fixed.
 */
@Composable
private fun SecondaryButton(button: BrireLinLayoutData.ButtonData, size: ButtonSize, sizeMode: SizeMode = SizeMode.Fixed) {
    PieButton(
        text = button.action.label,
        variant = button.variant,
        modifier = button.modifier,
        size = size,
        state = button.state,
        sizeMode = sizeMode,
        onClick = button.action.onClick,
    )
}

/** Reference button whose height decides whether the two buttons fit side by side. */
@Composable
private fun BaselineButton(layoutData: BrireLinLayoutData) {
    // Uses a one-character label at the same button size, so its height is the one-line height the
    // real buttons are compared against. Its click does nothing.
    PieButton(
        text = "A",
        variant = ButtonVariant2.Primary,
        modifier = Modifier,
        size = layoutData.buttonsSize,
        onClick = {},
    )
}

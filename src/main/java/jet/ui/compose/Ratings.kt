/*
 * Draws star rating bars and compact restaurant-card rating labels in Compose. JetRatingBar lays
 * out one Rating per star through RatingElements, and each star clips a tinted foreground image to
 * its filled share. When the bar is editable, it turns taps and horizontal drags into rating
 * values through calculateRating and mirrors them for right-to-left layouts.
 * JetRestaurantCardRating picks one of five text and spoken-label builders from its flags, then
 * hands the icon, styled text and label to RestaurantCardRatingScaffold. The text builders share
 * createBoldRegularSpannedText, which puts the rating in the h6 style and any suffix in body1,
 * both optionally underlined.
 */
package jet.ui.compose

import android.view.MotionEvent
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import app.elevation.JetTheme
import app.resources4.R as StringIds
import app.ui.R as DrawableIds
import ratingmodel.RatingPosition
import ratingmodel.calculateRating

/**
 * Shows the stars for rating and, unless readOnly, reports new values to onValueChange while the
 * user taps or drags and to onValueChangeFinished when they finish. The stars only change when the
 * caller passes the reported value back in as rating. readOnly defaults to true, so callers must
 * opt in to editing.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun JetRatingBar(
    rating: Float,
    modifier: Modifier = Modifier,
    config: RatingsConfig = RatingsConfig(),
    readOnly: Boolean = true,
    stepMode: RatingStepMode = RatingStepMode.DECIMAL,
    onValueChange: (Float) -> Unit = {},
    onValueChangeFinished: (Float) -> Unit = {}
) {

    // Spoken label for the whole row, formatted with rating and maxRating; it stands for the stars
    // because the row merges its descendants' semantics.
    val description = stringResource(
        id = StringIds.string.restaurant_rating,
        rating,
        config.maxRating
    )
    // Measured size of the row, kept as state so the gesture handlers read the current width at
    // event time; it stays Size.Zero until the first layout pass.
    var rowSize by remember { mutableStateOf(Size.Zero) }
    // Last value produced by a drag, reported again as the final value when the drag ends; it
    // starts at 0 and is not reset between drags.
    var dragFraction by remember { mutableStateOf(0f) }
    val layoutDirection = LocalLayoutDirection.current
    // The drag handler below starts once, so it reads the caller's latest values through these.
    val currentReadOnly by rememberUpdatedState(readOnly)
    val currentConfig by rememberUpdatedState(config)
    val currentStepMode by rememberUpdatedState(stepMode)
    val currentOnValueChange by rememberUpdatedState(onValueChange)
    val currentOnValueChangeFinished by rememberUpdatedState(onValueChangeFinished)
    Row(
        modifier = modifier
            .semantics(mergeDescendants = true) {
                contentDescription = description
            }
            .testTag("rating_row_tag")
            .onSizeChanged {
                rowSize = it.toSize()
            }
            .pointerInput(Unit) {
                // Drags only act when editable. Each move consumes the pointer change, and the
                // finger's x is clamped to 0..width before conversion, so dragging past either
                // edge gives the same value as stopping at that edge.
                detectHorizontalDragGestures(
                    onDragEnd = {
                        if (currentReadOnly) return@detectHorizontalDragGestures
                        currentOnValueChangeFinished(dragFraction)
                    },
                    onHorizontalDrag = { change, _ ->
                        if (currentReadOnly) return@detectHorizontalDragGestures
                        change.consume()
                        var value = calculateRating(
                            change.position.x.coerceIn(0f, rowSize.width),
                            rowSize.width,
                            currentStepMode,
                            currentConfig
                        )
                        // Stars are laid out mirrored in right-to-left layouts
                        if (layoutDirection == LayoutDirection.Rtl) {
                            // A value v becomes maxRating - v, so with maxRating 5 a computed 1.5
                            // is reported as 3.5.
                            value = currentConfig.maxRating - value
                        }
                        currentOnValueChange(value)
                        dragFraction = value
                    }
                )
            }
            .pointerInteropFilter { event ->
                if (!readOnly) {
                    // A touch-down alone sets the rating: event.x is converted the same way as a
                    // drag, mirrored in right-to-left layouts, and reported as both the changing
                    // and the finished value, so a tap needs no separate end event.
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        var value = calculateRating(event.x, rowSize.width, stepMode, config)
                        if (layoutDirection == LayoutDirection.Rtl) {
                            value = config.maxRating - value
                        }
                        onValueChange(value)
                        onValueChangeFinished(value)
                    }
                    // Returning true claims every raw event while editable; in read-only mode
                    // false is returned and no event is claimed here.
                    true
                } else {
                    false
                }
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Stars come first, then the optional user label after a 2 dp gap, tinted with the
        // config's textColor.
        RatingElements(
            rating = rating,
            config = config,
            readOnly = readOnly
        )
        if (config.includesUserLabel) {
            Text(
                text = stringResource(id = StringIds.string.user_rating_label),
                modifier = Modifier.padding(start = 2.dp),
                color = config.textColor,
                style = TextStyle()
            )
        }
    }
}

@Composable
fun JetRestaurantCardRating(
    modifier: Modifier = Modifier,
    numberOfRatings: Int = 0,
    isUserRating: Boolean = false,
    underline: Boolean = false,
    rating: Float = 0f,
    maxRating: Int = 5,
    hideMaxRating: Boolean = false,
    hideNumberOfRatings: Boolean = false,
    textColor: Color = Color.Unspecified,
    mergeSemantics: Boolean = true,
    showMoreThanTwoHundredRatings: Boolean = false
) {
    // The branches are checked in order, so a user rating wins even when numberOfRatings is 0, and
    // a zero count wins over the 200+ and hideNumberOfRatings cases. For example, 250 ratings with
    // showMoreThanTwoHundredRatings false and hideNumberOfRatings false fall through to the last
    // branch and show the exact count.
    if (isUserRating) {
        RestaurantCardRatingScaffold(
            modifier = modifier,
            iconRes = DrawableIds.drawable.ic_pie_reaction_star_filled,
            text = createTextForUserRatingRestaurantCardRating(rating, maxRating, hideMaxRating, underline),
            textColor = textColor,
            a11yText = createContentDescriptionForUserRatingRestaurantCardRating(hideMaxRating, rating, maxRating),
            mergeSemantics = mergeSemantics
        )
    } else if (numberOfRatings == 0) {
        RestaurantCardRatingScaffold(
            modifier = modifier,
            iconRes = DrawableIds.drawable.ic_pie_reaction_star,
            text = createTextForEmptyRestaurantCardRating(),
            textColor = textColor,
            a11yText = stringResource(id = StringIds.string.restaurant_rating_no_ratings),
            mergeSemantics = mergeSemantics
        )
    } else if (numberOfRatings > 200 && showMoreThanTwoHundredRatings) {
        // Only the visible text is capped at 200+; the spoken label still receives the exact
        // numberOfRatings.
        RestaurantCardRatingScaffold(
            modifier = modifier,
            iconRes = DrawableIds.drawable.ic_pie_reaction_star_filled,
            text = createTextForMoreThanTwoHundredRestaurantCardRating(rating, maxRating, hideMaxRating, underline),
            textColor = textColor,
            a11yText = createContentDescriptionForRegularRestaurantCardRating(
                hideMaxRating,
                rating,
                numberOfRatings,
                maxRating
            ),
            mergeSemantics = mergeSemantics
        )
    } else if (hideNumberOfRatings) {
        RestaurantCardRatingScaffold(
            modifier = modifier,
            iconRes = DrawableIds.drawable.ic_pie_reaction_star_filled,
            text = createTextForRegularWithoutNumberOfReviewsRestaurantCardRating(
                rating,
                maxRating,
                hideMaxRating,
                underline
            ),
            textColor = textColor,
            a11yText = createContentDescriptionForRegularWithoutNumberOfReviewsRestaurantCardRating(
                hideMaxRating,
                rating,
                maxRating
            ),
            mergeSemantics = mergeSemantics
        )
    } else {
        // Only this branch uses the large filled star icon.
        RestaurantCardRatingScaffold(
            modifier = modifier,
            iconRes = DrawableIds.drawable.ic_pie_reaction_star_filled_large,
            text = createTextForRegularRestaurantCardRating(
                numberOfRatings,
                rating,
                maxRating,
                hideMaxRating,
                underline
            ),
            textColor = textColor,
            a11yText = createContentDescriptionForRegularRestaurantCardRating(
                hideMaxRating,
                rating,
                numberOfRatings,
                maxRating
            ),
            mergeSemantics = mergeSemantics
        )
    }
}

/**
 * Draws one star. The background image, when provided, is tinted with backgroundColor. The
 * foreground image, tinted with foregroundColor, is drawn only for a nonzero fraction and is
 * clipped by FractionalSpanShape to the span from start to end.
 */
@Composable
private fun Rating(
    fraction: Float,
    foregroundColor: Color,
    backgroundColor: Color,
    fillSpan: FillSpan,
    resources: RatingResources,
    position: RatingPosition,
    spacing: Dp = 2.dp,
    readOnly: Boolean
) {
    var start = fillSpan.startFill
    val range = fillSpan.endFill - start
    // The steps factor cancels out, so end equals start + fraction * range. With startFill 0.1,
    // endFill 0.9 and a half-filled star, end is 0.1 + 0.5 * 0.8 = 0.5.
    val steps = 10f
    // Maps the star's fill fraction onto the part of the drawable that can be filled
    var end = steps * fraction * (range / steps) + start
    // START pads only its end and END only its start, so the first and last stars get no spacing
    // on the outer edges of the row.
    val paddingModifier = when (position) {
        RatingPosition.START -> Modifier.padding(end = spacing)
        RatingPosition.MIDDLE -> Modifier.padding(horizontal = spacing)
        RatingPosition.END -> Modifier.padding(start = spacing)
    }
    val haptic = LocalHapticFeedback.current
    // In right-to-left layouts the star fills from the other side
    if (LocalLayoutDirection.current == LayoutDirection.Rtl) {
        // The span is anchored at 1 and begins at 1 - end, so the span 0.1..0.5 from the example
        // above becomes 0.5..1.
        start = 1f - end
        end = 1f
    }
    Box(modifier = paddingModifier) {
        resources.background?.let { background ->
            Image(
                painter = background,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillHeight,
                colorFilter = ColorFilter.tint(backgroundColor)
            )
        }
        // An empty star shows only the background.
        if (fraction != 0f) {
            // The long-press haptic is triggered from composition, so it runs each time an
            // editable, completely full star is composed, including recompositions while dragging.
            if (!readOnly && fraction == 1f) {
                haptic.performHapticFeedback(HapticFeedbackType.LongPress)
            }
            resources.foreground?.let { foreground ->
                Image(
                    painter = foreground,
                    contentDescription = null,
                    modifier = Modifier
                        .clip(FractionalSpanShape(start, end))
                        .fillMaxSize(),
                    contentScale = ContentScale.FillHeight,
                    colorFilter = ColorFilter.tint(foregroundColor)
                )
            }
        }
    }
}

/**
 * Composes one Rating per index 1..maxRating, choosing each star's position and fill from rating;
 * with maxRating 0 the range is empty and no stars are drawn.
 */
@Composable
private fun RatingElements(
    rating: Float,
    config: RatingsConfig,
    readOnly: Boolean
) {
    val max = config.maxRating
    // Half of spaceBetween goes on each inner side, so adjacent stars end up exactly spaceBetween
    // apart.
    val innerPadding = config.spaceBetween / 2
    val progress = rating / max
    // Dividing by max and multiplying back gives rating itself, up to float rounding.
    val realRating = progress * max
    (1..max).forEach { index ->
        val position = if (index == 1) {
            RatingPosition.START
        } else if (index == max) {
            RatingPosition.END
        } else {
            RatingPosition.MIDDLE
        }
        // Star i is full when i < rating. Otherwise it gets 1 - (i - rating) if that difference is
        // under 1, and is empty if not. For rating 3.4 of 5, stars 1 to 3 are full, star 4 gets
        // about 0.4 and star 5 is empty. For a whole rating of 3, star 3 has a difference of 0 and
        // is full.
        val starFill = if (index < realRating) {
            1f
        } else {
            val diff = index - realRating
            when {
                diff < 1f -> 1f - diff
                else -> 0f
            }
        }
        Rating(
            fraction = starFill,
            foregroundColor = config.foregroundColor(),
            backgroundColor = config.backgroundColor(),
            fillSpan = config.fillSpan,
            resources = config.ratingResources(),
            position = position,
            spacing = innerPadding,
            readOnly = readOnly
        )
    }
}

/**
 * Lays out a 16 dp icon tinted with the theme's rating colour, followed by the rating text. When
 * mergeSemantics is true, the merge modifier is placed before the caller's modifier so icon and
 * text form one node. The icon carries no description, and a11yText is attached to the Text as its
 * content description.
 */
@Composable
private fun RestaurantCardRatingScaffold(
    modifier: Modifier,
    iconRes: Int,
    text: AnnotatedString,
    textColor: Color,
    a11yText: String,
    mergeSemantics: Boolean
) {
    Row(
        modifier = if (mergeSemantics) {
            Modifier.semantics(mergeDescendants = true) {}.then(modifier)
        } else {
            modifier
        }.wrapContentSize(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier
                .size(16.dp)
                .padding(bottom = 2.dp),
            colorFilter = ColorFilter.tint(JetTheme.colors.ratingIcon)
        )
        Text(
            text = text,
            modifier = Modifier
                .padding(start = 4.dp)
                .semantics { contentDescription = a11yText },
            color = textColor
        )
    }
}

/**
 * Spoken label for a rating with a count: passes rating and numberOfRatings, with maxRating in
 * between unless hideMaxRating picks the format without it.
 */
@Composable
private fun createContentDescriptionForRegularRestaurantCardRating(
    hideMaxRating: Boolean,
    rating: Float,
    numberOfRatings: Int,
    maxRating: Int
): String =
    if (hideMaxRating) {
        stringResource(
            StringIds.string.restaurant_rating_based_on_without_max_rating,
            rating, numberOfRatings
        )
    } else {
        stringResource(
            StringIds.string.restaurant_rating_based_on, rating,
            maxRating, numberOfRatings
        )
    }

/**
 * Spoken label without a count: passes rating, plus maxRating unless hideMaxRating is set.
 */
@Composable
private fun createContentDescriptionForRegularWithoutNumberOfReviewsRestaurantCardRating(
    hideMaxRating: Boolean,
    rating: Float,
    maxRating: Int
): String =
    if (hideMaxRating) {
        stringResource(
            StringIds.string.restaurant_rating_without_max_rating,
            rating
        )
    } else {
        stringResource(
            StringIds.string.restaurant_rating, rating,
            maxRating
        )
    }

/**
 * Same choice as the other label builders, but with the user-rating string resources.
 */
@Composable
private fun createContentDescriptionForUserRatingRestaurantCardRating(
    hideMaxRating: Boolean,
    rating: Float,
    maxRating: Int
): String =
    if (hideMaxRating) {
        stringResource(
            StringIds.string.restaurant_rating_user_without_max_rating,
            rating
        )
    } else {
        stringResource(
            StringIds.string.restaurant_rating_user, rating,
            maxRating
        )
    }

/**
 * Shows only the no-ratings string in body1, with no number and no underline.
 */
@Composable
private fun createTextForEmptyRestaurantCardRating(): AnnotatedString =
    buildAnnotatedString {
        withStyle(
            style = JetTheme.typography.body1.toSpanStyle()
        ) {
            append(stringResource(StringIds.string.restaurant_rating_no_ratings))
        }
    }

/**
 * For rating 4.5 and maxRating 5 this gives 4.5 followed by /5 (200+), or 4.5 (200+) when
 * hideMaxRating is set.
 */
@Composable
private fun createTextForMoreThanTwoHundredRestaurantCardRating(
    rating: Float,
    maxRating: Int,
    hideMaxRating: Boolean,
    underline: Boolean
): AnnotatedString =
    createBoldRegularSpannedText(
        boldText = rating.toString(),
        regularText = if (!hideMaxRating) {
            "/$maxRating (200+)"
        } else {
            " (200+)"
        },
        underline = underline
    )

/**
 * For 12 ratings of 4.5 out of 5 the text reads 4.5/5 (12). Float.toString means a whole rating
 * such as 4 shows as 4.0.
 */
@Composable
private fun createTextForRegularRestaurantCardRating(
    numberOfRatings: Int,
    rating: Float,
    maxRating: Int,
    hideMaxRating: Boolean,
    underline: Boolean
): AnnotatedString =
    createBoldRegularSpannedText(
        boldText = rating.toString(),
        regularText = if (hideMaxRating) {
            " ($numberOfRatings)"
        } else {
            "/$maxRating ($numberOfRatings)"
        },
        underline = underline
    )

/**
 * With hideMaxRating the suffix is null, so only the rating number appears.
 */
@Composable
private fun createTextForRegularWithoutNumberOfReviewsRestaurantCardRating(
    rating: Float,
    maxRating: Int,
    hideMaxRating: Boolean,
    underline: Boolean
): AnnotatedString =
    createBoldRegularSpannedText(
        boldText = rating.toString(),
        regularText = if (hideMaxRating) null else "/$maxRating",
        underline = underline
    )

/**
 * Appends the localized user-rating label after a space, with /maxRating before it unless
 * hideMaxRating is set.
 */
@Composable
private fun createTextForUserRatingRestaurantCardRating(
    rating: Float,
    maxRating: Int,
    hideMaxRating: Boolean,
    underline: Boolean
): AnnotatedString =
    createBoldRegularSpannedText(
        boldText = rating.toString(),
        regularText = if (hideMaxRating) {
            " " + stringResource(StringIds.string.user_rating_label)
        } else {
            "/" + maxRating + " " + stringResource(StringIds.string.user_rating_label)
        },
        underline = underline
    )

/**
 * Builds one or two spans: boldText in the h6 text style, then regularText in body1 only when it
 * is not null. The underline flag applies to both spans alike.
 */
@Composable
private fun createBoldRegularSpannedText(
    boldText: String,
    regularText: String? = null,
    underline: Boolean
): AnnotatedString =
    buildAnnotatedString {
        withStyle(
            style = JetTheme.typography.h6.toSpanStyle()
                .withUnderline(enabled = underline)
        ) {
            append(boldText)
        }
        regularText?.also {
            withStyle(
                style = JetTheme.typography.body1.toSpanStyle()
                    .withUnderline(enabled = underline)
            ) {
                append(it)
            }
        }
    }

/**
 * Returns a copy with underline when enabled, which replaces any decoration the style already had;
 * otherwise returns the receiver unchanged.
 */
@Composable
private fun SpanStyle.withUnderline(enabled: Boolean): SpanStyle =
    if (enabled) copy(textDecoration = TextDecoration.Underline) else this

/*
 * Renders a restaurant's weekly opening hours as a Compose column. OpeningTimes turns each
 * DisplayDailyOpeningInfo entry into a localized weekday label and a DayOpeningInfo row, with
 * dividers between rows. Each row shows either a closed label or one line per open/close interval.
 * DayOpeningTimes styles the current day in bold primary colour and shows a shimmer placeholder
 * while the entry is loading. The weekdays string array must list names in the same order as the
 * Weekday enum ordinals.
 */
package ui.openingtimes

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.elevation.JetTheme
import app.hours.Weekday
import app.hygiene.analytics.R
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.renvalio.restaurantinfo.model.DisplayDailyOpeningInfo

@Composable
fun DayOpeningInfo(
    day: String,
    dayInfo: DisplayDailyOpeningInfo,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .wrapContentSize()
            .padding(vertical = 8.dp)
    ) {
        Text(
            text = day,
            color = JetTheme.colors.textPrimary,
            style = JetTheme.typography.body
        )
        // The weighted spacer takes all the free width, which pushes the times column to the far
        // end of the row.
        Spacer(Modifier.weight(1f))
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A closed day shows exactly one "closed" line, and its times list is not read.
            if (dayInfo.isClosed) {
                DayOpeningTimes(
                    dayInfo = dayInfo,
                    times = stringResource(id = R.string.opening_times_closed),
                    modifier = modifier
                )
            } else {
                // Each interval gets its own line, so a day with two intervals shows two stacked
                // lines. An open day with an empty times list shows no times at all.
                dayInfo.times.forEach {
                    DayOpeningTimes(
                        dayInfo = dayInfo,
                        times = stringResource(id = R.string.opening_times, it.open, it.close),
                        modifier = modifier
                    )
                }
            }
        }
    }
}

@Composable
fun DayOpeningTimes(
    dayInfo: DisplayDailyOpeningInfo,
    times: String,
    modifier: Modifier = Modifier
) {
    // Font and colour depend only on isCurrentDay, so every line of the current day is highlighted
    // the same way.
    val fontStyle = timeFontStyle(isCurrentDay = dayInfo.isCurrentDay)
    val fontColor = timeColor(isCurrentDay = dayInfo.isCurrentDay)
    // While isLoading is true, the placeholder draws over the laid-out text, so the shimmer takes
    // the size of the real times string.
    Text(
        text = times,
        modifier = modifier.placeholder(
            visible = dayInfo.isLoading,
            color = JetTheme.colors.placeholder,
            highlight = PlaceholderHighlight.shimmer()
        ),
        color = fontColor,
        style = fontStyle
    )
}

@Composable
fun OpeningTimes(dailyOpeningInfo: List<DisplayDailyOpeningInfo>) {
    val weekdays: Array<String> = stringArrayResource(id = R.array.weekdays)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 16.dp)
            .testTag("opening_times_layout"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Rows appear in list order. The label comes from mapping dayOfWeek through
        // Weekday.fromValue and using its ordinal to index weekdays.
        dailyOpeningInfo.forEachIndexed { index, displayDailyOpeningInfo ->
            DayOpeningInfo(
                weekdays[Weekday.fromValue(displayDailyOpeningInfo.dayOfWeek).ordinal],
                displayDailyOpeningInfo
            )
            // Dividers go only between entries, so three days give two dividers and an empty list
            // draws nothing.
            if (index != dailyOpeningInfo.lastIndex) {
                Divider(
                    color = JetTheme.colors.divider,
                    thickness = 1.dp
                )
            }
        }
    }
}

@Composable
fun timeColor(isCurrentDay: Boolean) = if (isCurrentDay) {
    JetTheme.colors.primary
} else {
    JetTheme.colors.textPrimary
}

@Composable
fun timeFontStyle(isCurrentDay: Boolean): TextStyle {
    // "tnum" selects tabular (fixed-width) digits so times line up
    return if (isCurrentDay) {
        JetTheme.typography.bodyBold
    } else {
        JetTheme.typography.body
    }.copy(fontFeatureSettings = "tnum")
}

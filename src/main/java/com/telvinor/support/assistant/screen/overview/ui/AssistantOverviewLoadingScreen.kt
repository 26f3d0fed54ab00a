/*
 * Draws a fixed, data-free stack of filled rectangles on white: two full bars, then four rows that
 * each pair a bar on the left with a 16dp square on the right. Every shape uses the same color
 * resource and sharp corners, and the function takes no parameters and reads no state, so it looks
 * the same on every call. Each of the four rows is its own ConstraintLayout, while the Column sets
 * the vertical order and the gaps.
 */
package com.telvinor.support.assistant.screen.overview.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.telvinor.support.R

@Composable
fun AssistantOverviewLoadingScreen() {
    // Background comes before padding in the chain, so the 16dp and 12dp padding area is painted
    // white too. The column only wraps its height: 12+24+16+16+(34+16)×4+12 adds up to 280dp.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Modifier.size is clamped to the incoming constraints, unlike requiredSize. On a
        // 320dp-wide screen the inner width is 320−32=288dp, so this 292dp bar is drawn 288dp
        // wide.
        Box(
            modifier = Modifier
                .size(width = 292.dp, height = 24.dp)
                .background(color = colorResource(id = R.color.very_light_pink_2), shape = RectangleShape)
        )

        // Gaps are set by explicit Spacers, because Arrangement.Top adds no spacing between
        // children.
        Spacer(Modifier.height(16.dp))

        Box(
            modifier = Modifier
                .size(width = 312.dp, height = 16.dp)
                .background(color = colorResource(id = R.color.very_light_pink_2), shape = RectangleShape)
        )

        // Rows are spaced 34dp apart, a wider gap than the 16dp between the two top bars.
        Spacer(Modifier.height(34.dp))

        // Fills the width so that end.linkTo(parent.end) pins the square to the right padding
        // edge. On a 360dp screen that leaves 328−177−16=135dp between the bar and the square.
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            // The references are scoped to this ConstraintLayout, so reusing the names in later
            // rows does not clash.
            val (firstBox, secondBox) = createRefs()

            Box(
                modifier = Modifier
                    .size(width = 177.dp, height = 16.dp)
                    .background(color = colorResource(id = R.color.very_light_pink_2), shape = RectangleShape)
                    .constrainAs(firstBox) {
                        // Both shapes link only to the top, so they are top-aligned; each is 16dp
                        // high, so the row is 16dp tall.
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }
            )

            // The square takes the same position in all four rows, and only the bar widths differ
            // from row to row.
            Box(
                modifier = Modifier
                    .size(16.dp)
                    .background(color = colorResource(id = R.color.very_light_pink_2), shape = RectangleShape)
                    .constrainAs(secondBox) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    }
            )
        }

        Spacer(Modifier.height(34.dp))

        // This row repeats the layout above with a 278dp bar.
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            val (firstBox, secondBox) = createRefs()

            Box(
                modifier = Modifier
                    .size(width = 278.dp, height = 16.dp)
                    .background(color = colorResource(id = R.color.very_light_pink_2), shape = RectangleShape)
                    .constrainAs(firstBox) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }
            )

            Box(
                modifier = Modifier
                    .size(16.dp)
                    .background(color = colorResource(id = R.color.very_light_pink_2), shape = RectangleShape)
                    .constrainAs(secondBox) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    }
            )
        }

        Spacer(Modifier.height(34.dp))

        // This row uses the widest bar, 281dp; on a 360dp screen 281+16=297dp fits inside the
        // 328dp row.
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            val (firstBox, secondBox) = createRefs()

            Box(
                modifier = Modifier
                    .size(width = 281.dp, height = 16.dp)
                    .background(color = colorResource(id = R.color.very_light_pink_2), shape = RectangleShape)
                    .constrainAs(firstBox) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }
            )

            Box(
                modifier = Modifier
                    .size(16.dp)
                    .background(color = colorResource(id = R.color.very_light_pink_2), shape = RectangleShape)
                    .constrainAs(secondBox) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    }
            )
        }

        Spacer(Modifier.height(34.dp))

        // The last row has the shortest bar, 138dp, and the column's 12dp bottom padding follows
        // it.
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            val (firstBox, secondBox) = createRefs()

            Box(
                modifier = Modifier
                    .size(width = 138.dp, height = 16.dp)
                    .background(color = colorResource(id = R.color.very_light_pink_2), shape = RectangleShape)
                    .constrainAs(firstBox) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }
            )

            Box(
                modifier = Modifier
                    .size(16.dp)
                    .background(color = colorResource(id = R.color.very_light_pink_2), shape = RectangleShape)
                    .constrainAs(secondBox) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    }
            )
        }
    }
}

/**
 * Renders the composable in the IDE preview with no arguments, since it takes none; being private,
 * it cannot be called from other files.
 */
@Preview
@Composable
private fun Preview() {
    AssistantOverviewLoadingScreen()
}

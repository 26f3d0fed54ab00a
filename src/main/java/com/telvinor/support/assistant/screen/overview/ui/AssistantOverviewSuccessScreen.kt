package com.telvinor.support.assistant.screen.overview.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telvinor.android.ui.compose.font.takeawaySans
import com.telvinor.support.R
import com.telvinor.support.assistant.screen.overview.model.AssistantOverviewUiModel

/**
 * The loaded overview: its title and description, then one row per item, which runs the item's
 * action when tapped.
 */
@Composable
fun AssistantOverviewSuccessScreen(model: AssistantOverviewUiModel.Success) {
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = Color.White)
            .padding(start = 16.dp, end = 16.dp, bottom = 12.dp),
    ) {
        item {
            Text(
                text = model.title,
                style = TextStyle(
                    color = colorResource(id = R.color.spruce),
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = takeawaySans,
                    lineHeight = 30.sp,
                )
            )
            Text(
                text = model.description,
                modifier = Modifier.padding(vertical = 12.dp),
                style = TextStyle(
                    color = colorResource(id = R.color.spruce),
                    fontSize = 14.sp,
                    fontFamily = takeawaySans,
                    lineHeight = 22.sp,
                )
            )
        }
        items(model.items) { item ->
            Text(
                text = item.title,
                modifier = Modifier
                    .fillParentMaxWidth()
                    .clickable(onClick = item.action)
                    .padding(vertical = 12.dp),
                style = TextStyle(
                    color = colorResource(id = R.color.spruce),
                    fontSize = 16.sp,
                    fontFamily = takeawaySans,
                )
            )
            Divider()
        }
    }
}

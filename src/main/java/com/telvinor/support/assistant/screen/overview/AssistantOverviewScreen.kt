/*
 * Shows the assistant overview inside a scaffold. The top bar holds a close icon that calls the
 * view model's close(). The body is chosen from the view model's uiModel LiveData, and each new
 * value recomposes the body with the Loading, Success or Error screen that matches it.
 */
package com.telvinor.support.assistant.screen.overview

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.telvinor.support.R
import com.telvinor.support.assistant.screen.overview.model.AssistantOverviewUiModel
import com.telvinor.support.assistant.screen.overview.ui.AssistantOverviewErrorScreen
import com.telvinor.support.assistant.screen.overview.ui.AssistantOverviewLoadingScreen
import com.telvinor.support.assistant.screen.overview.ui.AssistantOverviewSuccessScreen

@Composable
fun AssistantOverviewScreen(
    viewModel: AssistantOverviewViewModel,
) {
    Scaffold(
        topBar = {
            TopAppBar(
                contentColor = colorResource(R.color.spruce),
                elevation = 0.dp
            ) {
                // Modifiers apply from outside in, so the 48dp size and the click area cover the
                // whole box, while the padding after clickable shrinks only the drawn glyph. The
                // tap target stays 48dp. With a null contentDescription, screen readers get no
                // label for this control.
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_close),
                    contentDescription = null,
                    modifier = Modifier
                        .size(48.dp)
                        .clickable(
                            onClick = { viewModel.close() },
                        )
                        .padding(8.dp),
                    tint = colorResource(id = R.color.spruce)
                )
            }
        },
    ) { contentPadding ->
        val uiModel = viewModel.uiModel.observeAsState().value
        // observeAsState is given no initial value, so it yields null until the LiveData emits,
        // and null falls into the else branch. That leaves the body blank until the first state
        // arrives.
        when (uiModel) {
            is AssistantOverviewUiModel.Loading -> AssistantOverviewLoadingScreen()
            is AssistantOverviewUiModel.Success -> AssistantOverviewSuccessScreen(uiModel)
            is AssistantOverviewUiModel.Error -> AssistantOverviewErrorScreen(uiModel)
            else -> {}
        }
    }
}

/**
 * The preview renders the loading screen directly because it needs no view model or data.
 */
@Preview
@Composable
fun AssistantOverviewScreenPreview() = AssistantOverviewLoadingScreen()

/*
 * Shows a bottom sheet whenever the latest restaurants result carries a modal, fills the layout
 * from that modal's fields, and sends dismiss and both button clicks to the listener with the
 * modal's card id.
 */
package app.galrotra.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import feed.card.events.CardClickListener
import serp.viewmodel.SerpViewModel

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BrazeModalBottomSheet(
    viewModel: SerpViewModel,
    inputProcessor: CardClickListener,
) {
    // observeAsState recomposes on each new result, and the value is null until the LiveData has
    // emitted one.
    val result = viewModel.restaurantsResultLiveData.observeAsState().value
    val modal = result?.data?.brazeModalToShow
    // If a later result has no modal, the sheet leaves composition with no dismiss callback.
    if (modal != null) {
        ModalBottomSheet(
            onDismissRequest = { inputProcessor.dismissCard(modal.cardId) },
            dragHandle = {},
            content = {
                BrazeModalBottomSheetLayout(
                    title = modal.title,
                    subtitle = modal.message,
                    imageUrl = modal.imageUri,
                    primaryButtonText = modal.linkText,
                    secondaryButtonText = modal.secondaryLinkText,
                    onPrimaryClick = { inputProcessor.onPrimaryCtaClick(modal.cardId, modal.link) },
                    onSecondaryClick = { inputProcessor.onSecondaryCtaClick(modal.cardId, modal.secondaryLink) },
                )
            },
        )
    }
}

package orderdetails.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.elevation.JetTheme
import app.order.ui.ReviewFormUiModel
import app.res3.StringResources
import jet.ui.compose.JetRatingBar
import jet.ui.compose.PrimaryButton
import jet.ui.compose.RatingStepMode
import ui.compose.dropdown.ComponentSize

/**
 * The order review form: food quality and delivery (or collection) ratings in whole stars, then comments. Each change
 * goes to the model's onFormValueChanged; submit runs onSubmitAction, which sends only when both ratings are set.
 */
@Composable
fun OrderReviewFormContent(uiModel: ReviewFormUiModel, isErrorVisible: Boolean) {
    val form = remember(uiModel) { mutableStateOf(uiModel) }
    Column(
        modifier = Modifier.background(JetTheme.colors.backgroundDefault).padding(JetTheme.spacings.large.size),
        verticalArrangement = Arrangement.spacedBy(JetTheme.spacings.small.size),
    ) {
        Text(stringResource(StringResources.orders_review_order_title), style = JetTheme.typography.heading)
        Text(stringResource(StringResources.orders_review_order_quality_title))
        JetRatingBar(uiModel.qualityRating, Modifier.height(32.dp), readOnly = false, stepMode = RatingStepMode.ONE, onValueChange = StartValueUpdater(form))
        Text(stringResource(uiModel.experienceRatingTitle))
        JetRatingBar(uiModel.experienceRating, Modifier.height(32.dp), readOnly = false, stepMode = RatingStepMode.ONE, onValueChange = EndValueUpdater(form))
        TextField(
            value = uiModel.comments,
            onValueChange = { if (it.length <= uiModel.formInputLimit) TextUpdater(form)(it) },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(StringResources.orders_review_order_comments_label)) },
        )
        if (isErrorVisible) Text(stringResource(StringResources.orders_review_order_submit_review_error))
        PrimaryButton(
            onClick = uiModel.onSubmitAction,
            size = ComponentSize.SMALL,
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(StringResources.orders_review_order_submit),
            enabled = uiModel.qualityRating != 0f && uiModel.experienceRating != 0f && !uiModel.isInProgress,
            showLoadingProgressIndicator = uiModel.isInProgress,
        )
    }
}

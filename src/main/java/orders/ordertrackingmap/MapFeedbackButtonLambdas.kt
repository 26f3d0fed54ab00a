/*
 * Holds two ready-made composable lambdas for map feedback buttons. Each lambda is built once in a
 * private nested object and exposed as a val, so callers receive the same instance every time. The
 * first lambda draws a tinted report-issue icon, and the second renders VariationItemView with a
 * feedback button model.
 */
package orders.ordertrackingmap

import android.content.Context
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.elevation.AppTheme
import app.res2.DrawableIds
import app.res3.StringResources
import app.order.ui.OrderTrackingState
import androidx.compose.foundation.layout.size

internal object MapFeedbackButtonLambdas {

    val feedbackButtonLambda1: @Composable () -> Unit = ReportIssueLambda.instance
    val feedbackButtonLambda2: @Composable () -> Unit = FeedbackButtonLambda.instance

    private object ReportIssueLambda {
        val instance: @Composable () -> Unit = { drawReportIssueButton() }

        @Composable
        private fun drawReportIssueButton() {
            // The icon is fixed at 24dp and carries a localized content description for
            // accessibility services.
            Icon(
                painter = painterResource(id = DrawableIds.ic_pie_alert_info_alert_triangle),
                contentDescription = stringResource(id = StringResources.orders_report_issue_with_map),
                modifier = Modifier.size(24.dp),
                tint = AppTheme.colors.mapFeedbackIcon,
            )
        }
    }

    private object FeedbackButtonLambda {
        val instance: @Composable () -> Unit = { drawFeedbackButton() }

        @Composable
        private fun drawFeedbackButton() {
            // The model enables pickup and carries an action that takes a Context, ignores it and
            // does nothing.
            VariationItemView(
                uiModel = OrderTrackingState.OrderTrackingMapUiModel.FeedbackButtonUiModel(
                    isPickupEnabled = true,
                    action = EmptyContextAction.instance,
                ),
            )
        }

        private object EmptyContextAction {
            val instance: (Context) -> Unit = { ignoreContext(it) }

            private fun ignoreContext(@Suppress("UNUSED_PARAMETER") context: Context) {
                // no-op
            }
        }
    }
}

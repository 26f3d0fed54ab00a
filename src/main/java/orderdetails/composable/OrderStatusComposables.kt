/*
 * Holds composable lambdas that delegate to nested objects. backButtonLambda draws a tinted
 * left-arrow icon with a localised content description. The private contentLambda renders
 * OrderStatusComponent with the first preview value, and its back-click handler does nothing.
 */
package orderdetails.composable

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import app.elevation.JetTheme
import app.order.preview.OrderStatusPreviewProvider
import app.res2.DrawableIds
import app.res3.StringResources
import ui.compose.Icon

object OrderStatusComposables {
    private val contentLambda: @Composable () -> Unit = { OrderStatusContentLambda.renderContent() }
    val backButtonLambda: @Composable () -> Unit = { OrderStatusBackButtonLambda.renderBackButton() }

    object OrderStatusBackButtonLambda {
        @Composable
        fun renderBackButton() {
            // Unlike the decorative icons, this one has a content description, so accessibility
            // services announce it as the back control.
            ui.compose.Icon(
                imageVector = ImageVector.vectorResource(id = DrawableIds.ic_pie_arrow_arrow_left),
                contentDescription = stringResource(StringResources.orders_details_back_button_content_description),
                modifier = Modifier.size(24.dp),
                tint = JetTheme.colors.iconTint
            )
        }
    }

    object OrderStatusContentLambda {
        @Composable
        fun renderContent() {
            // Calling first() throws if the preview provider yields no values.
            OrderStatusComponent(
                OrderStatusPreviewProvider().values.first(),
                onBackClick = { OrderStatusContentActionLambda.renderContentAction() }
            )
        }

        object OrderStatusContentActionLambda {
            fun renderContentAction() {
                // No-op
            }
        }
    }
}

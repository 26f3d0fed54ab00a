/*
 * Embeds a classic Android card view for a post-order offer below a thick divider in a Compose
 * column. The view is created once by a shared factory. ZalsaTixBinder fills it each time the
 * AndroidView update block runs, receiving the host activity and the order-details route name.
 */
package orderdetails.composable

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.analytics2.RouteRegistry
import app.elevation.JetTheme
import app.zalsatix.ZalsaTixBinder
import app.zalsatix.PostOrderContentCardView
import resources.R

@Composable
fun PostOrderOfferComponent(
    postOrderContent: ZalsaTixBinder,
    getActivity: () -> AppCompatActivity,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The divider colour is composited over the background so the result is opaque. Its
        // thickness reuses the small spacing size rather than a hairline.
        Divider(
            color = JetTheme.colors.divider.compositeOver(JetTheme.colors.background),
            thickness = JetTheme.spacings.small.size
        )
        // The factory builds the view once. The update block runs after creation and again on
        // recomposition, so bindView and getActivity can be called more than once for the same
        // view.
        AndroidView(
            factory = PostOrderOfferViewFactory,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = JetTheme.spacings.extraLarge.size,
                    top = 0.dp,
                    end = JetTheme.spacings.extraLarge.size,
                    bottom = JetTheme.spacings.extraLarge.size
                )
                .clip(JetTheme.shapes.card),
            update = { view ->
                postOrderContent.bindView(
                    activity = getActivity(),
                    view = view,
                    screenName = RouteRegistry.orderDetails
                )
            }
        )
    }
}


/**
 * The factory is a singleton object, so the same function instance is passed to AndroidView on
 * every recomposition.
 */
private object PostOrderOfferViewFactory : Function1<Context, PostOrderContentCardView> {
    override fun invoke(context: Context): PostOrderContentCardView {
        return PostOrderContentCardView(context, null).apply {
            // Each created card gets the same fixed resource id, R.id.order_promotion_card.
            id = R.id.order_promotion_card
        }
    }
}

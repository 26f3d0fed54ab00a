/*
 * Lists the recovery actions offered for order errors, each linked through LabelSpec to the string
 * resource used as its label.
 */
package orders.recovery

import app.label.LabelSpec
import app.res3.StringResources
import app.orders.strings.OrderStatusStrings

enum class OrderRecoveryAction (private val labelId: Int): LabelSpec {
    OK(StringResources.orders_OK),
    RETRY(StringResources.orders_error_retry_button),
    FIND_RESTAURANTS(OrderStatusStrings.orders_error_find_restaurants_button);

    override fun getLabelId(): Int = labelId
}

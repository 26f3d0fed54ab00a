/*
 * Rebuilds the order review form model each time the form changes. It keeps the values the user
 * entered, chooses the rating title by delivery or collection, and enables timing selectors by
 * review type. It also reads the comment input limit from a flag. The caller passes the latest
 * model back in with the trigger that caused the update.
 */
package app.orders.status

import javax.inject.Inject
import app.checkout.model.Order
import app.checkout.model.ReviewInfo
import app.flags.orders.OrdersReviewInputLimitFlag
import app.order.ui.ReviewFormTrigger
import app.order.ui.ReviewFormUiModel
import app.res3.StringResources

class ReviewOrderFormMapper @Inject constructor(
    private val ordersReviewInputLimitFeature: OrdersReviewInputLimitFlag,
) {

    /**
     * Collection orders get no selector tags at all. For delivery, MARKETPLACE_WITH_ETA enables
     * one tag and DEFAULT enables two, while any other review type leaves the map empty, so no
     * timing selector is shown.
     */
    private fun buildSelectorTags(order: Order): Map<String, Boolean> {
        if (!order.information.isForDelivery) {
            return emptyMap()
        }
        return mutableMapOf<String, Boolean>().apply {
            when (order.reviewInfo.type) {
                ReviewInfo.ReviewType.MARKETPLACE_WITH_ETA -> {
                    put("marketplace_time_range_selector_tag", true)
                }

                ReviewInfo.ReviewType.DEFAULT -> {
                    put("delivery_timing_selector_tag", true)
                    put("default_time_range_selector_tag", true)
                }

                else -> Unit
            }
        }
    }

    private fun getTitleResId(isForDelivery: Boolean): Int {
        return if (isForDelivery) {
            StringResources.orders_review_order_delivery_time
        } else {
            StringResources.orders_review_order_collection_experience_title
        }
    }

    // Negative configured values fall back to the default limit of 500
    private fun getInputLimit(): Int {
        // A flag value of 0 passes the check and becomes the limit, while -1 or a missing value
        // gives 500.
        return ordersReviewInputLimitFeature.getInt("orders_review_input_limit")
            ?.takeIf { it > -1 }
            ?: 500
    }

    fun buildUiModel(
        updateType: ReviewFormTrigger,
        order: Order,
        updatedUiModel: ReviewFormUiModel,
        isInProgress: Boolean,
        onFormValueChanged: (ReviewFormUiModel) -> Unit,
        onSubmitAction: () -> Unit,
    ): ReviewFormUiModel {
        return ReviewFormUiModel(
            qualityRating = updatedUiModel.qualityRating,
            experienceRating = updatedUiModel.experienceRating,
            experienceRatingTitle = getTitleResId(
                isForDelivery = order.information.isForDelivery,
            ),
            comments = updatedUiModel.comments,
            orderDeliveryTiming = updatedUiModel.orderDeliveryTiming,
            defaultDeliveryTime = updatedUiModel.defaultDeliveryTime,
            marketplaceDeliveryTime = updatedUiModel.marketplaceDeliveryTime,
            enabledFields = buildSelectorTags(order),
            isInProgress = when (updateType) {
                ReviewFormTrigger.IN_PROGRESS_STATE -> {
                    isInProgress
                }

                else -> {
                    updatedUiModel.isInProgress
                }
            },
            formInputLimit = getInputLimit(),
            onFormValueChanged = onFormValueChanged,
            onSubmitAction = onSubmitAction,
        )
    }
}

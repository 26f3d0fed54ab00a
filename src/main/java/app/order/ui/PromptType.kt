/*
 * Enumerates the prompts that can be shown, with Nothing meaning none.
 */
package app.order.ui

enum class PromptType {
    Nothing,
    OrderReviewForm,
    FindOutMore,
    DeliveryCode,
    BrandSignup,
    ActionBottomSheet,
    InAppReview,
}

/*
 * Maps checkout UI components to their string component names.
 */
package checkout.tracking

enum class CheckoutComponent(val componentName: String) {
    PERSONAL_DETAILS_COMPONENT("personalDetails"),
    ORDER_SUBMIT_COMPONENT("orderSubmit")
}

/*
 * Maps the tip selection and payment restriction components to their string names.
 */
package checkout.tracking

enum class TipSelectComponent(val componentName: String) {
    TIP_SELECT_CUSTOM("tipYourCourierCustom"),
    TIP_SELECT_DEFAULT("tipYourCourierDefault"),
    TIP_PAYMENT_RESTRICT_BANNER("paymentRestrictionBanner")
}

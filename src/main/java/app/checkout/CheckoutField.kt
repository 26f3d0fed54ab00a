/*
 * Lists checkout form fields, each paired with a fixed string key.
 */
package app.checkout

/**
 * fieldName mixes snake_case and camelCase, as in marketingOptIn, so keys must stay exactly as
 * written.
 */
enum class CheckoutField(val fieldName: String) {
    FIRST_NAME("firstname"),
    LAST_NAME("lastname"),
    PHONE("phone"),
    TABLE("table"),
    ADDRESS("address"),
    FULFILMENT_TIME("fulfilment_time"),
    NOTE("note"),
    NOTE_COURIER("note_courier"),
    NOTE_KITCHEN("note_kitchen"),
    MARKETING_OPT_IN("marketingOptIn"),
    JET_PAY_REFERENCE("jet_pay_reference"),
    VOUCHER("voucher"),
    TIPPING("tipping");
}

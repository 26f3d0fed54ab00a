/*
 * Lists action statuses, each paired with its lowercase string code.
 */
package app.payment

enum class ActionStatus(val code: String) {
    AWAITING_ACTION("awaitingaction"),
    REJECTED("rejected"),
    FAILED("failed"),
    ACCEPTED("accepted")
}

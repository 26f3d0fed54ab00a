/*
 * Lists the push targets, each paired with its lowercase string value.
 */
package app.notification

enum class PushTarget(
    val value: String,
) {
    ORDER("order"),

    REVIEW("review"),

    RESTAURANT("restaurant"),

    ACCOUNT("account"),

    UNKNOWN("unknown"),
    ;

    /**
     * An empty companion lets extension functions be declared on PushTarget.Companion.
     */
    companion object
}

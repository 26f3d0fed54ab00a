/*
 * Gson model of the transactional notification toggles. Each is a private boolean read from the
 * key of the same name: orderOutcome, onItsWay, anotherReason and rateYourMeal. Its toString
 * prints all four.
 */
package notificationpreferences

import com.google.gson.annotations.SerializedName

data class Notification(
    @SerializedName("orderOutcome") private val orderOutcome: Boolean,
    @SerializedName("onItsWay") private val onItsWay: Boolean,
    @SerializedName("anotherReason") private val anotherReason: Boolean,
    @SerializedName("rateYourMeal") private val rateYourMeal: Boolean
) {
    override fun toString(): String {
        return "Notification(orderOutcome=$orderOutcome, onItsWay=$onItsWay, anotherReason=$anotherReason, rateYourMeal=$rateYourMeal)"
    }
}

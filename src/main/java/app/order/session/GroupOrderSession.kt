package app.order.session

/**
 * What the deep link screen submits when a link asks for a signed-in session: [required] is true
 * once the user is signed in, false when the sign-in was declined.
 */
data class GroupOrderSession(val required: Boolean) {
    fun isReady(): Boolean = required
}

/** A session not (yet) submitted is not active. */
val GroupOrderSession?.isActive: Boolean get() = this?.isReady() == true

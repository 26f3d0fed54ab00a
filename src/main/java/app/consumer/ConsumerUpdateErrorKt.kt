/*
 * Sorts an update error by its status code into 403, 409 or 400.
 */
package app.consumer

val ConsumerUpdateError.isForbidden: Boolean
    get() = status == 403

val ConsumerUpdateError.isConflict: Boolean
    get() = status == 409

val ConsumerUpdateError.isBadRequest: Boolean
    get() = status == 400

/*
 * Runs a block and returns its value as Right, or a thrown Exception as Left; Errors are not
 * caught.
 */
package kq

import arrow.core.Either
import arrow.core.left
import arrow.core.right

fun <T> runCatching(block: () -> T): Either<Throwable, T> {
    return try {
        block().right()
    } catch (e: Exception) {
        e.left()
    }
}

/*
 * A job that callers complete either with Unit or with an exception.
 */
package vy0

interface Completable : ParentJob {
    fun completeWithUnit(): Boolean
    fun completeExceptionally(exception: Throwable): Boolean
}

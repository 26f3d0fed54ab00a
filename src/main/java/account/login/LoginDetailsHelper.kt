/*
 * Treats a null LoginDetails as not authenticated, so callers need no null check.
 */
package account.login

fun LoginDetails?.isAuthenticated(): Boolean {
    return if (this == null) false else this.authenticated
}

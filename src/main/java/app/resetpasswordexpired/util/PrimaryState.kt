/*
 * A ResetPasswordState counts as primary only when its stateCode() is 1.
 */
package app.resetpasswordexpired.util

fun ResetPasswordState.isPrimary(): Boolean = this.stateCode() == 1

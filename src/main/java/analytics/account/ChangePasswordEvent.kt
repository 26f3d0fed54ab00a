/*
 * Sealed parent of the objects that ChangePasswordTracker.track turns into tracking calls.
 */
package analytics.account

sealed class ChangePasswordEvent

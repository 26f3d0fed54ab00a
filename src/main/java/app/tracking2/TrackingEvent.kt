/*
 * Closed set of migration-dialog interactions that PromptOtherTenantTracker maps to event labels.
 */
package app.tracking2

sealed class TrackingEvent {

    object View2 : TrackingEvent()
    object Close : TrackingEvent()
    object Click : TrackingEvent()
}

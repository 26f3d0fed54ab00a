/*
 * Turns each migration event into a form-framework log call under one page name: acknowledgement
 * becomes a form submit and screen view becomes a form view.
 */
package brirenix.migration

import app.vouchers.factories.FormComponentEventLogger

class FormFrameworkTracker(
    private val formFrameworkEventTracker: FormComponentEventLogger,
) {

    fun trackEvent(event: MigrationEvent) {
        when (event) {
            is MigrationEvent.Acknowledge -> formFrameworkEventTracker.trackFormSubmit("migrationWelcomePage")
            is MigrationEvent.ScreenView -> formFrameworkEventTracker.trackFormView("migrationWelcomePage")
        }
    }

}

/*
 * Lists the buttons a location error can offer, each tied to the string resource that LabelSpec
 * exposes as its label.
 */
package location2

import app.label.LabelSpec
import resources.StringRes

enum class LocationErrorAction(private val actionTextRes: Int) : LabelSpec {
    SETTINGS(StringRes.error_settings_action),
    CANCEL(StringRes.error_cancel_action),
    RETRY(StringRes.error_retry_action),
    ALLOW_PRECISE_LOCATION(StringRes.error_update_permissions_action),
    OK(StringRes.location_ok);

    override fun getLabelId(): Int = actionTextRes
}

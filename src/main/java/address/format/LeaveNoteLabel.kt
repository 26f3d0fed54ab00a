/*
 * Chooses a string resource id per country for the leave-note label through CountryConfig. at and
 * de get the _compose_v2 id, and au, es, ie, it and uk get the plain _compose id. de()'s v2 id is
 * the default passed for the other eight countries.
 */
package address.format

import javax.inject.Inject
import config.CountryCode
import config.CountryConfig
import app.resources7.StringIds

class LeaveNoteLabel @Inject constructor(
    countryCode: CountryCode
) : CountryConfig<Int>(countryCode) {
    /**
     * This table has the same shape as LeaveNoteKitchenLabel, which swaps this plain id for the
     * _kitchen_compose one.
     */
    override fun au(): Int = StringIds.customer_details_form_label_leave_note_compose
    override fun at(): Int = StringIds.customer_details_form_label_leave_note_compose_v2
    override fun de(): Int = StringIds.customer_details_form_label_leave_note_compose_v2
    override fun es(): Int = StringIds.customer_details_form_label_leave_note_compose
    override fun ie(): Int = StringIds.customer_details_form_label_leave_note_compose
    override fun it(): Int = StringIds.customer_details_form_label_leave_note_compose
    override fun uk(): Int = StringIds.customer_details_form_label_leave_note_compose

    // Remaining countries fall back to the German value
    override fun be(): Int = beOrDefault(de())
    override fun ca(): Int = caOrDefault(de())
    override fun ch(): Int = chOrDefault(de())
    override fun dk(): Int = dkOrDefault(de())
    override fun fr(): Int = frOrDefault(de())
    override fun nl(): Int = nlOrDefault(de())
    override fun no(): Int = noOrDefault(de())
    override fun nz(): Int = nzOrDefault(de())
}

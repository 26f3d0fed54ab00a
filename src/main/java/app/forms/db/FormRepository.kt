package app.forms.db

import requests.DataRequest

/**
 * Repository layer for forms
 * Use this with an [SqliteFormRepository]
 */
interface FormRepository {

    /**
     * Replaces any form already stored under the same id.
     */
    fun insertForm(formId: String, formStructure: String): DataRequest<Int>

    /**
     * Yields an empty string when no form exists for the id.
     */
    fun get(formId: String): DataRequest<String>
}

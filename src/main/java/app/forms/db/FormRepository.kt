package app.forms.db

import kotlinx.coroutines.flow.Flow

/**
 * Repository layer for forms
 * Use this with an [SqliteFormRepository]
 */
interface FormRepository {

    /**
     * Replaces any form already stored under the same id.
     */
    fun insertForm(formId: String, formStructure: String): Flow<Int>

    /**
     * Yields an empty string when no form exists for the id.
     */
    fun get(formId: String): Flow<String>
}

/*
 * Supplies one FieldsValidator per AuthUiComponent. It is built from the Application's Resources
 * and the FieldsValidationsConfig bound elsewhere in the graph.
 */
package app.authorization.di

import android.app.Application
import app.forms.FieldsValidationsConfig
import validation.FieldsValidator

@dagger.Module
object ValidationModule {

    @dagger.Provides
    @AuthUiScope
    fun createFieldsValidator(application: Application,
                              fieldsValidationsConfig: FieldsValidationsConfig
    ): FieldsValidator {
        return FieldsValidator(
                application.resources,
                fieldsValidationsConfig
        )
    }
}

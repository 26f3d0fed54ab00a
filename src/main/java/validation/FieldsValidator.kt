package validation

import android.content.res.Resources
import app.forms.FieldsValidationsConfig

/**
 * Validates the account forms' fields by the country's rules ([FieldsValidationsConfig]), with
 * messages from [resources]. The rules are read where the forms check their fields.
 */
class FieldsValidator(
    val resources: Resources,
    val fieldsValidationsConfig: FieldsValidationsConfig,
)

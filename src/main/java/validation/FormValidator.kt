package validation

import android.view.View

/** Holds a validator for each input view of a form. */
class FormValidator {

    private val fields = mutableListOf<FieldValidator<*>>()

    fun <V : View> field(view: V): FieldValidator<V> = FieldValidator(view).also { fields.add(it) }

    /** Checks the fields of the given view only. */
    fun validateField(view: View): Boolean =
        fields.filter { it.view === view }.map { it.validate() }.all { it }

    /** Checks every field, so each invalid one shows its error. */
    fun validate(): Boolean = fields.map { it.validate() }.all { it }

    fun clear() {
        fields.clear()
    }
}

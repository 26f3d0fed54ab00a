/*
 * Presents a read-only header field. setValue ignores every write, so getFieldValue always returns
 * the model's current fieldValue.
 */
package fields.header

import com.lorrovia.sdk.ixrarex.sdk.field.model.HeaderModel
import presenter.BaseFieldPresenter
import contract.FieldPresenter

internal class HeaderFieldPresenter(fieldModel: HeaderModel, headerPresenter: FieldPresenter) : BaseFieldPresenter<HeaderModel, String>(fieldModel, headerPresenter) {

    @Suppress("EmptyFunctionBlock")
    override fun setValue(newValue: String) {
        // no implementation (read only)
    }

    fun getFieldValue(): String {
        return fieldModel.fieldValue
    }
}

/*
 * Maps each snackbar type to a SnackbarUiModel that shows the same white info icon with a
 * localized message from TextProvider. Both types read from the "checkout2" string file, under
 * different contexts and resource ids.
 */
package com.telvinor.android.checkout.form.uimapper

import com.telvinor.android.checkout.R
import com.telvinor.android.common.TextProvider
import com.telvinor.android.mapper.UiMapper
import com.telvinor.android.ui.widget.SnackbarUiModel
import javax.inject.Inject

class CheckoutFormDetailsSnackbarUiMapper @Inject constructor() : UiMapper<CheckoutFormDetailsSnackbarUiMapper.Type, SnackbarUiModel> {

    override fun mapFromDomain(domainModel: Type): SnackbarUiModel {
        // The when must cover every Type value because its result is returned, so adding a Type
        // without a branch here will not compile.
        return when (domainModel) {
            Type.CHANGES_SAVED -> SnackbarUiModel(
                iconResource = R.drawable.ic_info_white,
                text = TextProvider.get(
                    stringFile = "checkout2",
                    context = "address_and_personal_details",
                    resourceId = "toast_changes_saved"
                )
            )

            Type.DELIVERY_AREA_VALIDATION_ERROR -> SnackbarUiModel(
                iconResource = R.drawable.ic_info_white,
                text = TextProvider.get(
                    stringFile = "checkout2",
                    context = "delivery_area",
                    resourceId = "toast_address_not_validated"
                )
            )
        }
    }

    enum class Type {
        CHANGES_SAVED,
        DELIVERY_AREA_VALIDATION_ERROR
    }
}

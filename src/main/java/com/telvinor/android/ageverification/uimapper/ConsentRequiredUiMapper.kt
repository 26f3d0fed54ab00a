/*
 * Builds the age-consent dialog model from localized texts in the menu/age_verification group. It
 * puts the basket's age limit into the guidance text and passes the restriction details through
 * unchanged.
 */
package com.telvinor.android.ageverification.uimapper

import com.telvinor.android.ageverification.uimodel.AgeVerificationDetailsUiModel
import com.telvinor.android.ageverification.uimodel.ConsentRequiredUiModel
import com.telvinor.android.common.TextProvider

import javax.inject.Inject

class ConsentRequiredUiMapper @Inject constructor() {

    /**
     * The description is the body, a blank line, then the guidance. Only the guidance text is
     * searched for {max_age_restriction_in_basket}, which becomes the age plus a plus sign, so age
     * 18 gives "18+".
     */
    fun mapToUiModel(age:Int, details: AgeVerificationDetailsUiModel): ConsentRequiredUiModel {

        return ConsentRequiredUiModel(
            title = TextProvider.get("menu", "age_verification", "consent_header"),
            description = TextProvider.get("menu", "age_verification", "consent_body") + "\n\n" +
                TextProvider.get("menu", "age_verification", "consent_body_guidance")
                    .replace("{max_age_restriction_in_basket}", "$age+"),
            cancelButtonText = TextProvider.get("menu", "age_verification", "consent_no_cta"),
            confirmButtonText = TextProvider.get("menu", "age_verification", "consent_yes_cta"),
            details = details
        )
    }
}

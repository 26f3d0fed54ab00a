/*
 * Turns the loyalty banner modal domain model into a LoyaltyModalUiModel. It picks the text for
 * the given language and converts color, style and icon strings into Android values. A null domain
 * model gives null; otherwise every field is built from the model, and the two callbacks are
 * passed through unchanged.
 */
package com.telvinor.android.loyalty.presentation

import android.content.Context
import android.graphics.Color
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.loyalty.model.LoyaltyBannerModalDomainModel
import com.telvinor.android.domain.loyalty.model.LoyaltyBannerTranslationTextDomainModel
import javax.inject.Inject

class LoyaltyModalUiMapper @Inject constructor(private val context: Context) {

    fun mapToUiModel(
        domainModel: LoyaltyBannerModalDomainModel?,
        language: Language,
        closeModal: () -> Unit,
        openLoyaltyShop: () -> Unit
    ): LoyaltyModalUiModel? {
        return domainModel?.let {
            // In the body lambda the inner it shadows the modal. Each body entry is translated and
            // the entries are joined with a blank line, so two entries "A" and "B" give "A\n\nB".
            // Color and style come only from the first entry, so an empty body makes first() throw
            // NoSuchElementException.
            LoyaltyModalUiModel(
                title = LoyaltyModalUiModel.LabelStyleUiModel(
                    getTranslationFor(it.title.text, language),
                    getColorResource(it.title.color),
                    getStyle(it.title.style)
                ),
                body = LoyaltyModalUiModel.LabelStyleUiModel(
                    it.body.joinToString(separator = "\n\n") { getTranslationFor(it.text, language) },
                    getColorResource(it.body.first().color),
                    getStyle(it.body.first().style),
                ),
                buttonLabel = LoyaltyModalUiModel.LabelStyleUiModel(
                    getTranslationFor(it.button.text, language),
                    getColorResource(it.button.color),
                    getStyle(it.button.style)
                ),
                icon = getDrawableResource(it.icon.value),
                iconTint = getColorResource(it.icon.tint),
                close = closeModal,
                openLoyaltyShop = openLoyaltyShop
            )
        }
    }

    private fun getTranslationFor(
        text: List<LoyaltyBannerTranslationTextDomainModel>,
        language: Language
    ): String =
        text.firstOrNull {
            // Compares the language's iso with each translation and uses the first match. If
            // nothing matches, the result is an empty string.
            it.language == language.iso
        }?.text ?: ""

    /**
     * parseColor accepts strings such as "#RRGGBB" and throws IllegalArgumentException for
     * unrecognised values.
     */
    private fun getColorResource(value: String) = Color.parseColor(value)

    private fun getStyle(style: String) =
        LoyaltyModalUiModel.TextStyleUiEnum.values().firstOrNull {
            // Matching is exact and case-sensitive, so "Bold" does not match BOLD, and an unknown
            // style gives null.
            it.type == style
        }

    /**
     * getIdentifier returns 0 when no drawable with that name exists in the app package.
     */
    private fun getDrawableResource(name: String) =
        context.resources.getIdentifier(name, "drawable", context.packageName)

}

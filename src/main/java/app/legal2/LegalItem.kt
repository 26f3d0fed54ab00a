/*
 * Defines the fixed set of entries a legal menu can show, each pairing a drawable and a string
 * resource with a click callback supplied by whoever builds the list. Being sealed, a `when` over
 * item kinds can be exhaustive. Each subclass only fixes its two resource ids and passes the
 * callback through, so all behaviour lives in the lambda.
 */
package app.legal2

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.res2.DrawableIds
import app.resources.LegalStrings

/**
 * Both resource ids are set per subclass at construction; onClick is stored as given and never
 * invoked here.
 */
internal sealed class LegalItem(
    @DrawableRes val iconResource: Int,
    @StringRes val titleResource: Int,
    val onClick: () -> Unit
) {
    class OmnibusLegalItem(
        onClick: () -> Unit
    ) : LegalItem(
        DrawableIds.ic_pie_misc_law_large,
        LegalStrings.omnibus_legal,
        onClick
    )

    class EulaItem(
        onClick: () -> Unit
    ) : LegalItem(
        DrawableIds.ic_pie_people_user_shield_large,
        LegalStrings.eula,
        onClick
    )

    class TermsAndConditionsItem(
        onClick: () -> Unit
    ) : LegalItem(
        DrawableIds.ic_pie_documents_terms_and_conditions_large,
        LegalStrings.terms_and_conditions,
        onClick
    )

    class PrivacyPolicyItem(
        onClick: () -> Unit
    ) : LegalItem(
        DrawableIds.ic_pie_documents_document_large,
        LegalStrings.privacy_policy,
        onClick
    )

    class CookiesPolicyItem(
        onClick: () -> Unit
    ) : LegalItem(
        DrawableIds.ic_pie_documents_cookie_policy_large,
        LegalStrings.cookies_policy,
        onClick
    )

    class AcknowledgementsItem(
        onClick: () -> Unit
    ) : LegalItem(
        DrawableIds.ic_pie_corporate_hand_heart_large,
        LegalStrings.acknowledgements,
        onClick
    )

    /**
     * LegalMenuItems pairs this entry with a navigation action rather than a deep-link page.
     */
    class CookieConsentItem(
        onClick: () -> Unit
    ) : LegalItem(
        DrawableIds.ic_pie_technology_laptop_success_large,
        LegalStrings.cookie_consent,
        onClick
    )
}

/*
 * Sign-up card content for order details, in two variants that share a header image, title, brand
 * name, description, optional privacy-policy text and a read-more action. SignUpUiModel adds a
 * sign-up action, while SignedUpUiModel carries a confirmation string resource in its place.
 * Callers tell the two apart by type.
 */
package app.order.ui

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.ui.text.AnnotatedString

interface SignUpContent : OrderDetailsItem {

    @get:DrawableRes
    val headerImageResource: Int

    val title: String

    val brandName: String

    val description: String

    /**
     * May be null, so renderers must handle a card without privacy-policy text.
     */
    val privacyPolicy: AnnotatedString?

    val privacyPolicyAction: (Context, String) -> Unit

    val readMoreAction: Action

    /**
     * Pairs a string resource label with a no-argument callback; readMoreAction and signupAction
     * both use it.
     */
    data class Action(@StringRes val textRes: Int, val onClick: () -> Unit)

    data class SignUpUiModel(
        @DrawableRes override val headerImageResource: Int,
        override val title: String,
        override val brandName: String,
        override val description: String,
        override val privacyPolicy: AnnotatedString?,
        override val privacyPolicyAction: (Context, String) -> Unit,
        override val readMoreAction: Action,
        val signupAction: Action
    ) : SignUpContent

    /**
     * Same shared fields as SignUpUiModel, but it has no sign-up action.
     */
    data class SignedUpUiModel(
        @DrawableRes override val headerImageResource: Int,
        override val title: String,
        override val brandName: String,
        override val description: String,
        override val privacyPolicy: AnnotatedString?,
        override val privacyPolicyAction: (Context, String) -> Unit,
        override val readMoreAction: Action,
        @StringRes val signedUpText: Int
    ) : SignUpContent
}

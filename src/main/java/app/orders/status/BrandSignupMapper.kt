/*
 * Builds the brand marketing sign-up card for a restaurant order from its restaurant info and
 * brand marketing info. toMarketingUiModel is the entry point: it resolves the brand and then
 * fills either a signed-up or a sign-up model. The private helpers supply the brand's header
 * drawable, the privacy text with its link marked for tapping, and the actions. The click handler
 * first logs the privacy policy view and then opens the tapped link through the navigator.
 */
package app.orders.status

import javax.inject.Inject
import analytics.tracking.BrandEventTracker
import android.content.Context
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import app.checkout.model.RestaurantInfo
import app.order.ui.BrandId
import app.order.ui.SignUpContent
import app.orders2.MapsOrderNavigator
import app.res3.DrawableResources
import app.res3.StringResources
import com.renvalio.experiment.fullstack.BrandMarketingInfo

class BrandSignupMapper @Inject constructor(
    private val navigator: MapsOrderNavigator,
    private val signupEventLogger: BrandEventTracker,
) {

    /**
     * This when has no else branch, so any BrandId value added later needs its own background
     * drawable here before the code compiles.
     */
    private fun getBrandBackgroundRes(brand: BrandId): Int = when (brand) {
        BrandId.KFC -> DrawableResources.background_brand_kfc
        BrandId.GREGGS -> DrawableResources.background_brand_greggs_lightning
    }

    // A web address, with the dot that may precede it; its own last character is never a dot.
    private fun policyRegex() = Regex("""\.?(https?://|www\.)\S*[^\s.]""")

    // Rebuilds the policy text with the matched link underlined and annotated for click handling
    private fun buildPolicyLink(policy: String): AnnotatedString? {
        // Group 0 is the whole match, so firstOrNull yields the first link found; when there is no
        // match the function returns null and the card shows no policy link.
        val policies = policyRegex().find(policy)?.groups
        // A dot directly in front of the link belongs to the match, so it is dropped here; it
        // would otherwise become part of the underlined text and the annotation value.
        val policyLink = policies?.firstOrNull()?.value?.let { policyUrl ->
            if (policyUrl.first() == '.') {
                policyUrl.drop(1)
            } else {
                policyUrl
            }
        } ?: return null
        // Splitting on the same pattern gives the text before the first link and after the last
        // one. For a text with one link in the middle, parts has two entries.
        val parts = policyRegex().split(policy)

        return buildAnnotatedString {
            append(parts.first())
            // The tag "policy" carries the link itself, so the click handler receives this exact
            // string when the underlined span is tapped.
            pushStringAnnotation("policy", policyLink)
            withStyle(SpanStyle(textDecoration = TextDecoration.Underline)) {
                append(policyLink)
            }
            pop()
            // A full stop is added when the text after the link does not start with one. For a
            // text ending in a link, the trailing part is empty and the result ends with a full
            // stop; for a link followed by a period, the regex left that period in the trailing
            // part, so nothing is added.
            if (!parts.last().startsWith('.')) append('.')
            append(parts.last())
        }
    }

    /**
     * The event is logged before the URL opens, and it reports the restaurant that was given when
     * the handler was built, not anything from the tapped link.
     */
    private fun createLinkClickHandler(displayName: String, restaurantId: String): (Context, String) -> Unit {
        return { context, link ->
            signupEventLogger.logPrivacyPolicyView(displayName, restaurantId)
            navigator.openUrl(context, link)
        }
    }

    private fun createReadMoreAction(onReadMore: () -> Unit): SignUpContent.Action {
        return SignUpContent.Action(
            textRes = StringResources.orders_brand_signup_read_more_label,
            onClick = onReadMore,
        )
    }

    /**
     * The brand is captured at build time, so the callback always receives the brand this card was
     * made for.
     */
    private fun createSignupAction(brand: BrandId, onSignup: (BrandId) -> Unit): SignUpContent.Action {
        return SignUpContent.Action(
            textRes = StringResources.orders_brand_signup,
            onClick = { onSignup(brand) },
        )
    }

    /**
     * Returns null when the brand id or brand name is missing or the id maps to no known BrandId.
     * Both models share the header, texts, policy link and read-more action; only the signed-up
     * one shows an already-signed-up text, and only the other offers the sign-up button.
     */
    internal fun toMarketingUiModel(
        restaurantInfo: RestaurantInfo,
        brandMarketingInfo: BrandMarketingInfo,
        isSignedUpUser: Boolean,
        onReadMore: () -> Unit,
        onSignup: (BrandId) -> Unit,
    ): SignUpContent? {
        val brandId = restaurantInfo.brandId ?: return null
        val brandName = restaurantInfo.brandName ?: return null
        val brand = BrandId.fromBrandId(brandId) ?: return null
        val brandMarketingUiModel = if (isSignedUpUser) {
            SignUpContent.SignedUpUiModel(
                headerImageResource = getBrandBackgroundRes(brand),
                title = brandMarketingInfo.title,
                brandName = brandName,
                description = brandMarketingInfo.text,
                privacyPolicy = buildPolicyLink(brandMarketingInfo.privacyText),
                privacyPolicyAction = createLinkClickHandler(
                    restaurantInfo.displayName,
                    restaurantInfo.id,
                ),
                readMoreAction = createReadMoreAction(onReadMore),
                signedUpText = StringResources.orders_brand_already_signup,
            )
        } else {
            SignUpContent.SignUpUiModel(
                headerImageResource = getBrandBackgroundRes(brand),
                title = brandMarketingInfo.title,
                brandName = brandName,
                description = brandMarketingInfo.text,
                privacyPolicy = buildPolicyLink(brandMarketingInfo.privacyText),
                privacyPolicyAction = createLinkClickHandler(
                    restaurantInfo.displayName,
                    restaurantInfo.id,
                ),
                readMoreAction = createReadMoreAction(onReadMore),
                signupAction = createSignupAction(brand, onSignup),
            )
        }
        return brandMarketingUiModel
    }
}

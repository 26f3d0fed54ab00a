/*
 * Custom FrameLayout that inflates a post-order content card with a primary and a secondary
 * section and exposes small setters for a binder to fill. The initializer inflates the layout into
 * this view and caches every child view, so any setter or loader can run right after construction.
 * Every visibility change here sets VISIBLE: callers reveal only the pieces a card has, and
 * nothing in this class hides them again.
 */
package app.zalsatix

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.cards.braze.toCustomCard
import app.resources2.DrawableIds
import app.resources6.R
import app.spans.setOnScreenVisibilityPercentageListener
import app.geocoding.RecentSearch
import com.braze.models.cards.Card
import com.squareup.picasso.Picasso
import content.cards.setWorkaroundBrazeCardClickListener

/**
 * Android calls the two-argument constructor when it inflates this view from XML.
 */
class PostOrderContentCardView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * These are containers for the two alternative card designs, and showPrimaryLayout and
     * showSecondaryLayout reveal them.
     */
    private lateinit var layoutPrimary: ConstraintLayout

    private lateinit var headerTitleView: TextView
    private lateinit var headerImageView: ImageView
    private lateinit var logoImageView: ImageView
    private lateinit var bodyTitleView: TextView
    private lateinit var bodyDescriptionView: TextView
    private lateinit var bodyCtaView: TextView

    private lateinit var layoutSecondary: ConstraintLayout

    private lateinit var secondaryHeaderTitleView: TextView
    private lateinit var secondaryLogoImageView: ImageView
    private lateinit var secondaryBodyTitleView: TextView
    private lateinit var secondaryBodyDescriptionView: TextView
    private lateinit var secondaryBodyCtaView: TextView

    init {
        // attachToRoot is true, so the layout's children are added to this FrameLayout and the
        // returned view is this view itself.
        val inflatedView = inflater.inflate(
            R.layout.post_order_content_card,
            this,
            true
        )

        layoutPrimary = inflatedView.findViewById(R.id.layout_primary)
        headerTitleView = inflatedView.findViewById(R.id.text_view_header_title)
        headerImageView = inflatedView.findViewById(R.id.image_view_header)
        logoImageView = inflatedView.findViewById(R.id.image_view_logo)
        bodyTitleView = inflatedView.findViewById(R.id.text_view_body_title)
        bodyDescriptionView = inflatedView.findViewById(R.id.text_view_body_description)
        bodyCtaView = inflatedView.findViewById(R.id.text_view_body_cta)
        // OR-ing in the underline flag keeps the TextView's existing paint flags.
        bodyCtaView.paintFlags = bodyCtaView.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        layoutSecondary = inflatedView.findViewById(R.id.layout_secondary)
        secondaryHeaderTitleView = inflatedView.findViewById(R.id.text_view_header_title_secondary)
        secondaryLogoImageView = inflatedView.findViewById(R.id.image_view_logo_secondary)
        secondaryBodyTitleView = inflatedView.findViewById(R.id.text_view_body_title_secondary)
        secondaryBodyDescriptionView =
            inflatedView.findViewById(R.id.text_view_body_description_secondary)
        secondaryBodyCtaView = inflatedView.findViewById(R.id.text_view_body_cta_secondary)
        secondaryBodyCtaView.paintFlags =
            secondaryBodyCtaView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    fun loadHeaderImage(
        picasso: Picasso,
        uri: String
    ) {
        // The same orange placeholder shows while the image loads and replaces it if the load
        // fails.
        picasso.load(uri)
            .placeholder(DrawableIds.restaurant_cuisine_placeholder_orange)
            .error(DrawableIds.restaurant_cuisine_placeholder_orange)
            .into(headerImageView)
    }

    fun loadLogo(
        picasso: Picasso,
        uri: String
    ) {
        // Unlike the header image, no placeholder or error drawable is set, so a failed load
        // leaves the now-visible logo view without an image.
        logoImageView.visibility = View.VISIBLE
        picasso.load(uri).into(logoImageView)
    }

    fun loadSecondaryLogo(
        picasso: Picasso,
        uri: String
    ) {
        secondaryLogoImageView.visibility = View.VISIBLE
        picasso.load(uri).into(secondaryLogoImageView)
    }

    fun bindCard(
        card: Card,
        recentSearch: RecentSearch?,
        cardClickedCallback: () -> Unit
    ) {
        // If toCustomCard yields null, no click listener is attached and cardClickedCallback never
        // runs from this view.
        card.toCustomCard()?.let { customCard ->
            setWorkaroundBrazeCardClickListener(
                card = customCard,
                recentSearch = recentSearch,
                block = cardClickedCallback
            )
        }
    }

    fun observeVisibility(
        maxPercentage: Float,
        visibilityCallback: () -> Unit
    ) {
        // Forwards maxPercentage and the callback to the on-screen visibility helper extension on
        // this view.
        setOnScreenVisibilityPercentageListener(
            percentage = maxPercentage,
            callback = visibilityCallback
        )
    }

    fun showPrimaryLayout() {
        // Both the card and its section are set visible. Neither show method hides the other
        // section, so calling both displays both.
        visibility = View.VISIBLE
        layoutPrimary.visibility = View.VISIBLE
    }

    fun showSecondaryLayout() {
        visibility = View.VISIBLE
        layoutSecondary.visibility = View.VISIBLE
    }

    fun setBodyCta(bodyCta: String) {
        // Each setter reveals its view along with the text, so reusing this view for a card
        // without that field leaves the earlier text on screen.
        bodyCtaView.visibility = View.VISIBLE
        bodyCtaView.text = bodyCta
    }

    fun setBodyDescription(bodyDescription: String) {
        bodyDescriptionView.visibility = View.VISIBLE
        bodyDescriptionView.text = bodyDescription
    }

    fun setBodyTitle(bodyTitle: String) {
        bodyTitleView.visibility = View.VISIBLE
        bodyTitleView.text = bodyTitle
    }

    fun setHeaderTitle(headerTitle: String) {
        headerTitleView.visibility = View.VISIBLE
        headerTitleView.text = headerTitle
    }

    /**
     * The secondary setters mirror the primary ones for the views inside layoutSecondary, so their
     * text is seen only while that section is visible.
     */
    fun setSecondaryBodyCta(bodyCta: String) {
        secondaryBodyCtaView.visibility = View.VISIBLE
        secondaryBodyCtaView.text = bodyCta
    }

    fun setSecondaryBodyDescription(bodyDescription: String) {
        secondaryBodyDescriptionView.visibility = View.VISIBLE
        secondaryBodyDescriptionView.text = bodyDescription
    }

    fun setSecondaryBodyTitle(bodyTitle: String) {
        secondaryBodyTitleView.visibility = View.VISIBLE
        secondaryBodyTitleView.text = bodyTitle
    }

    fun setSecondaryHeaderTitle(headerTitle: String) {
        secondaryHeaderTitleView.visibility = View.VISIBLE
        secondaryHeaderTitleView.text = headerTitle
    }
}

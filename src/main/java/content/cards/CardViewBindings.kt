/*
 * View helpers for content cards: layout inflation, image loading with fallbacks, color parsing,
 * hide-when-empty text, and a click listener that fills placeholders in a deeplink and dispatches
 * it through Braze. The image helpers set the view's visibility themselves from the load outcome.
 * Callers therefore pass the visibility to use on failure instead of toggling it afterwards.
 */
package content.cards

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import app.cards.braze.CustomCard
import app.crashlog.CrashLogger
import app.geocoding.RecentSearch
import app.media.ImageLoader
import app.spans.setGoneIf
import transform.RoundedCornersTransformation
import com.braze.enums.Channel
import com.braze.support.toBundle
import com.braze.ui.BrazeDeeplinkHandler
import com.braze.ui.contentcards.managers.BrazeContentCardsManager
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import io.ThemeUtils

fun inflateView(parent: ViewGroup, @LayoutRes layoutRes: Int): View {
    val layoutInflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    // attachToRoot is false, so the parent's layout params apply but the view is not added; the
    // caller, such as a RecyclerView, adds it.
    return layoutInflater.inflate(layoutRes, parent, false) as View
}

fun ImageView.loadCardImage(
    picasso: Picasso,
    url: String?,
    fallbackVisibility: Int = View.GONE,
    @DrawableRes fallbackDrawableRes: Int? = null,
    @DrawableRes placeholderDrawableRes: Int? = null,
    radius: CardCornerRadius = CardCornerRadius.NONE
) {
    if (!url.isNullOrBlank()) {
        picasso.load(url).apply {
            // Short-circuit: noPlaceholder() runs when there is no placeholder or placeholder() returned null.
            if (placeholderDrawableRes == null || placeholder(placeholderDrawableRes) == null) {
                noPlaceholder()
            }
            if (fallbackDrawableRes != null) {
                error(fallbackDrawableRes)
            }
            if (radius != CardCornerRadius.NONE) {
                // The radius is a theme attribute resolved to a dimension resource, so the pixel
                // size follows the current theme; NONE skips the transform entirely.
                val attrRes = ThemeUtils.resolveAttributeResourceId(context, radius.radiusAttribute)
                val radiusPx = context.resources.getDimensionPixelSize(attrRes)
                transform(RoundedCornersTransformation(context, radiusPx, 0, RoundedCornersTransformation.CornerType.ALL, 0))
            }
        }.into(this, object : Callback {
            override fun onError(e: Exception) {
                // On failure visibility comes only from fallbackVisibility, whether or not an
                // error drawable was given.
                visibility = fallbackVisibility
            }

            override fun onSuccess() {
                visibility = View.VISIBLE
            }
        })
    } else {
        // With no usable URL, a fallback drawable is shown and the view made visible. Without one
        // the view takes fallbackVisibility: INVISIBLE keeps its layout space, while GONE
        // collapses it.
        val visibility = when (fallbackDrawableRes) {
            null -> fallbackVisibility
            else -> {
                setImageResource(fallbackDrawableRes)
                View.VISIBLE
            }
        }
        this.visibility = visibility
    }
}

fun ImageView.loadRestaurantImage(
    imageLoader: ImageLoader,
    restaurantId: String?
) {
    if (!restaurantId.isNullOrBlank()) {
        try {
            // toLong throws NumberFormatException for a non-numeric id such as "abc", which hides
            // the view instead of crashing.
            imageLoader.loadRestaurantImage(this, restaurantId.toLong(), "default", null)
        } catch (e: NumberFormatException) {
            visibility = View.GONE
        }
    } else {
        visibility = View.GONE
    }
}

fun parseColorOrNull(color: String?, crashLogger: CrashLogger): Int? {
    return try {
        // A null color returns null without logging. Color.parseColor accepts forms like
        // "#RRGGBB"; it throws IllegalArgumentException on other input, which is recorded and
        // mapped to null.
        color?.run(Color::parseColor)
    } catch (e: IllegalArgumentException) {
        crashLogger.recordException(e)
        null
    }
}

fun TextView?.setTextOrHide(value: CharSequence?) {
    // A null receiver does nothing; null or empty text marks the view gone, and the text is
    // assigned either way.
    this?.setGoneIf(value.isNullOrEmpty())
    this?.text = value
}

fun <CARD : CustomCard> View.setWorkaroundBrazeCardClickListener(
    card: CARD,
    recentSearch: RecentSearch?,
    deeplink: String = card.url,
    block: () -> Unit = {}
) {
    setOnClickListener {
        // With a recent search, the $LOCATION$, $LAT$ and $LON$ tokens are replaced by its primary
        // text and coordinates; for example "lat=$LAT$" with latitude 51.5 becomes "lat=51.5".
        // Without one the deeplink is used unchanged.
        val url = when (recentSearch) {
            null -> deeplink
            else -> deeplink
                .replace("\$LOCATION\$", recentSearch.primary())
                .replace("\$LAT\$", recentSearch.latitude.toString())
                .replace("\$LON\$", recentSearch.longitude.toString())
        }
        val brazeCard = card.card
        // If no URI action can be built from the URL, the click is ignored.
        val clickAction = BrazeDeeplinkHandler.getInstance().createUriActionFromUrlString(
            url,
            brazeCard.extras.toBundle(),
            brazeCard.openUriInWebView,
            Channel.NEWS_FEED
        ) ?: return@setOnClickListener
        // Navigate only when the content cards listener did not handle the click
        val listener = BrazeContentCardsManager.instance.contentCardsActionListener
        val consumed = listener?.onContentCardClicked(context, brazeCard, clickAction) ?: false
        if (!consumed) {
            BrazeDeeplinkHandler.getInstance().gotoUri(context, clickAction)
            // block runs only after this handler navigates, not when the listener consumed the
            // click.
            block()
        }
    }
}

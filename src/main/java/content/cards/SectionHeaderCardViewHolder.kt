/*
 * Binds a section header card: the title always, and, when the layout has the optional logo and
 * background views, a coloured background with a logo. The colour is parsed first, and then the
 * card's text must be an http or https URL; if either step fails, the logo and background are
 * hidden at once. Otherwise Picasso loads the logo and its callback applies the full or hidden
 * layout, so until it fires the views keep the state left by the previous bind.
 */
package content.cards

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import app.cards.braze.BackgroundColorCard
import app.crashlog.CrashLogger
import app.offers.resources.LayoutRes
import app.offers.resources.ViewIds
import app.res2.DimenResources
import app.result.Result as Result2
import app.result.asError
import app.result.asSuccess
import app.result.flatMap
import app.result.onFailure
import app.result.onSuccess
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import ui.contentcards.BaseCardViewHolder

internal class SectionHeaderCardViewHolder(
    private val picasso: Picasso,
    private val crashLogger: CrashLogger,
    private val parent: ViewGroup,
    layoutRes: Int = LayoutRes.offers_section_header_card,
    view: View = inflateView(parent, layoutRes),
    private val colorParser: (String?, CrashLogger) -> Int? = ::parseColorOrNull,
) : BaseCardViewHolder<BackgroundColorCard>(view) {

    /**
     * Replaces the card click listener with one that ignores its arguments, so header taps do
     * nothing.
     */
    init {
        // set no op click
        cardClickedListener = { _, _, _ -> }
    }

    private val headerBackground: View? = view.findViewById(ViewIds.section_header_background)
    private val logo: ImageView? = view.findViewById(ViewIds.section_header_logo)
    private val title: TextView = view.findViewById(ViewIds.section_header_title)

    override fun bind(card: BackgroundColorCard) {
        super.bind(card)
        bindHeader(card)
    }

    private fun bindHeader(card: BackgroundColorCard) {
        title.text = card.title

        // the logo and background views are optional in the layout
        if (logo == null || headerBackground == null) return

        // The casts hold because resolveMode and resolveLogoMode only ever succeed with Mode.Full.
        resolveMode(card).flatMap { resolveLogoMode(card, it as Mode.Full) }
            .onFailure { applyLayout(Mode.Hidden) }
            .onSuccess { mode -> loadLogo(logo, mode as Mode.Full) }
    }

    private fun loadLogo(imageView: ImageView, mode: Mode.Full) {
        picasso.load(mode.url).into(imageView, object : Callback {
            override fun onError(e: Exception) {
                applyLayout(Mode.Hidden)
            }

            override fun onSuccess() {
                applyLayout(mode)
            }
        })
    }

    /**
     * A null colour from colorParser becomes an error, which bindHeader turns into the hidden
     * layout.
     */
    private fun resolveMode(card: BackgroundColorCard): Result2<Unit, Mode> =
        colorParser(card.backgroundColor, crashLogger)?.let { Mode.Full(backgroundColor = it).asSuccess() }
            ?: Unit.asError()

    /**
     * Puts the validated text into the url of the Mode.Full built from the colour and keeps its
     * backgroundColor.
     */
    private fun resolveLogoMode(
        card: BackgroundColorCard,
        mode: Mode.Full,
    ): Result2<Unit, Mode> =
        validUrl(card.text)?.let { uri ->
            mode.copy(uri).asSuccess()
        } ?: Unit.asError()

    private fun applyLayout(mode: Mode) {
        // The cast requires the title's parent to supply margin layout params. The margins switch
        // to grid_24 top and grid_16 bottom when shown, and to grid_0 when hidden.
        val params = (title.layoutParams as ViewGroup.MarginLayoutParams)
        when (mode) {
            is Mode.Full -> {
                logo?.visibility = View.VISIBLE
                headerBackground?.visibility = View.VISIBLE
                headerBackground?.setBackgroundColor(mode.backgroundColor)
                params.topMargin = parent.resources.getDimensionPixelSize(DimenResources.grid_24)
                params.bottomMargin = parent.resources.getDimensionPixelSize(DimenResources.grid_16)
            }

            is Mode.Hidden -> {
                logo?.visibility = View.GONE
                headerBackground?.visibility = View.GONE
                params.topMargin = parent.resources.getDimensionPixelSize(DimenResources.grid_0)
                params.bottomMargin = parent.resources.getDimensionPixelSize(DimenResources.grid_0)
            }
        }
    }

    /**
     * Returns the string unchanged when OkHttp parses it as an http or https URL, and null
     * otherwise; a plain name such as logo.png yields null.
     */
    private fun validUrl(url: String?) = if (url != null
        && url.toHttpUrlOrNull() != null) {
        url
    } else {
        null
    }

    private sealed class Mode {
        data class Full(val url: String = "", @ColorInt val backgroundColor: Int) : Mode()
        object Hidden : Mode()
    }

}

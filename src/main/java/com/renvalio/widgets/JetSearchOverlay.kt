/*
 * A full-width search bar overlay that inflates its own layout into itself and then wires up its
 * children in onFinishInflate: the SearchView's font, IME options and close icon, and a back
 * container that forwards clicks to a listener that can be replaced. All the lateinit views are
 * assigned only in onFinishInflate, so open() and setCloseButtonClickListener work only after that
 * has run. open() expands the SearchView, fills in the query, shows the keyboard, starts the back
 * button's animated background if it has one, and then makes the overlay visible.
 */
package com.renvalio.widgets

import android.content.Context
import android.graphics.drawable.Animatable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.R
import androidx.appcompat.widget.SearchView
import io.JetFont
import io.ThemeUtils
import app.spans.KeyboardUtils
import app.result.asError
import app.result.asSuccess
import app.resources2.DrawableIds
import app.resources2.LayoutIds
import app.resources2.ViewIds

/**
 * A base search overlay with a backwards and corresponding close button
 */
class JetSearchOverlay @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : android.widget.FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var searchView: SearchView
    private lateinit var mUpButtonContainerView: View
    private lateinit var mUpButtonView: View
    private lateinit var mCloseButton: ImageView

    private var upButtonLeftMargin: Int = 0
    private var upButtonPaddingLeft: Int = 0

    private var upButtonClickListener: View.OnClickListener? = null

    init {
        // Being clickable makes the overlay consume taps, so they do not reach the views behind
        // it.
        isClickable = true

        val inflater = LayoutInflater.from(context)
        inflater.inflate(LayoutIds.jet_search_overlay, this)
    }

    /**
     * Opens the search overlay and quickly sets a query
     */
    fun open(query: CharSequence, submit: Boolean) {
        getSearchView().apply {
            isIconified = false
            onActionViewExpanded()
            requestFocus()

            // The query is set after the view is expanded and focused; with submit true, it is
            // also submitted immediately.
            setQuery(query, submit)
        }

        KeyboardUtils.showKeyboard(context)
        (mUpButtonView.background as? Animatable)?.start()
        visibility = View.VISIBLE
    }

    fun getSearchView(): SearchView = searchView

    override fun onFinishInflate() {
        super.onFinishInflate()

        searchView = findViewById(ViewIds.search_view)
        // A failure while finding or restyling the query text is caught, so the rest of the setup
        // still runs.
        try {
            searchView.findViewById<TextView>(R.id.search_src_text).typeface =
                ThemeUtils.getJetTypeface(context, JetFont.Regular)
            Unit.asSuccess()
        } catch (e: Throwable) {
            e.asError()
        }

        mUpButtonContainerView = findViewById(ViewIds.back_wrap)
        mUpButtonView = findViewById(ViewIds.back)

        // Adds the no-extract flag to the existing options, which keeps the full-screen landscape
        // editor from replacing the overlay.
        searchView.imeOptions = searchView.imeOptions or EditorInfo.IME_FLAG_NO_EXTRACT_UI

        mCloseButton = searchView.findViewById(R.id.search_close_btn)
        mCloseButton.setImageResource(DrawableIds.iconography_jet_close_active)

        // handle up button clicks
        mUpButtonContainerView.setOnClickListener { upButtonClickListener?.onClick(it) }

        // remember the left margin and padding of the up button container
        val upButtonContainerLayoutParams = mUpButtonContainerView.layoutParams as LayoutParams
        // The cast expects the container's params to be this FrameLayout's LayoutParams; any other
        // type throws ClassCastException here.
        upButtonLeftMargin = upButtonContainerLayoutParams.leftMargin
        upButtonPaddingLeft = mUpButtonContainerView.paddingLeft

    }

    fun setCloseButtonClickListener(clickListener: View.OnClickListener?) {
        mCloseButton.setOnClickListener(clickListener)
    }

    /**
     * Only stores the listener; the container's own click listener reads it on each tap, so it can
     * be replaced or cleared at any time, and null makes taps do nothing.
     */
    fun setUpButtonClickListener(clickListener: OnClickListener?) {
        upButtonClickListener = clickListener
    }
}

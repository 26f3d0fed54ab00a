/*
 * Shows a dialog with an HTML title, an optional body, an optional inflated custom view and up to
 * four optional buttons, all read from the arguments Bundle that createArguments builds.
 * onViewCreated hides each button whose text is missing and turns listed phrases in the body into
 * tappable spans. Every click handler reports to a FragmentResultSink, found first on the target
 * fragment and otherwise on the activity, and then dismisses the dialog. onDismiss also reports to
 * that sink, so a dialog without a sink throws as soon as any of these paths runs.
 */
package com.renvalio.widgets

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.content.DialogInterface
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.core.text.HtmlCompat
import app.crashlog.CrashLogger
import io.ThemeUtils
import app.res2.ThemeAttributes
import app.resources2.FragmentResultSink
import app.resources2.LayoutIds
import app.resources2.ViewIds
import com.privomex.ui.view.JetDialogFragment

/**
 * A base dialog supporting up to 4 ctas
 */
open class JetDialog(private val layoutResId: Int = LayoutIds.fragment_jet_dialog) : JetDialogFragment() {

    private lateinit var titleTextView: TextView
    private lateinit var bodyTextView: TextView

    /**
     * Set only by newInstanceWithCrashLogger; it is not stored in the arguments, so other
     * instances have none and skip the breadcrumb.
     */
    private var crashLogger: CrashLogger? = null

    @Suppress("UNCHECKED_CAST")
    private val callbackLazy: Lazy<FragmentResultSink> = lazy {
        if (targetFragment is FragmentResultSink)
            targetFragment as FragmentResultSink
        else if (activity is FragmentResultSink)
            activity as FragmentResultSink
        else
            throw Exception("You have not registered a listener for the dialog actions")
    }

    fun getCallback() = callbackLazy.value

    /**
     * Dialog builder methods
     */
    companion object {
        private const val KEY_TITLE = "title"
        private const val KEY_BODY = "body"
        private const val KEY_CTA_1 = "cta_primary"
        private const val KEY_CTA_2 = "cta_secondary"
        private const val KEY_CTA_3 = "cta_tertiary"
        private const val KEY_CTA_4 = "cta_link"
        private const val KEY_CTA_CANCELABLE = "cancelable"
        private const val KEY_CTA_LINKS_IN_DESCRIPTION = "cta_link_in_description"
        private const val KEY_CTA_LINK_URLS_IN_DESCRIPTION = "cta_link_url_in_description"
        private const val KEY_CUSTOM_VIEW_LAYOUT = "dialog.custom_view"
        private const val KEY_LINK = "KEY_URL"

        fun createArguments(
            title: String,
            body: String? = null,
            primaryCta: String? = null,
            secondaryCta: String? = null,
            tertiaryCta: String? = null,
            linkCta: String? = null,
            cancelable: Boolean = true,
            linkInDescriptionCta: ArrayList<String> = arrayListOf(),
            linkUrlInDescriptionCta: ArrayList<String> = arrayListOf(),
            @LayoutRes customViewLayout: Int? = null
        ): Bundle =
            Bundle().apply {
                putString(KEY_TITLE, title)
                putBoolean(KEY_CTA_CANCELABLE, cancelable)
                if (body != null) putString(KEY_BODY, body)
                if (primaryCta != null) putString(KEY_CTA_1, primaryCta)
                if (secondaryCta != null) putString(KEY_CTA_2, secondaryCta)
                if (tertiaryCta != null) putString(KEY_CTA_3, tertiaryCta)
                if (linkCta != null) putString(KEY_CTA_4, linkCta)
                putStringArrayList(KEY_CTA_LINKS_IN_DESCRIPTION, linkInDescriptionCta)
                putStringArrayList(KEY_CTA_LINK_URLS_IN_DESCRIPTION, linkUrlInDescriptionCta)
                if (customViewLayout != null) putInt(KEY_CUSTOM_VIEW_LAYOUT, customViewLayout)
            }

        /**
         * Uses the default layout and leaves crashLogger null.
         */
        fun newInstance(args: Bundle): JetDialog = JetDialog().apply { arguments = args }

        fun newInstanceWithCrashLogger(args: Bundle, crashLoggerInstance: CrashLogger): JetDialog =
            JetDialog().apply {
                crashLogger = crashLoggerInstance
                arguments = args
            }
    }

    /**
     * Returns a span-free copy when there are no links; otherwise each link gets a span whose URL
     * is taken from linkUrls at the same index.
     */
    private fun buildLinkedBody(
        body: CharSequence,
        links: ArrayList<String>,
        linkUrls: List<String>
    ): SpannableString {
        if (links.isEmpty()) return SpannableString(body)
        val result = SpannableString(body)

        links.forEachIndexed { index, link ->
            val linkStart = body.indexOf(link, 0, true)
            val linkEnd = linkStart + link.length
            // A breadcrumb is written only when the end is not positive, for example a
            // one-character link that is missing from the body, where -1 + 1 gives 0.
            if (linkEnd <= 0) {
                crashLogger?.logBreadcrumb("ContosoDialog Crumbs", "Dialog Links; body:|{$body}| link:|{$link}| start:$linkStart end:$linkEnd")
            }
            // Lists of different lengths are allowed: a link with no URL at its index gets an
            // empty string.
            val linkUrl = getLinkUrl(linkUrls, index)
            // A link that is not found (start -1) is skipped rather than spanning the wrong text.
            if (linkStart >= 0 && linkEnd > 0) result.setSpan(createLinkSpan(linkUrl), linkStart, linkEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        return result
    }

    private fun createLinkSpan(url: String?): ClickableSpan {
        // A null URL leaves the payload Bundle without the KEY_URL entry.
        val payload = Bundle().apply { url?.let { putString(KEY_LINK, it) } }

        return object : ClickableSpan() {
            override fun onClick(widget: View) {
                onLinkInDescriptionClicked(payload)
            }

            override fun updateDrawState(drawState: TextPaint) {
                // The link colour comes from the current theme's link attribute, and the underline
                // is removed.
                drawState.color = ThemeUtils.resolveAttributeData(
                    requireView().context,
                    ThemeAttributes.jetColorContentLinkDistinct
                )
                drawState.isUnderlineText = false
            }
        }
    }

    private fun getLinkUrl(linkUrls: List<String>, index: Int): String {
        // Any index that is out of range falls back to an empty string instead of throwing.
        return if (linkUrls.isNotEmpty() && index < linkUrls.size) linkUrls[index] else ""
    }

    private fun hideView(view: View) {
        view.visibility = View.GONE
    }

    //region Ctas click
    /**
     * Called when you click on the in description link cta
     */
    open fun onLinkInDescriptionClicked(payload: Bundle) {
        // Like the other click handlers, this reports its own event to the sink and then
        // dismisses; this is the only click that passes a payload, which carries the link's URL.
        val callback = getCallback()
        callback.onSheetExpanded(tag, payload)
        dismiss()
    }

    /**
     * Called when you click on the link cta
     */
    open fun onLinkCtaClicked() {
        val callback = getCallback()
        callback.onSheetDragged(tag, Bundle.EMPTY)
        dismiss()
    }

    /**
     * Called when you click on the primary cta
     */
    open fun onPrimaryCtaClicked() {
        val callback = getCallback()
        callback.onSheetStateChanged(tag, Bundle.EMPTY)
        dismiss()
    }

    /**
     * Called when you click on the secondary cta
     */
    open fun onSecondaryCtaClicked() {
        val callback = getCallback()
        callback.onSheetShown(tag, null)
        dismiss()
    }

    /**
     * Called when you click on the tertiary cta
     */
    open fun onTertiaryCtaClicked() {
        val callback = getCallback()
        callback.onSheetCollapsed(tag, null)
        dismiss()
    }
    //endregion

    @CallSuper
    override fun onDismiss(dialog: DialogInterface) {
        // The sink is resolved again here, so dismissing without a registered sink throws before
        // super runs.
        val callback = getCallback()
        callback.onSheetHidden(tag, null)
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // createArguments always writes this flag; a Bundle without it reads as false, which makes
        // the dialog non-cancelable.
        isCancelable = requireArguments().getBoolean(KEY_CTA_CANCELABLE)

        titleTextView = view.findViewById(ViewIds.title)
        bodyTextView = view.findViewById(ViewIds.body)
        val customViewContainer: FrameLayout = view.findViewById(ViewIds.customViewContainer)

        val buttonCta4: Button = view.findViewById(ViewIds.buttonLink)
        val buttonCta1: Button = view.findViewById(ViewIds.buttonPrimary)
        val buttonCta2: Button = view.findViewById(ViewIds.buttonSecondary)
        val buttonCta3: Button = view.findViewById(ViewIds.buttonTertiary)

        arguments?.let { args ->
            val title: CharSequence? = args.getString(KEY_TITLE)?.let { HtmlCompat.fromHtml(it, 0, null, null) }
            titleTextView.text = title

            val body: CharSequence? = args.getString(KEY_BODY)?.let { HtmlCompat.fromHtml(it, 0, null, null) }
            if (body == null)
                hideView(bodyTextView)
            else
                bodyTextView.text = body

            //Custom view
            if (args.containsKey(KEY_CUSTOM_VIEW_LAYOUT)) {
                // The view is inflated against the container without attaching and then added, so
                // its root layout params apply to the FrameLayout.
                val customView: View = LayoutInflater.from(context).inflate(args.getInt(KEY_CUSTOM_VIEW_LAYOUT), customViewContainer, false)
                customViewContainer.addView(customView)
            }

            //Link cta
            args.getString(KEY_CTA_4)
                ?.let { HtmlCompat.fromHtml(it, 0, null, null) }
                ?.also {
                    // A missing label hides this button, so no click listener is attached to it.
                    buttonCta4.text = it
                    buttonCta4.setOnClickListener { onLinkCtaClicked() }
                } ?: hideView(buttonCta4)

            //Body Links
            args.getStringArrayList(KEY_CTA_LINKS_IN_DESCRIPTION)?.let { links ->
                if (body.isNullOrEmpty().not()) {
                    // Links are applied only to a non-empty body; the plain body set above is
                    // replaced with the spanned version, and LinkMovementMethod is needed for taps
                    // on the spans to reach onClick.
                    val linkUrls: List<String> = args.getStringArrayList(KEY_CTA_LINK_URLS_IN_DESCRIPTION) ?: listOf()
                    // The non-null assertion relies on the isNullOrEmpty check above, which has
                    // already excluded null.
                    bodyTextView.text = buildLinkedBody(body!!, links, linkUrls)
                    bodyTextView.movementMethod = LinkMovementMethod.getInstance()
                }
            }

            //Primary cta
            args.getString(KEY_CTA_1)
                ?.let { HtmlCompat.fromHtml(it, 0, null, null) }
                ?.also {
                    buttonCta1.text = it
                    buttonCta1.setOnClickListener { onPrimaryCtaClicked() }
                } ?: hideView(buttonCta1)

            //Secondary cta
            args.getString(KEY_CTA_2)
                ?.let { HtmlCompat.fromHtml(it, 0, null, null) }
                ?.also {
                    buttonCta2.text = it
                    buttonCta2.setOnClickListener {
                        onSecondaryCtaClicked()
                    }
                } ?: hideView(buttonCta2)

            //Tertiary cta
            args.getString(KEY_CTA_3)
                ?.let { HtmlCompat.fromHtml(it, 0, null, null) }
                ?.also {
                    buttonCta3.text = it
                    buttonCta3.setOnClickListener {
                        onTertiaryCtaClicked()
                    }
                } ?: hideView(buttonCta3)
        }
    }

    /**
     * Supplies the layout passed to the constructor to JetDialogFragment; by default this is
     * fragment_jet_dialog.
     */
    override val layoutId: Int get() = layoutResId

}

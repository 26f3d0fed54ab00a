/*
 * Fills in the MFA help layout and wires its buttons, all from the constructor, so an instance may
 * only be created after the binding is inflated. It bolds the target address inside the
 * instructions and renders the detail paragraphs as bullets. When the FAQ config is enabled it
 * adds a fourth paragraph with a bold, underlined, clickable FAQ link. Clicks go through
 * MfaHelpListener, and each action first sends a tracking event and then asks the host to
 * navigate, except the toolbar arrow, which only asks to go back.
 */
package com.renvalio.authorization.ui.fragments.mfa.help

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.renvalio.utilities.text.appendBulletParagraph
import databinding.FragmentMfaHelpBinding
import app.res2.DimenResources
import app.res2.ThemeAttributes
import app.forms.FaqConfigProvider
import io.JetFont
import io.getJetTypeface
import io.resolveAttributeData
import app.resources14.StringRes
import app.spans.TypefaceSpan

/**
 * View binder for [MfaHelpFragment]. This type of class group
 * view binding operations together and perform the necessary
 * Android-specific work.
 *
 *
 */
class MfaHelpViewBinder(private val binding: FragmentMfaHelpBinding,
                        private val callback: MfaHelpListener,
                        private val emailAddress: String,
                        private val mfaHelpFaqConfig: FaqConfigProvider)
{
    /**
     * Each step only sets text or listeners, so their order does not affect the result; they run
     * once per view, since the fragment builds a new binder in each onViewCreated.
     */
    init
    {
        bindNavigation()
        setupInstructions()
        setupDetails()
        bindContactButton()
        bindLogInAnotherWayButton()
    }

    private fun buildDetailsText(detailsString: String) =
        SpannableStringBuilder().apply {
            val context = this@MfaHelpViewBinder.binding.root.context
            // Both sizes come from dimension resources, converted to whole pixels for the current
            // screen density.
            val leadingMargin = context.resources.getDimensionPixelSize(DimenResources.grid_4)
            val bulletGapWidth = context.resources.getDimensionPixelSize(DimenResources.grid_8)

            appendBulletParagraph(detailsString, leadingMargin, bulletGapWidth, context.resolveAttributeData(ThemeAttributes.jetColorContentDefault))
        }

    private fun setupInstructions()
    {
        val labelText = this@MfaHelpViewBinder.binding.instructionsText
        val emailText = SpannableStringBuilder()

        // Add the label with the email substituted
        emailText.append(
            this.binding.root.context.getString(StringRes.auth_mfa_help_instructions, this.emailAddress)
        )

        val emailAddressStart = emailText.indexOf(this.emailAddress)
        val emailAddressEnd = emailAddressStart + this.emailAddress.length

        // Apply Bold typeface span
        emailText.setSpan(
            TypefaceSpan(this.binding.root.context.getJetTypeface(JetFont.Bold)),
            emailAddressStart,
            emailAddressEnd,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        labelText.text = emailText
    }

    private fun setupDetails()
    {
        this.binding.detailsPart1.text = buildDetailsText(this.binding.root.context.getString(StringRes.auth_mfa_help_instruction_details_part1))
        this.binding.detailsPart2.text = buildDetailsText(this.binding.root.context.getString(StringRes.auth_mfa_help_instruction_details_part2))
        this.binding.detailsPart3.text = buildDetailsText(this.binding.root.context.getString(StringRes.auth_mfa_help_instruction_details_part3))

        // Parts one to three are always filled in; part four is filled in and made visible only
        // when the FAQ config is enabled, and otherwise keeps the state the layout gives it.
        if (this.mfaHelpFaqConfig.get().isEnabled)
        {
            val detailText = buildDetailsText(this.binding.root.context.getString(StringRes.auth_mfa_help_instruction_details_part4, this.binding.root.context.getString(StringRes.auth_mfa_help_instruction_details_faq)))
            val detailTextView = this.binding.detailsPart4
            val context = this@MfaHelpViewBinder.binding.root.context
            val linkText = context.getString(StringRes.auth_mfa_help_instruction_details_faq)
            // The link is found by searching for the same FAQ string that was substituted into the
            // part-four template, so the clickable range covers exactly that text.
            val linkTextStartIndex = detailText.indexOf(linkText)
            val linkTextEndIndex = linkTextStartIndex + linkText.length
            // This is applying a ClickableSpan to the FAQ link text
            detailText.setSpan(
                object : ClickableSpan()
                {
                    override fun onClick(widget: View)
                    {
                        // Tracking is raised before navigation, so the event is launched even if
                        // opening the FAQ leaves this screen.
                        callback.onTrackingEvent(MfaHelpTrackingEvent.FaqsOpened)
                        callback.onOpenFaqs()
                    }

                    override fun updateDrawState(ds: TextPaint)
                    {
                        // Replaces the default link colour with the theme's content colour and
                        // keeps the underline to mark the text as a link.
                        ds.color = context.resolveAttributeData(ThemeAttributes.jetColorContentDefault)
                        ds.isUnderlineText = true
                    }
                },
                linkTextStartIndex,
                linkTextEndIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // A second span on the same range also makes the link bold.
            detailText.setSpan(
                TypefaceSpan(context.getJetTypeface(JetFont.Bold)),
                linkTextStartIndex,
                linkTextEndIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            detailTextView.text = detailText
            binding.detailsPart4.visibility = View.VISIBLE
            // Essential to get the ClickableSpan to work
            binding.detailsPart4.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun bindContactButton() =
        this.binding.gotItButton.setOnClickListener { view ->
            this.onContactClicked(view)
        }

    /**
     * Reports GotIt and then closes the screen through the same onBackPressed request that the
     * toolbar arrow uses.
     */
    private fun onContactClicked(@Suppress("UNUSED_PARAMETER") sender: View)
    {
        this.callback.onTrackingEvent(MfaHelpTrackingEvent.GotIt)
        this.callback.onBackPressed()
    }

    private fun bindLogInAnotherWayButton() =
        this.binding.logInAnotherWayButton.setOnClickListener { view ->
            this.onLogInAnotherWayClicked(view)
        }

    private fun onLogInAnotherWayClicked(@Suppress("UNUSED_PARAMETER") sender: View)
    {
        this.callback.onTrackingEvent(MfaHelpTrackingEvent.LogInAnotherWay)
        // The fragment decides whether this request goes to guest registration or to login.
        this.callback.onLogInAnotherWay()
    }

    private fun bindNavigation() =
        this.binding.toolbar.setNavigationOnClickListener { view ->
            this.onNavigationClicked(view)
        }

    /**
     * The toolbar arrow goes back without raising any tracking event.
     */
    private fun onNavigationClicked(@Suppress("UNUSED_PARAMETER") sender: View) = this.callback.onBackPressed()

    /**
     * These callbacks are used to communicate high-level events
     * back to the owning activity or fragment hosting this
     * binder.
     *
     */
    interface MfaHelpListener
    {
        /** Request to send the user back to the previous screen. */
        fun onBackPressed()

        /** Request to navigate to the FAQ link. */
        fun onOpenFaqs()

        /** Tracking event raised */
        fun onTrackingEvent(mfaHelpTrackingEvent: MfaHelpTrackingEvent)

        /** Request to log in another way. */
        fun onLogInAnotherWay()
    }
}

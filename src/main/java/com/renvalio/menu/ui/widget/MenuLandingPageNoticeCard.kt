/*
 * Card that shows a title and description on a tinted, slightly transparent background and slides
 * its content up into place once. bind sets the texts and tint. showWithAnimation makes the card
 * visible and, unless the slide has already finished, schedules AnimateInRunnable for the next
 * pre-draw. AnimationEndListener sets the finished flag when the slide ends. SavedState carries
 * that flag through instance-state save and restore, so a restored card shows without sliding
 * again.
 */
package com.renvalio.menu.ui.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.OneShotPreDrawListener
import io.resolveAttributeResourceId
import app.resources13.LayoutIds
import app.resources13.ViewIds
import app.spans.setGone

class MenuLandingPageNoticeCard(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    /**
     * Written by AnimationEndListener and by restore, and read by showWithAnimation to skip the
     * slide.
     */
    private var animationFinished = false

    private val contentLayout: ConstraintLayout
    private val titleView: TextView
    private val descriptionView: TextView

    init {
        // With attachToRoot true, the returned view is this card, so the lookups search the
        // inflated children.
        val view = LayoutInflater.from(context)
            .inflate(LayoutIds.item_restaurant_notice_card, this, true)
        contentLayout = view.findViewById(ViewIds.noticeCardContent)
        titleView = view.findViewById(ViewIds.title)
        descriptionView = view.findViewById(ViewIds.description)
    }

    /**
     * The color attribute is resolved to a color resource id and then to a color, which tints the
     * wrapped background of the content. Each call also sets the whole card to 0.9 alpha.
     */
    private fun applyBackgroundTint(@AttrRes color: Int) {
        DrawableCompat.setTint(
            DrawableCompat.wrap(contentLayout.background),
            ContextCompat.getColor(context, context.resolveAttributeResourceId(color))
        )
        alpha = 0.9f
    }

    fun bind(title: String, description: String, @AttrRes backgroundTintColor: Int) {
        titleView.text = title
        descriptionView.text = description
        applyBackgroundTint(backgroundTintColor)
    }

    fun showWithAnimation(animationStartDelayInMillis: Long) {
        // A description that is empty or only whitespace is hidden.
        if (descriptionView.text.isBlank()) descriptionView.setGone()
        visibility = View.VISIBLE

        // The card becomes visible before this check, so an already-animated card still appears,
        // just without motion.
        if (animationFinished) return
        // The slide starts at pre-draw so contentLayout has been laid out and its height is known;
        // the listener runs only once.
        OneShotPreDrawListener.add(
            contentLayout,
            AnimateInRunnable(
                contentLayout,
                this,
                animationStartDelayInMillis
            )
        )
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        if (state is SavedState) {
            super.onRestoreInstanceState(state.superState)
            animationFinished = state.getAnimationFinished()
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        val savedState = SavedState(super.onSaveInstanceState())
        savedState.setAnimationFinished(animationFinished)
        return savedState
    }

    class AnimationEndListener(private val card: MenuLandingPageNoticeCard) :
        AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            card.animationFinished = true
        }
    }

    class AnimateInRunnable(
        private val view: View,
        private val card: MenuLandingPageNoticeCard,
        private val animationStartDelayInMillis: Long
    ) : Runnable {

        override fun run() {
            // Setting y sets translationY to height minus top. For example, top 0 and height 120
            // give translationY 120, so the content starts one height below its place. It then
            // eases back to 0 over 350 ms with a slight overshoot.
            card.contentLayout.y = card.contentLayout.height.toFloat()
            card.contentLayout.animate()
                .setStartDelay(animationStartDelayInMillis)
                .setDuration(350)
                .setInterpolator(OvershootInterpolator(1.2f))
                .translationY(0f)
                .setListener(AnimationEndListener(card))
                .start()
        }
    }

    class SavedState : BaseSavedState {

        private var animationFinished = false

        constructor(superState: Parcelable?) : super(superState)
        constructor(source: Parcel) : super(source) {
            // Reads the single byte that writeToParcel writes after the superclass state; any
            // nonzero byte means the slide had finished.
            animationFinished = source.readByte() != 0.toByte()
        }

        fun getAnimationFinished(): Boolean {
            return animationFinished
        }

        fun setAnimationFinished(animationFinished: Boolean) {
            this.animationFinished = animationFinished
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeByte(if (animationFinished) 1 else 0)
        }

        companion object {

            /**
             * Parcelable requires this static CREATOR to rebuild SavedState from a parcel.
             */
            @JvmField
            val CREATOR = object : Parcelable.Creator<SavedState> {

                override fun createFromParcel(parcel: Parcel): SavedState {
                    return SavedState(parcel)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    companion object
}

/*
 * Extension helpers the item view holders use to style price and label text. They cover typeface
 * by weight, themed text colour, signed price formatting, and a fade-out that hides a view. Each
 * public function delegates to a private one with the same effect.
 */
package menu.viewholder

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.resources13.StringResourceIds
import io.JetFont
import io.getJetTypeface
import io.resolveAttributeResourceId

private fun TextView.applyTypeface(typeFaceFont: TypefaceStyle) {
    this.typeface = when (typeFaceFont) {
        TypefaceStyle.REGULAR -> context.getJetTypeface(JetFont.Regular)
        TypefaceStyle.BOLD -> context.getJetTypeface(JetFont.Bold)
    }
}

fun TextView.setTypeface(typeFaceFont: TypefaceStyle) {
    applyTypeface(typeFaceFont)
}

private fun View.animateFadeOut() {
    // Fades to alpha 0 over 200 ms, then sets GONE when the animation ends; alpha is left at 0, so
    // a caller showing the view again must restore it.
    this.animate().alpha(0f).setDuration(200).setListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            visibility = View.GONE
        }
    })
}

fun View.fadeOutAndHide() {
    this.animateFadeOut()
}

private fun TextView.applyMinusPrice(text: String) {
    // The raw price string is the single format argument; no sign or currency is added here.
    this.text = context.resources.getString(StringResourceIds.complex_item_price_minus, text)
}

fun TextView.setMinusPrice(text: String) {
    applyMinusPrice(text)
}

private fun TextView.applyPlusPrice(text: String) {
    this.text = context.resources.getString(StringResourceIds.complex_item_price_plus, text)
}

fun TextView.setPlusPrice(text: String) {
    applyPlusPrice(text)
}

private fun TextView.makeVisible() {
    this.visibility = View.VISIBLE
}

fun TextView.showView() {
    makeVisible()
}

private fun TextView.setTextAndMakeVisible(text: String) {
    this.text = text
    visibility = View.VISIBLE
}

fun TextView.setTextAndShow(text: String) {
    setTextAndMakeVisible(text)
}

fun TextView.setTextColorAttr(colorAttr: Int) {
    // The attribute is first resolved to a resource id, which is then read as a colour.
    setTextColor(ContextCompat.getColor(context, context.resolveAttributeResourceId(colorAttr)))
}

/**
 * Back to the plain price look (regular weight, primary text colour), so a state's own weight or
 * colour set after this is the only one that applies.
 */
fun TextView.resetPriceStyle() {
    setTypeface(TypefaceStyle.REGULAR)
    setTextColorAttr(android.R.attr.textColorPrimary)
}

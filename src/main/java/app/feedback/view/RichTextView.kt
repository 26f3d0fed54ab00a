/*
 * Extends BaseView with calls to reset, show HTML with a given image getter, set paragraph text
 * and show a bitmap image.
 */
package app.feedback.view

import android.graphics.Bitmap
import android.text.Html
import media.Images
import ui.BaseView

interface RichTextView : BaseView {
    fun reset()
    fun showHtmlText(html: String, imageGetter: Html.ImageGetter)
    fun setParagraphText(paragraphText: String)
    fun showImage(drawable: Images.Drawable, bitmap: Bitmap)
}

package foundation

import android.graphics.drawable.ColorDrawable
import android.text.style.DynamicDrawableSpan
import app.icontext.buildIconText
import app.resources13.StringResourceIds
import app.resources2.IconSpan
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A name followed by its icon: the icon covers the appended icon text, not a word of the name (no app start needed). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class IconTextTest {

    @Test
    fun iconCoversTheAppendedTextWhenTheNameHoldsItToo() {
        val resources = RuntimeEnvironment.getApplication().resources
        val icon = IconSpan(ColorDrawable(), DynamicDrawableSpan.ALIGN_BASELINE)
        // The info icon's text is "Info"; the name holds that word as well.
        val text = buildIconText(resources, "Info Burger", false, icon, StringResourceIds.product_info_title, {}, {})
        assertEquals("Info Burger  Info ", text.toString())
        assertEquals("Info", text.subSequence(text.getSpanStart(icon), text.getSpanEnd(icon)).toString())
        assertEquals(13, text.getSpanStart(icon))
    }
}

/*
 * Image view that passes its three contentDescription attribute strings through safeLet to
 * setTranslatableText as page, section and string names, with the first three arguments null.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.telvinor.android.ui.R

/**
 * AppCompatImageView that also reads the contentDescriptionPage, contentDescriptionSection and
 * contentDescriptionString attributes and applies them as translatable text.
 * Other parameters and methods are inherited from the parent.
 */
class TakeawayImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        // Both style defaults are 0, so only values from the XML attrs or the theme are read; a
        // null theme skips the whole block.
        context.theme?.obtainStyledAttributes(attrs, R.styleable.TakeawayImageView, 0, 0)?.apply {
            try {
                safeLet(
                    getString(R.styleable.TakeawayImageView_contentDescriptionPage),
                    getString(R.styleable.TakeawayImageView_contentDescriptionSection),
                    getString(R.styleable.TakeawayImageView_contentDescriptionString)
                ) { resourcePageName, resourceSectionName, resourceStringName ->
                    this@TakeawayImageView.setTranslatableText(
                        null,
                        null,
                        null,
                        resourcePageName,
                        resourceSectionName,
                        resourceStringName
                    )
                }
            } finally {
                // Recycling in finally returns the TypedArray even if setTranslatableText throws.
                recycle()
            }
        }
    }
}

/*
 * Builds a sidebar entry by inflating its own layout into itself, then reading title parts and
 * accessibility parts from XML attributes and applying them once in the constructor.
 */
package com.telvinor.android.ui.widget.sidebar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.telvinor.android.ui.R
import com.telvinor.android.ui.widget.TakeawayTextView
import com.telvinor.android.ui.widget.safeLet
import com.telvinor.android.ui.widget.setTranslatableText

/**
 * An item within a [SidebarItem].
 */
class SidebarSubItem @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = R.attr.sidebarSubItemStyle
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        // The layout is attached at once, unlike the header in SidebarItem, so sidebarSubItemText
        // can be found while the attributes are read and no deferral is needed.
        LayoutInflater.from(context).inflate(R.layout.sidebar_sub_item, this, true)

        // defStyleAttr is again passed as 0, so only the XML attributes and the theme supply
        // values.
        context.theme
                ?.obtainStyledAttributes(attrs, R.styleable.SidebarSubItem, 0, 0)
                ?.run {
                    try {
                        val titlePage = getString(R.styleable.SidebarSubItem_sidebarSubItemTitlePageName)
                        val titleSection = getString(R.styleable.SidebarSubItem_sidebarSubItemTitleSectionName)
                        val titleString = getString(R.styleable.SidebarSubItem_sidebarSubItemTitleStringName)
                        val accessibilityPageFromAttributes = getString(R.styleable.SidebarSubItem_accessibilityPage)
                        val accessibilitySectionFromAttributes = getString(R.styleable.SidebarSubItem_accessibilitySection)
                        val accessibilityStringFromAttributes = getString(R.styleable.SidebarSubItem_accessibilityString)

                        // Accessibility parts are set on this whole row, while the title parts go
                        // to the text view through safeLet.
                        setTranslatableText(
                                accessibilityPage = accessibilityPageFromAttributes,
                                accessibilitySection = accessibilitySectionFromAttributes,
                                accessibilityString = accessibilityStringFromAttributes)
                        safeLet(titlePage, titleSection, titleString) { page, section, string ->
                            findViewById<TakeawayTextView>(R.id.sidebarSubItemText).setTranslatableText(page, section, string)
                        }
                    } finally {
                        // The TypedArray is recycled in finally, so it is released even if a read
                        // throws.
                        recycle()
                    }
                }
    }

}

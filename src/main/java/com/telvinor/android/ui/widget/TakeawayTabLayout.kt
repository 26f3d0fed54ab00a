/*
 * Extends Material TabLayout so that the selected tab's label uses a bold font and the other
 * labels a regular one. addTab sets the font once when each tab is added. The listener that
 * setOnTabSelectedListener registers swaps fonts as the selection changes, then forwards the
 * selected tab to the caller. Without that registration, fonts stay as they were when the tabs
 * were added.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.tabs.TabLayout
import com.telvinor.android.ui.R

open class TakeawayTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr) {

    /**
     * getFont can return null, so every use is guarded, and a missing font leaves the tab's
     * typeface unchanged.
     */
    protected val typefaceTabSelected = ResourcesCompat.getFont(context, R.font.jet_sans_bold)
    protected val typefaceTabDefault = ResourcesCompat.getFont(context, R.font.jet_sans_regular)

    override fun addTab(tab: Tab, position: Int, setSelected: Boolean) {
        super.addTab(tab, position, setSelected)
        val typeface = if (setSelected) typefaceTabSelected else typefaceTabDefault
        typeface?.let {
            setTabTextStyle(tab, it)
        }
    }

    /**
     * Adds a listener rather than replacing one, so calling this twice forwards each selection to
     * both callbacks.
     */
    open fun setOnTabSelectedListener(tabSelectedListener: (Tab) -> Unit) {
        addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabReselected(tab: Tab) {
            }

            override fun onTabUnselected(tab: Tab) {
                typefaceTabDefault?.let {
                    setTabTextStyle(tab, it)
                }
            }

            override fun onTabSelected(tab: Tab) {
                typefaceTabSelected?.let {
                    setTabTextStyle(tab, it)
                }
                tabSelectedListener.invoke(tab)
            }
        })
    }

    protected fun setTabTextStyle(tab: Tab, typeface: Typeface) {
        getTabTextView(tab).typeface = typeface
    }

    protected fun getTabTextView(tab: Tab): TextView {
        // Assumes the tab view holds its label TextView at child index 1; the cast fails
        // otherwise.
        return tab.view.getChildAt(1) as TextView
    }
}

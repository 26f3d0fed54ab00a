/*
 * A titled switch row that inflates its layout into itself and keeps the Switch, a progress
 * spinner and the checked flag in step. setChecked is the single path that updates both the Switch
 * and checked, and it notifies preferenceChangeListener only when asked to. A tap on the row asks
 * for that; a change reported by the Switch itself does not. The description is filled only from
 * TextProvider, using page and section names captured from XML plus a string name that can be
 * changed later.
 */
package com.telvinor.android.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.Switch
import androidx.core.view.isInvisible
import com.telvinor.android.R
import com.telvinor.android.common.TextProvider
import com.telvinor.android.views.customViews.TakeawayTextView

class SwitchPreferenceView : FrameLayout {

    private val view: View

    var preferenceChangeListener: (Boolean) -> Unit = {}

    /**
     * Kept after construction so that assigning descriptionStringName later can redo the
     * TextProvider lookup.
     */
    private var descriptionPageName: String? = null
    private var descriptionSectionName: String? = null
    var descriptionStringName: String? = null
        set(value) {
            field = value
            updateDescription()
        }

    var title: String = ""
        set(value) {
            view.findViewById<TakeawayTextView>(R.id.switchTitle).text = value
            field = value
        }

    var description: String = ""
        set(value) {
            view.findViewById<TakeawayTextView>(R.id.switchDescription).text = value
            field = value
        }

    /**
     * True shows the spinner and hides the Switch. Both use INVISIBLE rather than GONE, so the row
     * keeps its size.
     */
    var inProgress: Boolean = false
        set(value) {
            view.findViewById<ProgressBar>(R.id.switchProgress).isInvisible = !value
            view.findViewById<Switch>(R.id.switchView).isInvisible = value
            field = value
        }

    /**
     * Changed only through setChecked, which also moves the Switch.
     */
    var checked: Boolean = false
        private set

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        val inflater = LayoutInflater.from(context)
        view = inflater.inflate(R.layout.preference_switch_view, this, true)

        context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.SwitchPreferenceView,
                0, 0).apply {
            try {
                val titleFallback = getString(R.styleable.SwitchPreferenceView_switchTitle)
                val titlePageName = getString(R.styleable.SwitchPreferenceView_switchTitlePageName)
                val titleSectionName = getString(R.styleable.SwitchPreferenceView_switchTitleSectionName)
                val titleStringName = getString(R.styleable.SwitchPreferenceView_switchTitleStringName)
                // Page and section must be read before the string name, since that setter calls
                // updateDescription, which returns early while either of them is null.
                descriptionPageName = getString(R.styleable.SwitchPreferenceView_switchDescriptionPageName)
                descriptionSectionName = getString(R.styleable.SwitchPreferenceView_switchDescriptionSectionName)
                descriptionStringName = getString(R.styleable.SwitchPreferenceView_switchDescriptionStringName)

                val initialState = getBoolean(R.styleable.SwitchPreferenceView_switchChecked, false)
                // The initial state is applied without animation or callback, and before the
                // listeners below are attached, so inflating from XML never notifies anyone.
                setChecked(initialState, false, false)
                inProgress = getBoolean(R.styleable.SwitchPreferenceView_switchInProgress, false)

                title = if (titlePageName != null && titleSectionName != null && titleStringName != null) TextProvider.get(titlePageName, titleSectionName, titleStringName) else (titleFallback ?: "")
            } finally {
                recycle()
            }
        }

        // Any change to the Switch, whether from a touch or from setChecked, re-enters setChecked
        // without the callback. The nested call writes the same value, so the Switch does not
        // report again.
        view.findViewById<Switch>(R.id.switchView).setOnCheckedChangeListener { _, isChecked ->
            setChecked(isChecked, true, false)
        }
        // A row tap flips the Switch with the callback enabled. Going from off to on runs
        // setChecked(true), then the Switch listener's nested call, then
        // preferenceChangeListener(true) exactly once.
        view.setOnClickListener {
            setChecked(!view.findViewById<Switch>(R.id.switchView).isChecked, true)
        }
    }

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null, 0)

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        view.findViewById<Switch>(R.id.switchView).isEnabled = enabled
    }

    override fun isEnabled(): Boolean {
        return view.findViewById<Switch>(R.id.switchView).isEnabled
    }

    private fun updateDescription() {
        if (descriptionPageName == null || descriptionSectionName == null || descriptionStringName == null) {
            return
        }
        val description = TextProvider.get(
                descriptionPageName!!,
                descriptionSectionName!!,
                descriptionStringName!!
        )
        // A null lookup leaves the current description in place.
        if (description != null) {
            this.description = description
        }
    }

    fun setChecked(checked: Boolean, animate: Boolean, invokeCallback: Boolean = true) {
        view.findViewById<Switch>(R.id.switchView).isChecked = checked
        this.checked = checked
        // jumpDrawablesToCurrentState skips the thumb's transition, so the new state shows at
        // once.
        if (!animate) {
            view.findViewById<Switch>(R.id.switchView).jumpDrawablesToCurrentState()
        }

        if (invokeCallback) {
            preferenceChangeListener(checked)
        }
    }
}

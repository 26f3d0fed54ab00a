// Stands in for the Kotlin Android Extensions synthetic view properties of layout sidebar_preferences_dialog (the plugin is gone from Kotlin).

package kotlinx.android.synthetic.main.sidebar_preferences_dialog

import com.telvinor.android.R

val android.app.Activity.newsletterEditTextPreference: com.telvinor.android.views.EditTextPreferenceView get() = findViewById<com.telvinor.android.views.EditTextPreferenceView>(R.id.newsletterEditTextPreference)!!
val androidx.fragment.app.Fragment.newsletterEditTextPreference: com.telvinor.android.views.EditTextPreferenceView get() = requireView().findViewById<com.telvinor.android.views.EditTextPreferenceView>(R.id.newsletterEditTextPreference)!!
val android.app.Dialog.newsletterEditTextPreference: com.telvinor.android.views.EditTextPreferenceView get() = findViewById<com.telvinor.android.views.EditTextPreferenceView>(R.id.newsletterEditTextPreference)!!
val android.app.Activity.newsletterSwitchPreference: com.telvinor.android.views.SwitchPreferenceView get() = findViewById<com.telvinor.android.views.SwitchPreferenceView>(R.id.newsletterSwitchPreference)!!
val androidx.fragment.app.Fragment.newsletterSwitchPreference: com.telvinor.android.views.SwitchPreferenceView get() = requireView().findViewById<com.telvinor.android.views.SwitchPreferenceView>(R.id.newsletterSwitchPreference)!!
val android.app.Dialog.newsletterSwitchPreference: com.telvinor.android.views.SwitchPreferenceView get() = findViewById<com.telvinor.android.views.SwitchPreferenceView>(R.id.newsletterSwitchPreference)!!
val android.app.Activity.preferenceSaveButton: com.telvinor.android.ui.widget.TakeawayButton get() = findViewById<com.telvinor.android.ui.widget.TakeawayButton>(R.id.preferenceSaveButton)!!
val androidx.fragment.app.Fragment.preferenceSaveButton: com.telvinor.android.ui.widget.TakeawayButton get() = requireView().findViewById<com.telvinor.android.ui.widget.TakeawayButton>(R.id.preferenceSaveButton)!!
val android.app.Dialog.preferenceSaveButton: com.telvinor.android.ui.widget.TakeawayButton get() = findViewById<com.telvinor.android.ui.widget.TakeawayButton>(R.id.preferenceSaveButton)!!

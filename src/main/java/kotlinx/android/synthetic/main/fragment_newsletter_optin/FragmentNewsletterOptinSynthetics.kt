// Stands in for the Kotlin Android Extensions synthetic view properties of layout fragment_newsletter_optin (the plugin is gone from Kotlin).

package kotlinx.android.synthetic.main.fragment_newsletter_optin

import com.telvinor.android.R

val android.app.Activity.newsletterOptInSwitch: com.telvinor.android.ui.widget.TakeawayToggle get() = findViewById<com.telvinor.android.ui.widget.TakeawayToggle>(R.id.newsletterOptInSwitch)!!
val androidx.fragment.app.Fragment.newsletterOptInSwitch: com.telvinor.android.ui.widget.TakeawayToggle get() = requireView().findViewById<com.telvinor.android.ui.widget.TakeawayToggle>(R.id.newsletterOptInSwitch)!!
val android.app.Dialog.newsletterOptInSwitch: com.telvinor.android.ui.widget.TakeawayToggle get() = findViewById<com.telvinor.android.ui.widget.TakeawayToggle>(R.id.newsletterOptInSwitch)!!

// Stands in for the Kotlin Android Extensions synthetic view properties of layout fragment_personal_details (the plugin is gone from Kotlin).

package kotlinx.android.synthetic.main.fragment_personal_details

import com.telvinor.android.R

val android.app.Activity.personalDetailsEmail: com.telvinor.android.ui.widget.TakeawayEditText get() = findViewById<com.telvinor.android.ui.widget.TakeawayEditText>(R.id.personalDetailsEmail)!!
val androidx.fragment.app.Fragment.personalDetailsEmail: com.telvinor.android.ui.widget.TakeawayEditText get() = requireView().findViewById<com.telvinor.android.ui.widget.TakeawayEditText>(R.id.personalDetailsEmail)!!
val android.app.Dialog.personalDetailsEmail: com.telvinor.android.ui.widget.TakeawayEditText get() = findViewById<com.telvinor.android.ui.widget.TakeawayEditText>(R.id.personalDetailsEmail)!!
val android.app.Activity.personalDetailsName: com.telvinor.android.ui.widget.TakeawayEditText get() = findViewById<com.telvinor.android.ui.widget.TakeawayEditText>(R.id.personalDetailsName)!!
val androidx.fragment.app.Fragment.personalDetailsName: com.telvinor.android.ui.widget.TakeawayEditText get() = requireView().findViewById<com.telvinor.android.ui.widget.TakeawayEditText>(R.id.personalDetailsName)!!
val android.app.Dialog.personalDetailsName: com.telvinor.android.ui.widget.TakeawayEditText get() = findViewById<com.telvinor.android.ui.widget.TakeawayEditText>(R.id.personalDetailsName)!!
val android.app.Activity.personalDetailsPhone: com.telvinor.android.ui.widget.TakeawayEditText get() = findViewById<com.telvinor.android.ui.widget.TakeawayEditText>(R.id.personalDetailsPhone)!!
val androidx.fragment.app.Fragment.personalDetailsPhone: com.telvinor.android.ui.widget.TakeawayEditText get() = requireView().findViewById<com.telvinor.android.ui.widget.TakeawayEditText>(R.id.personalDetailsPhone)!!
val android.app.Dialog.personalDetailsPhone: com.telvinor.android.ui.widget.TakeawayEditText get() = findViewById<com.telvinor.android.ui.widget.TakeawayEditText>(R.id.personalDetailsPhone)!!

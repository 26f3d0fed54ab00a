// Stands in for the Kotlin Android Extensions synthetic view properties of layout checkout_button (the plugin is gone from Kotlin).

package kotlinx.android.synthetic.main.checkout_button

import com.telvinor.android.R

val android.app.Activity.blockedCta: com.telvinor.android.ui.widget.TakeawayButton get() = findViewById<com.telvinor.android.ui.widget.TakeawayButton>(R.id.blockedCta)!!
val androidx.fragment.app.Fragment.blockedCta: com.telvinor.android.ui.widget.TakeawayButton get() = requireView().findViewById<com.telvinor.android.ui.widget.TakeawayButton>(R.id.blockedCta)!!
val android.app.Dialog.blockedCta: com.telvinor.android.ui.widget.TakeawayButton get() = findViewById<com.telvinor.android.ui.widget.TakeawayButton>(R.id.blockedCta)!!
val android.app.Activity.enabledCta: com.telvinor.android.ui.widget.TakeawayButton get() = findViewById<com.telvinor.android.ui.widget.TakeawayButton>(R.id.enabledCta)!!
val androidx.fragment.app.Fragment.enabledCta: com.telvinor.android.ui.widget.TakeawayButton get() = requireView().findViewById<com.telvinor.android.ui.widget.TakeawayButton>(R.id.enabledCta)!!
val android.app.Dialog.enabledCta: com.telvinor.android.ui.widget.TakeawayButton get() = findViewById<com.telvinor.android.ui.widget.TakeawayButton>(R.id.enabledCta)!!

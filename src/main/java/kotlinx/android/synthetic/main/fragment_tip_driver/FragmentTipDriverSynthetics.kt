// Stands in for the Kotlin Android Extensions synthetic view properties of layout fragment_tip_driver (the plugin is gone from Kotlin).

package kotlinx.android.synthetic.main.fragment_tip_driver

import com.telvinor.android.R

val android.app.Activity.postTipView: com.telvinor.android.ui.widget.PostTipView get() = findViewById<com.telvinor.android.ui.widget.PostTipView>(R.id.postTipView)!!
val androidx.fragment.app.Fragment.postTipView: com.telvinor.android.ui.widget.PostTipView get() = requireView().findViewById<com.telvinor.android.ui.widget.PostTipView>(R.id.postTipView)!!
val android.app.Dialog.postTipView: com.telvinor.android.ui.widget.PostTipView get() = findViewById<com.telvinor.android.ui.widget.PostTipView>(R.id.postTipView)!!
val android.app.Activity.tipView: com.telvinor.android.ui.widget.TipView get() = findViewById<com.telvinor.android.ui.widget.TipView>(R.id.tipView)!!
val androidx.fragment.app.Fragment.tipView: com.telvinor.android.ui.widget.TipView get() = requireView().findViewById<com.telvinor.android.ui.widget.TipView>(R.id.tipView)!!
val android.app.Dialog.tipView: com.telvinor.android.ui.widget.TipView get() = findViewById<com.telvinor.android.ui.widget.TipView>(R.id.tipView)!!

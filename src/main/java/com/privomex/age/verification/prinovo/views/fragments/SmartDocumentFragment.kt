package com.privomex.age.verification.prinovo.views.fragments

import android.content.Context
import androidx.fragment.app.Fragment
import age.verification.IdVerificationViewModelFactory
import com.privomex.age.verification.prinovo.views.activities.IdVerificationActivity

/** A fragment of the ID verification graph that takes its view model factory from the activity's component. */
class SmartDocumentFragment : Fragment() {

    internal lateinit var verifyAgeViewModelFactory: IdVerificationViewModelFactory

    override fun onAttach(context: Context) {
        (activity as? IdVerificationActivity)?.component?.inject(this)
        super.onAttach(context)
    }
}

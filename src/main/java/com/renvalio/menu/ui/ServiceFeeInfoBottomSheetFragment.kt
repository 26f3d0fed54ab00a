/*
 * Shows a bottom sheet that explains a service fee. newInstance stores the fee name in the
 * arguments, and onAttach injects the country text config through the host activity's component.
 * onViewCreated then fills the heading from the arguments and the body from that config. The view
 * binding exists only between onCreateView and onDestroyView.
 */
package com.renvalio.menu.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.menu.binding2.ServiceFeeInfoBinding
import app.resources3.ColorRes
import com.renvalio.utilities.text.resolveString
import com.renvalio.widgets.SmoothBottomSheetDialogFragment
import feeargs.getServiceFeeName
import feeargs.putServiceFeeName
import app.basket.presentation.ServiceFeeTexts

class ServiceFeeInfoBottomSheetFragment : SmoothBottomSheetDialogFragment() {

    private var binding: ServiceFeeInfoBinding? = null

    /**
     * Reading this outside the onCreateView to onDestroyView window throws, because binding is
     * null there.
     */
    private val getBinding: ServiceFeeInfoBinding
        get() = binding!!

    private var title: String = ""

    lateinit var serviceFeeCountryConfig: ServiceFeeTexts

    private val backgroundColor: Int = ColorRes.transparent

    override fun onAttach(context: Context) {
        (activity as MenuActivity).component.injectServiceFeeInfoBottomSheet(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ServiceFeeInfoBinding.inflate(inflater, container, false)
        return getBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding keeps the fragment from holding on to the destroyed view hierarchy.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When there are no arguments, the heading keeps whatever text the layout gives it.
        arguments?.let {
            getBinding.serviceFeeInfoHeading.text = it.getServiceFeeName()
        }
        getBinding.serviceFeeInfoBody.text = serviceFeeCountryConfig.valueForCountry.resolveString(resources)
    }

    override fun getBackgroundColor(): Int? {
        return backgroundColor
    }

    override fun getTitle(): String {
        return title
    }

    companion object {
        fun newInstance(name: String): ServiceFeeInfoBottomSheetFragment =
            ServiceFeeInfoBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putServiceFeeName(name)
                }
            }
    }
}

package com.renvalio.menu.valvivan

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.savedstate.SavedStateRegistryOwner
import app.elevation.JetTheme
import app.menu.binding2.ValviVanErrorBinding
import app.menu.viewmodel.MenuViewModel
import app.menu.viewmodel.MenuViewModelFactory
import app.resources3.ColorRes
import app.viewmodel.SavedStateViewModelFactory
import com.renvalio.menu.model.ValviVanError
import com.renvalio.menu.ui.MenuActivity
import com.renvalio.widgets.SmoothBottomSheetDialogFragment
import javax.inject.Inject

class ValviVanErrorBottomSheetFragment : SmoothBottomSheetDialogFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; getBinding() throws outside that
     * window.
     */
    private var binding: ValviVanErrorBinding? = null

    @Inject
    lateinit var menuViewModelFactory: MenuViewModelFactory

    @Inject
    lateinit var valviVanErrorViewModelFactory: ValviVanErrorViewModel.Factory

    override val backgroundColor: Int = ColorRes.transparent

    override val title: String = ""

    private fun getBinding(): ValviVanErrorBinding {
        return binding!!
    }

    /**
     * Scoped to the activity, so this sheet shares the same MenuViewModel instance as
     * MenuActivity.
     */
    private val viewModel: MenuViewModel by activityViewModels { SavedStateViewModelFactory(activity as SavedStateRegistryOwner, assistedFactory = { menuViewModelFactory }) }

    /**
     * Injection must run before super.onAttach so the lateinit factories exist by the time any
     * view model is built.
     */
    override fun onAttach(context: Context) {
        (activity as MenuActivity).component.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ValviVanErrorBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not hold the destroyed view hierarchy.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the sheet was created without newInstance, since the error argument is
        // required.
        val errorModel = arguments?.getParcelable<ValviVanError>(EXTRA_GROUP_ORDERING_ERROR)!!
        getBinding().composeView.setContent {
            JetTheme {
                renderErrorScreen(
                    model = errorModel,
                    viewModel = viewModel,
                    viewModelFactory = valviVanErrorViewModelFactory,
                    dismiss = this::dismiss
                )
            }
        }
    }

    companion object {
        private const val EXTRA_GROUP_ORDERING_ERROR = "extra_group_ordering_error"

        /**
         * Use this factory: it puts the error into arguments, which onViewCreated reads back.
         */
        fun newInstance(error: ValviVanError): ValviVanErrorBottomSheetFragment =
            ValviVanErrorBottomSheetFragment().apply {
                arguments = bundleOf(EXTRA_GROUP_ORDERING_ERROR to error)
            }
    }
}

/*
 * A bottom sheet lists the categories passed in its arguments and marks the one currently selected
 * in the menu view model it shares with its activity. Tapping a row sends a category-selection
 * event to that view model and then closes the sheet. Injection runs in onAttach, so the factory
 * field is set before the view model is first read in onViewCreated. The view binding exists only
 * between onCreateView and onDestroyView.
 */
package com.renvalio.menu.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.savedstate.SavedStateRegistryOwner
import app.basket.MenuEntrySource
import app.menu.binding2.AllCategoriesBinding
import app.menu.event.CategoryBarSelectedEvent
import app.menu.viewmodel.MenuViewModel
import app.menu.viewmodel.MenuViewModelFactory
import app.resources13.StringResourceIds
import app.resources3.ColorRes
import app.viewmodel.SavedStateViewModelFactory
import com.renvalio.menu.model.DisplayCategory
import com.renvalio.widgets.SmoothBottomSheetDialogFragment
import javax.inject.Inject
import menu.adapter.CategoryAdapter

class AllCategoriesBottomSheetFragment : SmoothBottomSheetDialogFragment() {

    /**
     * Set by injectDependencies and read lazily by the viewModel factory producer, so it must be
     * injected before viewModel is first accessed.
     */
    @Inject
    lateinit var menuViewModelFactory: MenuViewModelFactory

    private var _binding: AllCategoriesBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so the selection read here and the event sent on tap go to the
     * activity's view model instance. The saved state comes from the activity.
     */
    private val viewModel by activityViewModels<MenuViewModel>(
        factoryProducer = { SavedStateViewModelFactory(activity as SavedStateRegistryOwner, viewModelFactory = { menuViewModelFactory }) }
    )

    private val backgroundColor = ColorRes.transparent

    companion object {

        fun newInstance(categories: List<DisplayCategory>): AllCategoriesBottomSheetFragment {
            return AllCategoriesBottomSheetFragment().apply {
                val args = Bundle()
                // Copied into an ArrayList because putParcelableArrayList takes one; onViewCreated
                // reads it back under the same key.
                args.putParcelableArrayList("EXTRA_CATEGORIES_LIST", ArrayList(categories))
                arguments = args
            }
        }
    }

    override fun onAttach(context: Context) {
        // Runs before super.onAttach. A host that is not MenuActivity makes the cast in
        // injectDependencies throw.
        injectDependencies()
        super.onAttach(context)
    }

    private fun injectDependencies() {
        val activity = activity as MenuActivity
        activity.component.injectAllCategoriesBottomSheet(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        _binding = AllCategoriesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTitle()

        // Null when nothing is selected yet; the adapter receives it as the initially marked
        // category.
        val selectedCategoryId = viewModel.selectedCategory.value?.id

        // Missing arguments or a missing key both yield an empty list instead of failing.
        val categories : List<DisplayCategory> =
            arguments?.getParcelableArrayList<DisplayCategory>("EXTRA_CATEGORIES_LIST") ?: emptyList<DisplayCategory>()

        val categoryAdapter = CategoryAdapter(selectedCategoryId) { id ->
            viewModel.handleEvent(
                CategoryBarSelectedEvent(
                    id = id,
                    origin = MenuEntrySource.FROM_ALL_CATEGORY_LIST_SCREEN
                )
            )
            // Dismisses only after the event is handed to the view model.
            this@AllCategoriesBottomSheetFragment.dismiss()
        }

        binding.recyclerView.run {
            layoutManager =
                LinearLayoutManager(activity)
            adapter = categoryAdapter
        }

        (binding.recyclerView.adapter as CategoryAdapter).run {
            // Set before setCategories so the RecyclerView holds back any restored scroll state
            // until the list has items.
            setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY)
            setCategories(categories)
        }
    }

    private fun setupTitle() {
        val title = resources.getString(StringResourceIds.all_categories_title)
        setTitle(title)
    }

    override fun getBackgroundColor(): Int? = backgroundColor
}

/*
 * Shows the user's favourites in a bottom sheet backed by the activity-scoped `MenuViewModel`,
 * with a floating bar that shows the total and an add-to-basket button. Views are inflated in
 * `onCreateView`, then dependencies are injected and the adapter and observer are wired in
 * `onActivityCreated`. The floating bar is attached to the dialog once `onDialogReady` is called.
 * Each favourites emission updates the adapter, then goes to the presenter, which calls back into
 * this fragment through the `FavouritesTotalView` methods, and finally sends a `RefreshEvent`.
 */
package com.renvalio.menu.ui

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.savedstate.SavedStateRegistryOwner
import app.di.factory.FavouritesTracker
import app.menu.display.ReorderFavouriteMapper
import app.menu.event.OpenMenuEvent
import app.menu.event.PriceChangedEvent
import app.menu.event.RefreshEvent
import app.menu.event.SignOutEvent
import menu.adapter.FavouritesAdapter
import app.menu.viewmodel.MenuViewModel
import app.menu.viewmodel.MenuViewModelFactory
import app.offer.label.FavouriteItemBinder
import app.offer.label.FavouritesTotalPresenter
import app.offer.label.FavouritesTotalView
import app.res2.ThemeResources
import menuresources.R
import app.viewmodel.SavedStateViewModelFactory
import com.renvalio.widgets.SmoothBottomSheetDialogFragment
import javax.inject.Inject

class FavouritesFragment : SmoothBottomSheetDialogFragment(), FavouritesTotalView {

    override fun getAnchorPointId(): Int = R.dimen.favourites_overlay_anchor_point

    override fun getBackgroundColor(): Int? = android.R.color.transparent

    private lateinit var recyclerViewItems: RecyclerView
    private lateinit var textViewTotalPrice: TextView
    private lateinit var buttonAddToBasket: Button

    private lateinit var floatingBottomView: View

    private lateinit var favouritesAdapter: FavouritesAdapter

    @Inject
    lateinit var favouritesItemMapper: ReorderFavouriteMapper

    @Inject
    lateinit var menuViewModelFactory: MenuViewModelFactory

    @Inject
    lateinit var buttonBinder: FavouritesTotalPresenter

    @Inject
    lateinit var favouritesTracker: FavouritesTracker

    @Inject
    lateinit var favouritesViewBinder: FavouriteItemBinder

    /**
     * The view model is shared with the activity and created lazily; its factory reads the
     * injected `menuViewModelFactory`, so it must not be touched before injection in
     * `onActivityCreated`.
     */
    private val viewModel: MenuViewModel by activityViewModels(
        factoryProducer = { SavedStateViewModelFactory(activity as SavedStateRegistryOwner, viewModelFactory = { menuViewModelFactory }) }
    )

    // region Lifecycle.

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Injection happens here rather than in `onAttach`, so the injected fields are unset
        // during `onCreateView`. The click listener there only reaches `viewModel` when clicked.
        super.onActivityCreated(savedInstanceState)
        (context as MenuActivity).component.injectFavourites(this)

        // The adapter's callbacks forward a price change and a sign-out to the view model as
        // events.
        favouritesAdapter = FavouritesAdapter(
                favouritesViewBinder,
                { viewModel.handleEvent(PriceChangedEvent(it)) },
                { viewModel.handleEvent(SignOutEvent) }
        )

        // `recyclerViewItems` was assigned in `onCreateView`, which runs before this callback.
        recyclerViewItems.layoutManager = LinearLayoutManager(activity)
        recyclerViewItems.adapter = favouritesAdapter

        favouritesTracker.trackScreenView()

        // The observer is bound to `viewLifecycleOwner`, so it stops when the view is destroyed
        // and is not doubled when the view is recreated.
        viewModel.favouritesLiveData.observe(viewLifecycleOwner) {
            favouritesAdapter.setFavourites(it)
            buttonBinder.presentFavourites(it, this)

            // This is sent after every emission, including the first delivered value.
            viewModel.handleEvent(RefreshEvent)
        }
    }

    private var themedContext: ContextThemeWrapper? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        themedContext = ContextThemeWrapper(context, ThemeResources.Theme_Jet)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Despite its name, this holds the inflated root view that is returned as the fragment's
        // content.
        val layoutInflater = inflater.inflate(R.layout.fragment_favourites, container, false)

        recyclerViewItems = layoutInflater.findViewById(R.id.recyclerview_favourites_items)

        // The floating bar is inflated separately and is not part of the returned root;
        // `onDialogReady` adds it to the dialog.
        val floatingView = inflater.inflate(R.layout.layout_favourites_add_to_order, container, false)
        textViewTotalPrice = floatingView.findViewById(R.id.total_price_favourites)
        buttonAddToBasket = floatingView.findViewById(R.id.button_favourites_add_to_basket)
        floatingBottomView = floatingView

        // Clicking sends `OpenMenuEvent` first and then dismisses the sheet.
        buttonAddToBasket.setOnClickListener {
            viewModel.handleEvent(OpenMenuEvent)

            dismiss()
        }

        return layoutInflater
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applyOverlayTitle()
    }

    /**
     * Starts empty and is filled in `onViewCreated`, so `getTitle` returns an empty string if
     * called before then.
     */
    private var title = ""

    override fun getTitle(): String = title

    override fun onDialogReady() {
        addContentView(floatingBottomView)
    }

    override fun showNoneSelected() {
        // With nothing selected, the button shows the decline text centred and the total is
        // hidden.
        buttonAddToBasket.text = getText(R.string.free_item_decline_text)
        buttonAddToBasket.gravity = Gravity.CENTER
        textViewTotalPrice.visibility = View.GONE
    }

    override fun showAnySelected() {
        buttonAddToBasket.text = getText(R.string.add_to_basket)
        buttonAddToBasket.gravity = Gravity.START
        buttonAddToBasket.gravity = Gravity.CENTER_VERTICAL
        textViewTotalPrice.visibility = View.VISIBLE
    }

    /**
     * The price string is shown exactly as the presenter formats it.
     */
    override fun showTotal(price: String) {
        textViewTotalPrice.text = price
    }

    // endregion

    private fun applyOverlayTitle() {
        title = resources.getString(R.string.favourites_overlay_title)
    }

    companion object
}

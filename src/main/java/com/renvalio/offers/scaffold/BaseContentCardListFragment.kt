/*
 * Builds a Braze content-cards screen that uses one ViewFlipper to switch between a login header,
 * a loading footer and the card list, following the view model's RefreshState. Dependencies are
 * injected in onAttach from a context that holds an OffersComponent. onCreate then starts
 * collecting card clicks and dismissals, authentication events and refresh state, turning each
 * into ScaffoldEvent dispatches or flipper changes. onCreateView fills the flipper once and hands
 * Braze an inflater that returns the flipper instead of Braze's own layout. On every resume the
 * update and binding handlers are recreated, ScreenLaunched is dispatched and the recycler view
 * gets a fresh layout manager, decoration and adapter.
 */
package com.renvalio.offers.scaffold

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ViewFlipper
import androidx.annotation.CallSuper
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.auth.AuthEventDispatcher
import app.auth.events.onAuthenticationEvent
import braze.BrazeCardHandler
import app.cards.braze.toCustomCard
import com.braze.ui.contentcards.ContentCardsFragment
import com.braze.ui.contentcards.adapters.ContentCardAdapter
import com.braze.ui.contentcards.handlers.DefaultContentCardsViewBindingHandler
import com.braze.ui.contentcards.handlers.IContentCardsUpdateHandler
import com.braze.ui.contentcards.handlers.IContentCardsViewBindingHandler
import ui.contentcards.CardAdapter
import app.crashlog.CrashLogger
import app.di3.ValueHolder
import account.destination.LoginDestination
import offers.di.OffersComponent
import app.extensions.lazyNone
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.navigation.DestinationRouter
import offersscaffold.R
import app.recyclerview.extensions.SpacingItemDecoration
import app.recyclerview.extensions.createGridLayoutManager
import app.recyclerview.extensions.decoration
import app.viewmodel.ViewModelFactory

/**
 * Subclasses must supply the view model, screen name, three layouts, update handler and component
 * injection; the open members let them change decoration, column spans, adapters and the login
 * button id.
 */
abstract class BaseContentCardListFragment : ContentCardsFragment() {

    @Inject
    lateinit var crashLogger: CrashLogger

    @Inject
    lateinit var authEventDispatcher: AuthEventDispatcher

    @Inject
    lateinit var navigator: DestinationRouter

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    protected abstract val viewModel: ContentCardsViewModel

    /**
     * Sent with ScreenLaunched on every resume, not once per fragment.
     */
    protected abstract val screenName: String

    @LayoutRes
    protected abstract fun getEmptyLayoutResId(): Int

    @LayoutRes
    protected abstract fun getFooterLayoutResId(): Int

    @LayoutRes
    protected abstract fun getHeaderLayoutResId(): Int

    @IdRes
    protected open fun getLoginButtonId() = R.id.scaffold_login_button

    protected abstract fun injectComponent(component: OffersComponent)

    protected abstract fun createUpdateHandler(): IContentCardsUpdateHandler

    protected open fun createViewBindingHandler(): IContentCardsViewBindingHandler = DefaultContentCardsViewBindingHandler()

    protected open fun createItemDecoration(): RecyclerView.ItemDecoration =
        SpacingItemDecoration(resources, crashLogger = crashLogger, insetOverriderForViewType = getDecorationListener())

    protected open fun createAdapter(layoutManager: LinearLayoutManager): ContentCardAdapter {
        return ContentCardAdapter(requireContext(), layoutManager, ArrayList(), getContentCardsViewBindingHandler())
    }

    /**
     * The default answers null for every pair of arguments; the result is passed to
     * createGridLayoutManager as columnSpanByViewType.
     */
    protected open fun getColumnCountProvider(): (Int, Int) -> Int? = { _, _ -> null }

    /**
     * The default listener leaves the Rect untouched, so SpacingItemDecoration's own insets apply.
     */
    protected open fun getDecorationListener(): (Int, SpacingItemDecoration.ItemPositionInfo, Rect) -> Unit = { _, _, _ -> }

    protected open fun getEmptyAdapter(): CardAdapter = defaultEmptyAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The cast is unchecked, so a host context that is not a ValueHolder throws
        // ClassCastException here, before any injected field is set.
        val component: OffersComponent = (context as ValueHolder<OffersComponent>).getValue()
        // Injection must finish before onCreate, whose observers read authEventDispatcher,
        // crashLogger-backed views and viewModel.
        injectComponent(component)
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Started in onCreate, so each observer runs once per fragment instance rather than once
        // per created view.
        observeCardActions()
        observeAuthEvents()
        observeViewState()
    }

    @CallSuper
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // These handlers are replaced again with fresh instances by setUpContentCards on every
        // resume.
        setContentCardUpdateHandler(createUpdateHandler())
        setContentCardsViewBindingHandler(createViewBindingHandler())

        // Indices 0, 1 and 2 are relied on by ViewStateCollector: LoggedOut shows the header,
        // Loading the footer, Done the card list. Reordering these calls changes which view each
        // state displays. The flipper and its views outlive the fragment's view, so they are
        // added only once and the displayed child is kept when the view is recreated.
        if (flipper.childCount == 0) {
            flipper.addView(headerView, 0)
            flipper.addView(footerView, 1)
            flipper.addView(contentCardsView, 2)
        }

        // Casting context to Activity fails if the fragment is not hosted directly by one; the
        // header layout must contain the login button id, or the lookup yields null and the call
        // throws.
        headerView.findViewById<Button>(getLoginButtonId())
            .setOnClickListener(NavigatorClickListener(context as Activity, viewModel, navigator))

        // Every inflate call through this inflater returns the same flipper, so the Braze
        // superclass receives the flipper as its root view in place of its own layout.
        val viewFactoryLayoutInflater = ViewFactoryLayoutInflater({ flipper }, inflater)

        return super.onCreateView(viewFactoryLayoutInflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the screen rebuilds the recycler view's
        // decoration, layout manager and adapter.
        setUpContentCards()
    }

    @CallSuper
    protected open fun setUpRecyclerView() {
        initializeRecyclerView()
        // Assigned before the layout manager is built, so the superclass shows this adapter when
        // there are no cards.
        defaultEmptyContentCardsAdapter = getEmptyAdapter()

        recyclerView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY)
        recyclerView.decoration = createItemDecoration()

        // The column count comes from resources; the span condition compares against
        // defaultEmptyAdapter, and per-view-type spans come from getColumnCountProvider.
        val layoutManager = recyclerView.createGridLayoutManager(
            resources.getInteger(R.integer.offers_scaffold_recyclerview_column_count),
            defaultSpanCountCondition = { this == defaultEmptyAdapter },
            columnSpanByViewType = getColumnCountProvider()
        )
        val adapter = createAdapter(layoutManager)

        recyclerView.adapter = adapter
        // cardAdapter is set as well so the base fragment updates the same adapter that is
        // attached to the recycler view.
        cardAdapter = adapter
    }

    /**
     * Built on first access and then reused, so getEmptyAdapter's default hands back the same
     * instance on each resume.
     */
    protected open val defaultEmptyAdapter by lazyNone { CardAdapter(getEmptyLayoutResId()) }

    protected val headerView: View by lazyNone { inflateLayout(getHeaderLayoutResId()) }

    /**
     * Inflated through the fragment's own layoutInflater, not the intercepting one, so it holds
     * Braze's real layout and recycler view.
     */
    private val contentCardsView: View by lazyNone { inflateLayout(layoutRes) }

    protected val footerView: View by lazyNone { (inflateLayout(getFooterLayoutResId())) }

    protected val recyclerView: RecyclerView by lazyNone {
        contentCardsView.findViewById<RecyclerView>(recyclerViewId)
    }

    /**
     * Created from the fragment context on first access, which happens in onCreateView, and kept
     * for the fragment's lifetime.
     */
    protected open val flipper by lazyNone {
        ViewFlipper(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    private fun inflateLayout(@LayoutRes layoutResID: Int): View {
        // With a null root the layout's own root params are dropped, so match-parent params are
        // set explicitly before the view goes into the flipper.
        val view = layoutInflater.inflate(layoutResID, null)
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)
        return view
    }

    private fun observeAuthEvents() {
        // An authentication event both tells the view model to refresh and asks the superclass to
        // reload cards through onRefresh.
        onAuthenticationEvent(authEventDispatcher) {
            viewModel.dispatch(ScaffoldEvent.RefreshRequested)
            onRefresh()
        }
    }

    private fun observeViewState() {
        // Collection is tied to the fragment lifecycle, not the view's, which works because the
        // flipper outlives the view.
        lifecycleScope.launch {
            viewModel.refreshState.collect(ViewStateCollector())
        }
    }

    private inner class ViewStateCollector : FlowCollector<RefreshState> {
        /**
         * The when covers the three RefreshState cases and yields a flipper index; LoggedOut maps
         * to 0, so a logged-out state shows the header.
         */
        override suspend fun emit(value: RefreshState) {
            // Child indices follow the order the views were added to the flipper
            val displayedChild = when (value) {
                is RefreshState.LoggedOut -> 0
                is RefreshState.Loading -> 1
                is RefreshState.Done -> 2
            }
            flipper.displayedChild = displayedChild
        }
    }

    private fun setUpContentCards() {
        // Calling super directly skips any override of these setters in subclasses.
        super.setContentCardUpdateHandler(createUpdateHandler())
        super.setContentCardsViewBindingHandler(createViewBindingHandler())
        viewModel.dispatch(ScaffoldEvent.ScreenLaunched(screenName))
        setUpRecyclerView()
    }

    private fun observeCardActions() {
        // The first lambda reports whether a clicked card is dismissed, answering false when the
        // card does not convert to a custom card; the second dispatches CardDismissed only for
        // cards that convert.
        BrazeCardHandler.observe(
            this,
            { card ->
                card.toCustomCard()?.let {
                    viewModel.dispatch(ScaffoldEvent.CardClicked(it))
                    // Returns from the click lambda passed to observe, not from
                    // observeCardActions.
                    return@observe it.isDismissed
                } ?: false
            },
            { card ->
                card.toCustomCard()?.let {
                    viewModel.dispatch(ScaffoldEvent.CardDismissed(it))
                }
            })
    }

    class NavigatorClickListener(
        private val activity: Activity,
        private val viewModel: ContentCardsViewModel,
        private val navigator: DestinationRouter
    ) : View.OnClickListener {

        /**
         * The clicked view is ignored; routing to login happens before ScreenViewed is dispatched.
         */
        override fun onClick(v: View?) {
            navigator.route(activity, LoginDestination())
            viewModel.dispatch(ScaffoldEvent.ScreenViewed)
        }
    }

    /**
     * Can be used to intercept inflation of a single layout without affecting inflation including
     * ancestry and/or children of the specified layout
     */
    private class ViewFactoryLayoutInflater(
        private val viewFactory: () -> View,
        private val layoutInflater: LayoutInflater,
    ) : LayoutInflater(null) {
        /**
         * Clones are ordinary inflaters from the wrapped one, so views inflated through a clone
         * are not intercepted.
         */
        override fun cloneInContext(context: Context?): LayoutInflater {
            return layoutInflater.cloneInContext(context)
        }

        /**
         * Resource, root and attachToRoot are all ignored; the platform's two-argument
         * inflate(int, ViewGroup) forwards here, so it returns the factory view too.
         */
        override fun inflate(resource: Int, root: ViewGroup?, attachToRoot: Boolean): View {
            return viewFactory()
        }

    }

    companion object {
        /**
         * Braze's content cards layout and the recycler id looked up inside it by recyclerView.
         */
        val layoutRes = com.braze.ui.R.layout.com_braze_content_cards
        val recyclerViewId = com.braze.ui.R.id.com_braze_content_cards_recycler
    }
}

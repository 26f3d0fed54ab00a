/*
 * Shows the user's favorites in a list and keeps it in step with FavoriteViewModel. onCreate
 * injects dependencies, builds the adapter and empty state, subscribes to favoritesResult, and
 * only then calls viewModel.init(), so every list the view model emits reaches the adapter and
 * switches between the list and the empty-state view. Swiping a row left removes that favorite and
 * shows a snackbar whose undo action adds it back. Tapping a row or the empty-state button opens
 * RestaurantListActivity, and the first visible row is saved and scrolled back to when the
 * activity is recreated.
 */
package com.telvinor.android.activity.content.favorite

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.telvinor.android.Dataset
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.RestaurantListActivity
import com.telvinor.android.analytics.AnalyticsScreenNameManager
import com.telvinor.android.analytics.AnalyticsTitleManager
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.common.TextProvider
import com.telvinor.android.core.favorite.FavoriteViewModel
import com.telvinor.android.repositories.favorite.model.NewFavorite
import com.telvinor.android.ui.util.SwipeableItemTouchHelper
import com.telvinor.android.ui.widget.TakeawayEmptyStateView
import com.telvinor.android.ui.widget.applyTakeawayStyle
import javax.inject.Inject

class FavoriteActivity : AppCompatActivity() {

    @Inject
    lateinit var analyticsScreenNameManager: AnalyticsScreenNameManager

    @Inject
    lateinit var analyticsTitleManager: AnalyticsTitleManager

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var trackingManager: TrackingManager

    /**
     * Lazy, so the factory is read only on first use; that use comes after inject() in onCreate,
     * and an earlier access would hit an uninitialized lateinit field.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(FavoriteViewModel::class.java)
    }

    private var dataset: Dataset? = null

    private lateinit var favoriteAdapter: FavoriteAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the component is null, inject is skipped and the lateinit fields stay unset, so later
        // access to them throws.
        TakeawayApplication.getOrderFlowComponent()?.inject(this)
        dataset = application as Dataset
        setContentView(R.layout.activity_favorite)
        setSupportActionBar(findViewById<Toolbar>(R.id.favoriteHistoryToolbar))

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = TextProvider.get(
            "takeaway",
            "sidebar",
            "favorites"
        )

        // The adapter must exist before the observer can submit a list, and the observer is
        // registered before init() so the first emission is not missed.
        initializeAdapter()
        setupEmptyState()
        observeViewModelChanges()

        trackFavourites()
        viewModel.init()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, while trackFavourites runs once per onCreate; it goes through the
        // view model's tracking manager, not the injected one.
        viewModel.trackingManager.trackScreenName(analyticsScreenNameManager.favorites)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val layoutManager = findViewById<RecyclerView>(R.id.favoriteRecyclerView).layoutManager as LinearLayoutManager
        // findFirstVisibleItemPosition returns RecyclerView.NO_POSITION (-1) when no row is
        // visible, for example with an empty list.
        outState.putInt(FAVORITE_ITEM_POSITION, layoutManager.findFirstVisibleItemPosition())
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Skips the -1 case; a missing key reads as 0 and scrolls to the top.
        if (savedInstanceState.getInt(FAVORITE_ITEM_POSITION) >= 0) {
            findViewById<RecyclerView>(R.id.favoriteRecyclerView)
                .smoothScrollToPosition(savedInstanceState.getInt(FAVORITE_ITEM_POSITION))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
            when (item.itemId) {
                android.R.id.home -> {
                    finish()
                    true
                }
                else -> false
            }

    companion object {
        @JvmStatic
        fun starterIntent(context: Context) = Intent(context, FavoriteActivity::class.java)
    }

    private fun observeViewModelChanges() {
        viewModel.favoritesResult.observe(this) { favorites ->
            favoriteAdapter.submitList(favorites)
            // A null emission is treated like an empty list and shows the empty state.
            setEmptyStateVisibility(favorites.isNullOrEmpty())
        }
    }

    private fun initializeAdapter() {

        // The first argument handles row taps; the trailing lambda runs when a row is swiped away.
        favoriteAdapter = FavoriteAdapter(::onFavoriteClicked) { deletedFavorite ->
            viewModel.removeFavorite(deletedFavorite)
            val deletedMessage = TextProvider.get(
                "takeaway",
                "favorite_dialog",
                "favorite_removed"
            )
            val undoText = TextProvider.get(
                "inbox",
                "list",
                "undo"
            )
            Snackbar.make(
                findViewById<CoordinatorLayout>(R.id.favoriteSnackbarContainer),
                deletedMessage,
                Snackbar.LENGTH_LONG
            )
                .applyTakeawayStyle()
                .setAction(undoText) {
                    // Re-adds the exact object captured when the swipe happened.
                    viewModel.addFavorite(deletedFavorite)
                }
                .show()
            // Marks the result as changed on every deletion, even one that is later undone.
            setResult(Activity.RESULT_OK)
        }

        // Must stay a LinearLayoutManager, because onSaveInstanceState casts to it.
        findViewById<RecyclerView>(R.id.favoriteRecyclerView).layoutManager = LinearLayoutManager(applicationContext)
        findViewById<RecyclerView>(R.id.favoriteRecyclerView).adapter = favoriteAdapter

        // Swipe left to delete a favorite
        ItemTouchHelper(SwipeableItemTouchHelper(0, ItemTouchHelper.LEFT, favoriteAdapter)).attachToRecyclerView(
            findViewById(R.id.favoriteRecyclerView)
        )
    }

    private fun onFavoriteClicked(favorite: NewFavorite) {
        val intent = Intent(this, RestaurantListActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .putExtra("favoriteId", favorite.id)
        startActivity(intent)
        overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right)
    }

    private fun setupEmptyState() {
        // Same navigation as a row tap, but without a favorite id.
        findViewById<TakeawayEmptyStateView>(R.id.favoriteEmptyState).setOnButtonClickListener {
            val intent = Intent(this, RestaurantListActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right)
        }
    }

    /**
     * Public. Each call with true sets the title, message, button text and icon again before
     * showing the view.
     */
    fun setEmptyStateVisibility(visible: Boolean) {
        if (visible) {
            findViewById<TakeawayEmptyStateView>(R.id.favoriteEmptyState).visibility = View.VISIBLE
            findViewById<TakeawayEmptyStateView>(R.id.favoriteEmptyState).apply {
                setTitle(TextProvider.get("favourites", "empty_state", "no_favourites_title"))
                setMessage(TextProvider.get("favourites", "empty_state", "no_favourites_message"))
                setButtonText(TextProvider.get("favourites", "empty_state", "no_favourites_button"))
                setIcon(R.drawable.ic_emptystate_fav)
            }
            // INVISIBLE keeps the hidden view's layout space, unlike GONE.
            findViewById<RecyclerView>(R.id.favoriteRecyclerView).visibility = View.INVISIBLE
        } else {
            findViewById<RecyclerView>(R.id.favoriteRecyclerView).visibility = View.VISIBLE
            findViewById<TakeawayEmptyStateView>(R.id.favoriteEmptyState).visibility = View.INVISIBLE
        }
    }

    private fun trackFavourites() {
        trackingManager.trackSidebarFavorites(analyticsTitleManager.showSidebarFavorites)
    }
}

/**
 * Bundle key shared by onSaveInstanceState and onRestoreInstanceState.
 */
private const val FAVORITE_ITEM_POSITION = "favorite_item_position"

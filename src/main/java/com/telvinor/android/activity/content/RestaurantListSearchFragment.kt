/*
 * Shows restaurant search results in a list, but holds them back while the fragment is locked.
 * Each result from the activity-scoped view model is cached, and it reaches the adapter only when
 * the fragment is unlocked. Showing the fragment unlocks it after a short delay. Hiding it cancels
 * that pending unlock, locks it again and resets the filters. Tapping a result notifies the
 * listener, dismisses the keyboard and asks the host activity to select the restaurant.
 */
package com.telvinor.android.activity.content

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.Dataset
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.RestaurantListActivity
import com.telvinor.android.activity.TakeawayActivity
import com.telvinor.android.core.restaurantlist.RestaurantListCard.Restaurant
import com.telvinor.android.core.restaurants.RestaurantsSearchViewModel
import com.telvinor.android.di.factories.ViewModelInjectionFactory
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.favorite.FavoriteRepository
import com.telvinor.android.ui.activity.dismissKeyboard
import com.telvinor.android.ui.animation.recyclerview.adapter.SlideInBottomAnimationAdapter
import com.telvinor.android.ui.util.LockableLayoutManager
import com.telvinor.restaurantlistui.RestaurantSearchAdapter
import kotlinx.android.synthetic.main.restaurant_list_search.*
import javax.inject.Inject

class RestaurantListSearchFragment : Fragment() {

    private lateinit var restaurantSearchAdapter: RestaurantSearchAdapter

    /**
     * Latest non-null result from the view model, kept even while locked so that unlocking can
     * show it at once.
     */
    private var cache: List<Restaurant>? = null

    /**
     * Scoped to the activity, so the instance is shared with other users of the same activity; the
     * first access reads factory, which onCreate must inject beforehand.
     */
    private val viewModel: RestaurantsSearchViewModel by lazy {
        ViewModelProviders.of(requireActivity(), factory).get(RestaurantsSearchViewModel::class.java)
    }

    private val handler = Handler()

    // While locked, search results are only cached; unlocking shows the cached results
    private var locked = true
        /**
         * Only a real change flushes the cache, and only when unlocking, so setting false twice
         * does not resubmit the list.
         */
        @Synchronized set(value) {
            if (field != value) {
                field = value
                if (!value) {
                    cache?.also {
                        showRestaurants(it)
                    }
                }
            }
        }

    @Inject
    lateinit var configRepository: ConfigRepository

    @Inject
    lateinit var favoriteRepository: FavoriteRepository

    @Inject
    lateinit var factory: ViewModelInjectionFactory

    var onResetClickListener: (() -> Unit)? = null
    var onItemSelectedListener: (() -> Unit)? = null
    var recycledViewPool: RecyclerView.RecycledViewPool? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TakeawayApplication.getOrderFlowComponent()?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.restaurant_list_search, container, false)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupAdapter()

        setupResetButton()

        subscribeRestaurants()
    }

    override fun onDestroyView() {
        // Drops a pending delayed unlock so it cannot run after the view is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        if (hidden) {
            // Cancels a pending unlock first, otherwise it could fire after hiding and unlock a
            // hidden list.
            handler.removeCallbacksAndMessages(null)
            locked = true

            viewModel.resetFilters()
        } else {
            // Results arriving during the 300 ms window are only cached, and the setter shows them
            // when the unlock runs.
            handler.postDelayed({ locked = false }, UNLOCK_DELAY_MS)
            searchList.scrollToPosition(0)
        }

        (activity?.application as? Dataset)?.also {
            // The order mode is pushed on every visibility change, whether hiding or showing.
            viewModel.setOrderMode(it.orderMode)
        }
    }

    private fun setupAdapter() {
        val layoutManager =
            LockableLayoutManager(requireContext()).apply {
                setScrollUpOnChange(true)
            }
        searchList.layoutManager = layoutManager

        // The host activity must be both a TakeawayActivity and a RestaurantListActivity, or these
        // casts throw.
        restaurantSearchAdapter = RestaurantSearchAdapter { _, restaurant ->
                onItemSelectedListener?.invoke()
                (activity as TakeawayActivity<*>).dismissKeyboard()
                (activity as RestaurantListActivity).selectRestaurant(restaurant.id)
            }
        searchList.adapter = SlideInBottomAnimationAdapter(restaurantSearchAdapter)

        // The shared pool is applied only if it was assigned before the view was created.
        recycledViewPool?.also {
            searchList.setRecycledViewPool(it)
        }
    }

    private fun setupResetButton() {
        noResult.setOnButtonClickListener {
            onResetClickListener?.invoke()
            viewModel.resetFilters()
        }
    }

    private fun subscribeRestaurants() {
        viewModel.searchResults.observe(viewLifecycleOwner) {
            // Null emissions are ignored, leaving both the cache and the shown list unchanged.
            it?.also {
                cache = it
                if (!locked) {
                    showRestaurants(it)
                }
            }
        }
    }

    private fun showRestaurants(restaurants: List<Restaurant>) {
        restaurantSearchAdapter.submitList(restaurants)

        // An empty result shows the no-result view, whose button resets the filters.
        noResult.visibility = when (restaurants.isEmpty()) {
            true -> View.VISIBLE
            false -> View.GONE
        }
    }

    companion object {

        private const val UNLOCK_DELAY_MS = 300L
    }
}

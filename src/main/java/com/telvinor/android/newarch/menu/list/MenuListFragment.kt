/*
 * Shows a restaurant's menu in a scrolling list and keeps it in step with the host MenuActivity
 * through a MenuViewModel shared at activity scope. Each non-null menu fills the adapter and plays
 * an entry animation, and filtered search results replace the list contents. While scrolling, the
 * category of the first visible row is reported to the activity; setCategory works the other way,
 * scrolling the list to the row for a chosen category. Tapping a product either adds it straight
 * to the cart or opens AdditionsActivity. onCreate must inject the factory before the view model
 * is first read in onViewCreated.
 */
package com.telvinor.android.newarch.menu.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.telvinor.android.R
import com.telvinor.android.core.menu.MenuViewModel
import com.telvinor.android.newarch.additions.AdditionsActivity
import com.telvinor.android.newarch.di.factories.ViewModelInjectionFactory
import com.telvinor.android.newarch.general.BundleConst
import com.telvinor.android.newarch.general.HorizontalDividerItemDecoration
import com.telvinor.android.newarch.general.TakeawayApplication
import com.telvinor.android.newarch.general.view.ProductClickListener
import com.telvinor.android.newarch.general.view.TakeawayFragment
import com.telvinor.android.newarch.menu.MenuActivity
import com.telvinor.android.repositories.cart.model.cartitems.CartProduct
import com.telvinor.android.repositories.enums.DeliveryType
import com.telvinor.android.repositories.menu.model.Category
import com.telvinor.android.repositories.menu.model.Menu
import com.telvinor.android.repositories.menu.model.MenuList
import com.telvinor.android.repositories.menu.model.products.ProductGroup
import com.telvinor.android.repositories.restaurant.model.fallback.restaurantlist.RestaurantListItemLegacy

import java.util.ArrayList

import javax.inject.Inject

class MenuListFragment
@Inject
constructor() : TakeawayFragment(), ProductClickListener {

    @Inject
    lateinit var factory: ViewModelInjectionFactory

    private var menuListAdapter: MenuListAdapter? = null

    // Keeps "-1" when the launching intent has no restaurant id extra; setRestaurantId can
    // overwrite it later.
    private var restaurantId: String = "-1"

    // Holds only DELIVERY or PICKUP, because setDeliveryMethod ignores any other value; its type
    // is passed on to AdditionsActivity.
    private var currentDeliveryMethod = DeliveryType.DELIVERY

    // Lazy so the factory is read only on first use, after onCreate has injected it. The model is
    // scoped to the activity, so the activity and its other fragments get the same instance and
    // data.
    private val viewModel by lazy {
        ViewModelProviders.of(activity as FragmentActivity, factory).get(MenuViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.intent?.let {
            // Falls back to the current value when the extra is missing.
            restaurantId = it.getStringExtra(BundleConst.RESTAURANT_ID) ?: restaurantId
        }
        // This must run before viewModel is first read, since that read needs the lateinit
        // factory.
        TakeawayApplication.getOrderFlowComponent()?.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.menu_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.menuList).setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.menuList).addItemDecoration(HorizontalDividerItemDecoration(requireView().findViewById<RecyclerView>(R.id.menuList).context))
        // The adapter shows loading placeholders until the first menu arrives and replaces them.
        menuListAdapter = MenuListAdapter(this, activity!!)
        menuListAdapter?.showLoadingPlaceholders()
        requireView().findViewById<RecyclerView>(R.id.menuList).adapter = menuListAdapter
        // Both observers are tied to viewLifecycleOwner, so they stop delivering once this view is
        // destroyed.
        subscribeMenu()
        subscribeMenuSearch()
    }

    private fun subscribeMenu() {
        viewModel.menu.observe(viewLifecycleOwner, Observer<Menu?> { menu ->
            if (menu != null) {
                menuListAdapter?.setItems(menu)
                // The layout animation is set before scheduleLayoutAnimation, so the freshly bound
                // rows animate in from the bottom.
                val controller = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_anim_from_bottom)
                requireView().findViewById<RecyclerView>(R.id.menuList).layoutAnimation = controller
                requireView().findViewById<RecyclerView>(R.id.menuList).apply {
                    scheduleLayoutAnimation()
                    addOnScrollListener(object : RecyclerView.OnScrollListener() {
                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            super.onScrolled(recyclerView, dx, dy)
                            val firstVisibleItemPosition = (findViewById<RecyclerView>(R.id.menuList).layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                            // The first visible position is NO_POSITION (-1) when no row is laid
                            // out, for example in an empty list, so the activity is not asked
                            // about a category in that case.
                            if (firstVisibleItemPosition == RecyclerView.NO_POSITION) return
                            (activity as MenuActivity).setCategory(menuListAdapter?.items?.getCategoryForPosition(firstVisibleItemPosition))
                        }
                    })
                }
            }
        })
    }

    private fun subscribeMenuSearch() {
        viewModel.filteredMenuItems.observe(viewLifecycleOwner, Observer<MenuList?> { restaurantMenuList ->
            if (restaurantMenuList != null) {
                // A null result leaves the list as it is. A non-null one replaces the rows shown,
                // without the entry animation.
                menuListAdapter?.updateMenuList(restaurantMenuList)
            }
        })
    }

    // Turns nested scrolling of the list on or off, so that a scrolling parent can take over or
    // give up the scroll.
    fun setNestedScrollingEnabled(enabled: Boolean) {
        if (requireView().findViewById<RecyclerView>(R.id.menuList) != null) {
            ViewCompat.setNestedScrollingEnabled(requireView().findViewById(R.id.menuList), enabled)
        }
    }

    override fun onClick(v: View, menu: Menu, productGroup: ProductGroup, category: Category, isLongClick: Boolean) {

        // Products with a single size and no additions go straight into the cart
        menu.getProductSize(productGroup.defaultSizeId)?.let { defaultSize ->
            if (productGroup.productSizes.size > 1 || defaultSize.additionGroupIds.isNotEmpty()) {
                goToAdditionsActivity(v, menu, productGroup, category, restaurantId)
            } else {
                viewModel.addItemToCart(CartProduct(productGroup, defaultSize, ArrayList()))
            }
        }
    }

    private fun goToAdditionsActivity(productView: View, menu: Menu, productGroup: ProductGroup, category: Category, restaurantId: String) {
        val additionsActivityIntent = Intent(getActivity() as Context?, AdditionsActivity::class.java)
        // The menu object goes in whole; the product group, category and delivery type travel as
        // ids or type values, keyed by class names.
        additionsActivityIntent.putExtra(Menu::class.java.name, menu)
        additionsActivityIntent.putExtra(ProductGroup::class.java.name, productGroup.id)
        additionsActivityIntent.putExtra(Category::class.java.name, category.id)
        additionsActivityIntent.putExtra(RestaurantListItemLegacy::class.java.name, restaurantId)
        additionsActivityIntent.putExtra(DeliveryType::class.java.name, currentDeliveryMethod.type)

        // Shares the tapped product view under the name "productView" for the transition. It
        // throws if the fragment is no longer attached to an activity.
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity()
                ?: throw NullPointerException(), productView, "productView")
        startActivity(additionsActivityIntent, options.toBundle())
    }

    fun setRestaurantId(restaurantId: String) {
        this.restaurantId = restaurantId
    }

    fun setCategory(category: Category?) {
        if (category != null) {
            // Nothing scrolls when the adapter or its items are not yet set. Offset 0 places the
            // category's row at the top of the list.
            val position = menuListAdapter?.items?.getPositionForCategory(category)
            position?.let {
                (requireView().findViewById<RecyclerView>(R.id.menuList).layoutManager as LinearLayoutManager).scrollToPositionWithOffset(it, 0)
            }
        }
    }

    fun setDeliveryMethod(deliveryType: DeliveryType?) {
        // Null and any other delivery types are ignored, so the last valid method stays in use.
        if (deliveryType == DeliveryType.DELIVERY || deliveryType == DeliveryType.PICKUP) {
            currentDeliveryMethod = deliveryType
        }
    }
}

/*
 * Shows a menu as a RecyclerView list that mixes category headers, product group rows and loading
 * placeholders. Callers fill the list through setItems, updateMenuList or showLoadingPlaceholders,
 * and each of these replaces the contents of the shared menuList and redraws every row.
 * getItemViewType maps each row's class to a view type, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder passes the row to its holder. Product rows need the Menu stored by
 * setItems to look up sizes and prices.
 */
package com.telvinor.android.newarch.menu.list

import android.content.Context
import android.graphics.Bitmap
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.BitmapImageViewTarget
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.telvinor.android.R
import com.telvinor.android.newarch.general.customViews.TakeawayTextView
import com.telvinor.android.newarch.general.tools.Tools
import com.telvinor.android.newarch.general.view.ProductClickListener
import com.telvinor.android.repositories.enums.DeliveryType
import com.telvinor.android.repositories.menu.model.Category
import com.telvinor.android.repositories.menu.model.Menu
import com.telvinor.android.repositories.menu.model.MenuList
import com.telvinor.android.repositories.menu.model.products.ProductGroup

import java.util.ArrayList
import java.util.Calendar

class MenuListAdapter(private val clickListener: ProductClickListener, private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set by setItems only; updateMenuList leaves it as it is. While it is null, product rows are
     * created but not bound.
     */
    private var menu: Menu? = null
    /**
     * View type codes returned by getItemViewType and checked in onCreateViewHolder; they only
     * need to differ from each other.
     */
    private val CATEGORY = 1
    private val PRODUCTGROUP = 2
    private val PLACEHOLDER = 3

    /**
     * The rows on screen. Every mutator clears and refills this one instance rather than replacing
     * it.
     */
    private var menuList: MenuList = MenuList(ArrayList())

    fun setItems(menu: Menu) {
        this.menu = menu
        this.menuList.clear()
        this.menuList.addAll(menu.menuList)
        notifyDataSetChanged()
    }

    /**
     * Replaces only the rows, so product rows still bind against the menu from the last setItems
     * call.
     */
    fun updateMenuList(menuList: MenuList) {
        this.menuList.clear()
        this.menuList.addAll(menuList)
        notifyDataSetChanged()
    }

    /**
     * Returns the live list, not a copy, so a caller that changes it alters the adapter's rows
     * without any notify call.
     */
    fun getItems(): MenuList {
        return this@MenuListAdapter.menuList
    }

    /**
     * Five Placeholder rows stand in for content while loading; binding leaves them as inflated.
     */
    fun showLoadingPlaceholders() {
        menuList.clear()
        menuList.add(Placeholder())
        menuList.add(Placeholder())
        menuList.add(Placeholder())
        menuList.add(Placeholder())
        menuList.add(Placeholder())
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val vho: RecyclerView.ViewHolder
        val inflater = LayoutInflater.from(parent.context)

        // Any type other than CATEGORY or PRODUCTGROUP falls through to the placeholder layout.
        if (viewType == CATEGORY) {
            val vh1 = inflater.inflate(R.layout.menu_list_item_category, parent, false)
            vho = CategoryViewHolder(vh1)
        } else if (viewType == PRODUCTGROUP) {
            val vh1 = inflater.inflate(R.layout.menu_list_item_product, parent, false)
            vho = ProductViewHolder(vh1)
        } else {
            val vh1 = inflater.inflate(R.layout.menu_list_item_placeholder, parent, false)
            vho = PlaceholderViewHolder(vh1)
        }

        return vho
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        val menuItem = this.menuList[pos]
        // Placeholder rows match neither branch and keep their inflated layout untouched.
        if (menuItem is Category) {
            (holder as CategoryViewHolder).bind(context, menuItem)
        } else if (menuItem is ProductGroup) {
            // Without a stored menu the product holder is not bound, so it shows whatever its
            // layout or an earlier binding left.
            if (menu != null) {
                (holder as ProductViewHolder).bind(context, menuItem, menu!!, this.menuList, clickListener, pos)
            }
        }
    }

    /**
     * Example: rows [Category, ProductGroup, Placeholder] give types 1, 2 and 3. Anything that is
     * neither a Category nor a ProductGroup counts as a placeholder.
     */
    override fun getItemViewType(position: Int): Int {
        val item = this.menuList[position]
        return if (item is Category) {
            CATEGORY
        } else if (item is ProductGroup) {
            PRODUCTGROUP
        } else {
            PLACEHOLDER
        }
    }

    override fun getItemCount(): Int {
        return menuList.size
    }

    private inner class PlaceholderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(context: Context, category: Category) {
            val title = itemView.findViewById<TakeawayTextView>(R.id.categoryName)
            title.text = category.name

            val desc = itemView.findViewById<TakeawayTextView>(R.id.categoryDescription)
            desc.text = category.description
            // TextUtils.isEmpty is true for both null and empty text, so either one hides the
            // description view.
            desc.visibility = if (!TextUtils.isEmpty(category.description)) View.VISIBLE else View.GONE


            // Order times are for the weekday of the current moment; an empty string hides the
            // times view.
            val instance = Calendar.getInstance()
            val orderTimes = category.getOrderTimesStringForWeekDay(instance)
            val textView = itemView.findViewById<TakeawayTextView>(R.id.categoryTimes)
            textView.text = orderTimes
            textView.visibility = if (orderTimes.isEmpty()) View.GONE else View.VISIBLE

                // Visibility is set in both branches because a recycled holder may still be GONE
                // from an earlier category without an image.
                if (category.imagePath == null) {
                    val imageView = itemView.findViewById<ImageView>(R.id.categoryImage)
                    imageView.visibility = View.GONE
                } else {
                    val requestOptions = RequestOptions().centerCrop()
                    val bitmapRequest = Glide.with(context)
                            .asBitmap()
                            .apply(requestOptions)
                            .load(category.imagePath)

                    bitmapRequest.into<BitmapImageViewTarget>(object : BitmapImageViewTarget(itemView.findViewById(R.id.categoryImage)) {
                        // Glide delivers the center-cropped bitmap here. It is wrapped in a
                        // rounded drawable with a 16-pixel corner radius instead of being set
                        // directly.
                        override fun setResource(resource: Bitmap?) {
                            val roundDrawable = RoundedBitmapDrawableFactory.create(context.resources, resource)
                            roundDrawable.cornerRadius = 16f
                            itemView.findViewById<ImageView>(R.id.categoryImage).setImageDrawable(roundDrawable)
                        }
                    })

                    itemView.findViewById<ImageView>(R.id.categoryImage).visibility = View.VISIBLE
                }

        }
    }

    inner class ProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(context: Context, productGroup: ProductGroup, menu: Menu, menuListCopy : MenuList ,clickListener: ProductClickListener, pos: Int) {
            val title = itemView.findViewById<TakeawayTextView>(R.id.productName)
            title.text = productGroup.name

            val desc = itemView.findViewById<TakeawayTextView>(R.id.productDescription)
            desc.text = Html.fromHtml(productGroup.description)

            val price = itemView.findViewById<TakeawayTextView>(R.id.productPrice)
            // Binding requires the menu to hold a size for defaultSizeId; otherwise it throws
            // NullPointerException. The price shown is that size's DELIVERY price.
            if(menu.getProductSize(productGroup.defaultSizeId) == null) throw NullPointerException()
            price.text = Tools.getCurrencyInstance("nl", "NL", menu.getProductSize(productGroup.defaultSizeId)!!.getPrice(DeliveryType.DELIVERY))

            val imagePath = productGroup.imagePath
            // Tools.loadImage returns a Boolean, and the image view is shown or hidden from that
            // result.
            val hasImage = Tools.loadImage(context, imagePath, itemView.findViewById(R.id.productImage), R.color.white)
            if (hasImage) {
                itemView.findViewById<ImageView>(R.id.productImage).visibility = View.VISIBLE
            } else {
                itemView.findViewById<ImageView>(R.id.productImage).visibility = View.GONE
            }

            val defaultProductSize = menu.getProductSize(productGroup.defaultSizeId)
            // Two or more sizes, or a default size with addition groups, show the additions icon.
            // Example: a single size with no addition groups shows the plus icon.
            if (productGroup.productSizes.size > 1 || (defaultProductSize != null && !defaultProductSize.additionGroupIds.isEmpty())) {
                itemView.findViewById<ImageView>(R.id.additionIcon).setImageDrawable(VectorDrawableCompat.create(itemView.findViewById<ImageView>(R.id.additionIcon).context.resources, R.drawable.ic_ta_additions, null))
            } else {
                itemView.findViewById<ImageView>(R.id.additionIcon).setImageDrawable(VectorDrawableCompat.create(itemView.findViewById<ImageView>(R.id.additionIcon).context.resources, R.drawable.ic_ta_plus, null))
            }

            // The category is taken from the list the adapter shows, at the adapter position.
            itemView.findViewById<CardView>(R.id.productPriceButton).setOnClickListener { view -> clickListener.onClick(view, menu, productGroup, if(menuListCopy != null) menuListCopy.getCategoryForPosition(pos) else null, false) }
            // The price button and the rest of the row raise the same click, with false as the
            // last argument. pos is the value captured when the row was bound.
            itemView.findViewById<ConstraintLayout>(R.id.contentContainer).setOnClickListener { view -> clickListener.onClick(view, menu, productGroup, if(menuListCopy != null) menuListCopy.getCategoryForPosition(pos) else null, false) }
        }
    }

    /**
     * Only its class matters: instances are neither Category nor ProductGroup, so they map to
     * PLACEHOLDER.
     */
    private inner class Placeholder
}

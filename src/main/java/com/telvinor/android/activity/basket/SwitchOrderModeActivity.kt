/*
 * Shows a confirmation screen listing products whose price or availability changes when the order
 * mode switches, all built in onCreate from intent extras. starterIntent packs the price and
 * availability lists and the languages, and onCreate reads them back. It picks a single or plural
 * title for each section by list size and inflates one row per item into each container. Both
 * sections reuse one row layout, with the price views hidden for availability rows. Confirming
 * returns RESULT_SWITCH_OK to the caller, while cancel and the toolbar home button just finish.
 */
package com.telvinor.android.activity.basket

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.BaseActivity
import com.telvinor.android.asCurrencyString
import com.telvinor.android.common.TextProvider
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.Country
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.ui.widget.TakeawayButton
import com.telvinor.android.ui.widget.TakeawayTextView
import com.telvinor.android.util.getTitle

class SwitchOrderModeActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_basket_product_warning)
        TakeawayApplication.getOrderFlowComponent()?.inject(this)
        // Without a Country value, onCreate returns here, after the layout is set but before the
        // toolbar or any text is filled.
        val country = (configRepository.countryLiveData.value as? Country) ?: return
        setSupportActionBar(findViewById(R.id.basketProductWarningToolbar) as Toolbar)
        // Falls back to DELIVERY when the extra is missing or not an OrderMode, as with intents
        // from starterIntent, which never set it.
        val orderMode = intent.getSerializableExtra(ORDER_MODE_EXTRA) as? OrderMode ?: OrderMode.DELIVERY
        // The escaped dollar makes "$ordermode" a literal placeholder in the fetched text,
        // replaced by the mode's title.
        title = TextProvider.get("basket", "switch_order_mode", "button_confirm")
            .replace("\$ordermode", orderMode.getTitle())

        val pricesChanged = intent
            .getParcelableArrayListExtra<ProductPriceChangeUiModel>(PRICE_CHANGES_EXTRA)
        val availabilityChanged = intent
            .getParcelableArrayListExtra<ProductAvailabilityChangeUiModel>(AVAILABILITY_CHANGES_EXTRA)
        // A non-null cast, so an intent without this extra throws here.
        val language = intent.getSerializableExtra(LANGUAGE) as Language

        // A missing list gives a null size, which falls to else. For example, size 0 hides the
        // title and container, size 1 uses the single text, and size 2 or null uses the plural
        // text.
        when (pricesChanged?.size) {
            0 -> {
                findViewById<TakeawayTextView>(R.id.basketProductPriceChangesTitle).visibility = View.GONE
                findViewById<LinearLayout>(R.id.basketProductPriceChangesContainer).visibility = View.GONE
            }
            1 -> findViewById<TakeawayTextView>(R.id.basketProductPriceChangesTitle).text =
                TextProvider.get("basket", "switch_order_mode", "price_changes_single")
                    .replace("\$ordermode", orderMode.getTitle())
            else -> findViewById<TakeawayTextView>(R.id.basketProductPriceChangesTitle).text =
                TextProvider.get("basket", "switch_order_mode", "price_changes_plural")
                    .replace("\$ordermode", orderMode.getTitle())
        }
        findViewById<LinearLayout>(R.id.basketProductPriceChangesContainer).apply {
            // Clears the container before adding rows, so only the current list is shown.
            removeAllViews()
            pricesChanged?.forEach { uiModel ->
                val view = LayoutInflater.from(this@SwitchOrderModeActivity).inflate(R.layout.row_product_change, this, false)
                view.findViewById<TakeawayTextView>(R.id.priceChangeProductName).text =
                    uiModel.productName
                // Only price rows are tagged with the product name, so a row can be looked up by
                // that name.
                view.tag = uiModel.productName
                view.findViewById<TakeawayTextView>(R.id.priceChangeNewPrice)
                    .text = uiModel.newPrice.asCurrencyString(country, language)
                view.findViewById<TakeawayTextView>(R.id.priceChangeOldPrice).apply {
                    text = uiModel.oldPrice.asCurrencyString(country, language)
                    // OR-ing the flag adds a strike-through to the old price and keeps the view's
                    // other paint flags.
                    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }
                addView(view)
            }
        }

        // Same size rule as the price section: 0 hides it, 1 uses the single text, and anything
        // else, null included, uses the plural text.
        when (availabilityChanged?.size) {
            0 -> {
                findViewById<TakeawayTextView>(R.id.basketProductAvailabilityChangesTitle).visibility = View.GONE
                findViewById<LinearLayout>(R.id.basketProductAvailabilityChangesContainer).visibility = View.GONE
            }
            1 -> findViewById<TakeawayTextView>(R.id.basketProductAvailabilityChangesTitle).text =
                TextProvider.get("basket", "switch_order_mode", "availability_changes_single")
                    .replace("\$ordermode", orderMode.getTitle())
            else -> findViewById<TakeawayTextView>(R.id.basketProductAvailabilityChangesTitle).text =
                TextProvider.get("basket", "switch_order_mode", "availability_changes_plural")
                    .replace("\$ordermode", orderMode.getTitle())
        }
        findViewById<LinearLayout>(R.id.basketProductAvailabilityChangesContainer).apply {
            removeAllViews()
            availabilityChanged?.forEach { uiModel ->
                val view = LayoutInflater.from(this@SwitchOrderModeActivity).inflate(R.layout.row_product_change, this, false)
                view.findViewById<TakeawayTextView>(R.id.priceChangeProductName).text =
                    uiModel.productName
                // Availability rows reuse the price-change layout, and hiding both price views
                // leaves only the product name.
                view.findViewById<TakeawayTextView>(R.id.priceChangeNewPrice)
                    .visibility = View.GONE
                view.findViewById<TakeawayTextView>(R.id.priceChangeOldPrice).apply {
                    visibility = View.GONE
                }
                addView(view)
            }
        }

        findViewById<TakeawayButton>(R.id.basketProductWarningCancelButton).apply {
            text = TextProvider.get("takeaway", "dialog", "cancel_dialog")
            // Finishes without calling setResult, so the caller gets the default result and not
            // RESULT_SWITCH_OK.
            setOnClickListener { finish() }
        }

        findViewById<TakeawayButton>(R.id.basketProductWarningConfirmButton).apply {
            text = TextProvider.get("basket", "switch_order_mode", "button_confirm")
                .replace("\$ordermode", orderMode.getTitle())
            // The result is set before finish so that the calling screen receives it.
            setOnClickListener { setResult(RESULT_SWITCH_OK); finish() }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow closes the screen, and the item is still passed on to super.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        private const val ORDER_MODE_EXTRA = "ordermode"
        private const val PRICE_CHANGES_EXTRA = "prices_changed"
        private const val AVAILABILITY_CHANGES_EXTRA = "availability_changed"
        private const val COUNTRY_ISO_EXTRA = "country_iso"
        private const val LANGUAGE = "language"
        private const val COUNTRY_LANGUAGE = "country_language"
        /**
         * Result code set on confirm, which callers compare against in their result handling.
         */
        const val RESULT_SWITCH_OK = 69

        /**
         * Copies both lists into new ArrayLists for the extras. The country ISO, country language
         * and language go in under their own keys.
         */
        fun starterIntent(context: Context, productPriceChanges: List<ProductPriceChangeUiModel>, productAvailabilityChanges: List<ProductAvailabilityChangeUiModel>, countryIso: String, countryLanguage: Language, language: Language) = Intent(context, SwitchOrderModeActivity::class.java)
            .putExtra(PRICE_CHANGES_EXTRA, ArrayList(productPriceChanges))
            .putExtra(AVAILABILITY_CHANGES_EXTRA, ArrayList(productAvailabilityChanges))
            .putExtra(COUNTRY_ISO_EXTRA, countryIso)
            .putExtra(COUNTRY_LANGUAGE, countryLanguage)
            .putExtra(LANGUAGE, language)
    }
}

/*
 * Rebuilds the launcher's dynamic shortcuts from the favorites saved for the current country, on
 * API 25 and above. Existing dynamic shortcuts are removed right away on the calling thread. A
 * background thread then takes the four newest matching favorites and loads each icon through
 * Glide, falling back to the bundled logo. It publishes the resulting list in one call, and each
 * shortcut's intent carries the extras built by getShortcutIntent.
 */
package com.telvinor.android.widget.shortcuts

import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import com.bumptech.glide.Glide
import com.telvinor.android.R
import com.telvinor.android.activity.RestaurantListActivity
import com.telvinor.android.domain.country.Country
import com.telvinor.android.repositories.favorite.model.NewFavorite

object DynamicShortcutsManager {

    /*
     * A utility function to add / update dynamic launcher shortcut for Favorite restaurants
     */
    @JvmStatic
    fun updateDynamicShortcuts(
        context: Context,
        favoritesList: List<NewFavorite>,
        currentCountry: Country
    ) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
            return  // Shortcuts introduced in API 25
        }
        // Returning here keeps any previously published shortcuts; they are only removed once past
        // this check.
        if (favoritesList.isEmpty() || TextUtils.isEmpty(currentCountry.countryInternalCode)) {
            return  // No favorites or unknown country ignoring
        }
        // Keeps only favorites whose country equals the internal code exactly; if none match,
        // shortcuts are still cleared and an empty list is published.
        val favoritesForThisCountry =
            favoritesList.filterTo(ArrayList()) { it.country == currentCountry.countryInternalCode }
        val shortcutManager =
            context.getSystemService(ShortcutManager::class.java) // ShortcutManager introduced in API 25
        val shortcuts: MutableList<ShortcutInfo> = ArrayList()
        val iconSize = 192
        // Runs before the thread starts, so the launcher shows no dynamic shortcuts until the new
        // list is published at the end of the thread.
        shortcutManager.removeAllDynamicShortcuts()
        // Work is moved off the caller's thread because Glide's submit().get() blocks until each
        // bitmap is loaded.
        Thread {
            // Newest favorites first, at most four shortcuts
            val topFavorites = favoritesForThisCountry.sortedByDescending { it.dateAdded }.take(4)

            for (newFavorite: NewFavorite in topFavorites) {
                val favoritesIntent = Intent(context, RestaurantListActivity::class.java)
                favoritesIntent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                favoritesIntent.putExtras(
                    getShortcutIntent(
                        newFavorite.id,
                        newFavorite
                    )
                )
                favoritesIntent.action = Intent.ACTION_VIEW
                // Any exception while loading the favorite's logo URL switches to the bundled
                // drawable at the same 192 by 192 size.
                val icon = try {
                    Glide.with(context).asBitmap().load(newFavorite.logoURL).submit(iconSize, iconSize).get()
                } catch (getIconException: Exception) {
                    Glide.with(context).asBitmap().load(R.drawable.logo_orange).submit(iconSize, iconSize).get()
                }
                shortcuts.add(
                    ShortcutInfo.Builder(context, newFavorite.id)
                        .setShortLabel(newFavorite.name)
                        .setIntent(favoritesIntent)
                        // ShortcutInfo introduced in API 25
                        .setIcon(Icon.createWithBitmap(icon))
                        .build()
                )
            }
            // Assigning the whole list replaces all dynamic shortcuts at once with these, never
            // more than four.
            shortcutManager.dynamicShortcuts = shortcuts
        }.start()
    }

    /**
     * Both favoriteId and restid receive the favorite's id from the caller, while restcity and
     * districtid are always set to empty strings.
     */
    private fun getShortcutIntent(favoriteKey: String, newFavorite: NewFavorite): Bundle {
        val bundle = Bundle()
        val postcode = newFavorite.postcode
        bundle.putString("favoriteId", favoriteKey)
        bundle.putString("restpc", postcode)
        bundle.putString("restname", newFavorite.name)
        bundle.putString("restid", newFavorite.id)
        bundle.putString("restcity", "")
        bundle.putString("districtid", "")
        return bundle
    }
}

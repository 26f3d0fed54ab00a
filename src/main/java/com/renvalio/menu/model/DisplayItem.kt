package com.renvalio.menu.model

import android.os.Parcelable

/**
 * A menu item as its rows show it: a product, or one already in the basket. Subclasses carry their
 * own parcel code.
 */
sealed class DisplayItem : Parcelable {
  abstract val id: String
  abstract val name: String
  abstract val description: String?
  abstract val price: Double
  abstract val basketQuantity: Int
  abstract val basketProductIds: List<String>
  abstract val categoryId: String?
  abstract val isOffline: Boolean
  abstract val isComplex: Boolean
}

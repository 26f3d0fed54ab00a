package com.renvalio.menu.model

import android.os.Parcelable

/**
 * Subclasses carry their own parcel code; originalPrice is the only nullable price.
 */
sealed class DisplayItem : Parcelable {
  abstract val id: String
  abstract val name: String
  abstract val description: String
  abstract val price: Double
  abstract val originalPrice: Double?
  abstract val imageUrls: List<String>
  abstract val isAvailable: Boolean
  abstract val isVisible: Boolean
  abstract val quantity: Int
}

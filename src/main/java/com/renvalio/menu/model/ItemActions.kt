package com.renvalio.menu.model

import android.os.Parcelable

/**
 * Contains actions that are associated to a specific product.
 */
sealed class ItemActions : Parcelable

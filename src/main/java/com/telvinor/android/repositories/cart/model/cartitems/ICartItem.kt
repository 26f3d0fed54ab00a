package com.telvinor.android.repositories.cart.model.cartitems

/**
 * Marker interface with no members, giving every kind of cart line one shared type.
 */
interface ICartItem

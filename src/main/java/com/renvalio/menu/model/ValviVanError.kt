/*
 * Marker type for these errors, requiring each to be both Displayable and Parcelable.
 */
package com.renvalio.menu.model

import android.os.Parcelable
import app.basket.Displayable

interface ValviVanError : Displayable, Parcelable

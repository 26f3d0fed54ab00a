/*
 * Closed set of dish categories; each is a parcelable data class whose name defaults to a fixed
 * lowercase label but can be overridden per instance.
 */
package com.renvalio.menu.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class DishType : Parcelable {
    /**
     * The name of the type.
     */
    abstract val name: String

    @Parcelize
    data class Popular(override val name: String = "popular") : DishType()

    @Parcelize
    data class Navigation(override val name: String = "navigation") : DishType()

    @Parcelize
    data class Unknown(override val name: String = "unknown") : DishType()
}

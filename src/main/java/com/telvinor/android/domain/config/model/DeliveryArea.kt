package com.telvinor.android.domain.config.model

import java.io.Serializable

/** A restaurant's delivery area, by id and name. */
class DeliveryArea : Serializable {
    var id: String? = null
    var name: String? = null
}

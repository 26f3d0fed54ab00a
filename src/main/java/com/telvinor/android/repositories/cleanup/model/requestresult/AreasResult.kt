/*
 * Holds a location name, an additional location id and name, and child areas, alongside the
 * inherited error fields.
 */
package com.telvinor.android.repositories.cleanup.model.requestresult

import com.telvinor.android.repositories.deliveryarea.fallback.AreaLegacy
import java.util.ArrayList

class AreasResult : RequestResult() {
    /**
     * Setters are private, and every field starts as null.
     */
    var locationName: String? = null
        private set

    var additionalLocationId: String? = null
        private set

    var additionalLocationName: String? = null
        private set
    var childLocations: ArrayList<AreaLegacy>? = null
        private set
}

package geodata

import com.renvalio.location.api.model.domain.Location

/**
 * Where a geocoded address lies.
 */
data class AddressLocation(val location: Location)

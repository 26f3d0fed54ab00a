/*
 * Carries a suggestion query: input text, tenant, type and global-search flag, plus optional
 * location bias, session, limit and Google address type.
 */
package address.search

import com.renvalio.location.api.model.domain.Location
import places.GoogleAddressType

data class GetAddressSuggestionsForQueryRequest(
    val locationBias: Location?,
    val isGlobalSearch: Boolean,
    val tenant: String,
    val type: AddressType,
    val input: String,
    val session: String?,
    val limit: Int?,
    val googleAddressType: GoogleAddressType?,
)

package formmodel

import com.renvalio.helpcentre.api.model.api.articles.HelpQueryType
import origin.OrderOrigin

/** What the help form opens with: the order, the contact reason (name and id), the query types offered and where it was opened from. */
data class HelpFormInitialData(
    val orderIdentifier: String,
    val queryName: String,
    val queryType: String,
    val orderList: List<HelpQueryType>,
    val origin: OrderOrigin,
)

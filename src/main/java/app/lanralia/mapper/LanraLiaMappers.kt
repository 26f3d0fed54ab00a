package app.lanralia.mapper

import app.lanralia.domain.LanraLiaAccountDomain
import app.lanralia.domain.LanraLiaAllowanceDomain
import com.renvalio.lanralia.api.network.model.LanraLiaAccountResponse
import com.renvalio.lanralia.api.network.model.LanraLiaAllowanceResponse

fun LanraLiaAccountResponse.map(): LanraLiaAccountDomain = LanraLiaAccountDomain(linked = takeawayPayLinked)

fun LanraLiaAllowanceResponse.map(): LanraLiaAllowanceDomain =
    LanraLiaAllowanceDomain(allowance = allowance, currentlyAvailable = isCurrentlyAvailable)

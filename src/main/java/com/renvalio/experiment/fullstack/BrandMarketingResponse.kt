/*
 * Serializable response mapping brand id strings to their marketing info.
 */
package com.renvalio.experiment.fullstack

import kotlinx.serialization.Serializable

@Serializable
internal data class BrandMarketingResponse(val brandIds: Map<String, BrandMarketingInfo>)

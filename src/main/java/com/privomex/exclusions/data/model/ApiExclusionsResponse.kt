package com.privomex.exclusions.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * {
 *    "exclusions": [
 *        {
 *            "type": "alcohol",
 *            "state": "temporaryExclusion",
 *            "expiryDate": "2042-12-04T06:45:31.599+00:00"
 *        },
 *        {
 *            "type": "alcohol",
 *            "state": "permanentExclusion",
 *            "expiryDate": "2142-12-04T06:45:31.599+00:00"
 *        },
 *        {
 *            "type": "alcohol",
 *            "state": "temporaryExclusion",
 *            "expiryDate": "2015-12-04T06:45:31.599+00:00"
 *        },
 *        {
 *            "type": "alcohol",
 *            "state": "exclusionPeriodExpired",
 *            "expiryDate": "2055-12-04T06:45:31.599+00:00"
 *        },
 *        {
 *            "type": "alcohol",
 *            "state": "inclusionRequested",
 *            "expiryDate": "2048-12-04T06:45:31.599+00:00"
 *        }
 *    ]
 *}
 */
@Serializable
data class ApiExclusionsResponse(
    @SerialName("exclusions")
    val apiExclusions: List<ApiExclusion>
) {
    /**
     * The state is not checked against the expiry date. In the sample above,
     * "exclusionPeriodExpired" has a future date and "temporaryExclusion" has a past one. An
     * unknown state string fails decoding of the whole response. The expiry date may be null and
     * is kept as the raw ISO-8601 string.
     */
    @Serializable
    data class ApiExclusion(
        val type: String,
        val state: ApiAlcoholSelfExclusionState,
        val expiryDate: String?
    )
}

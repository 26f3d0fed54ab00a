package com.prinovo.backend

import android.graphics.Bitmap
import com.prinovo.sdk.protocol.FeatureSessionResult

/**
 * One piece of a backend request, under its data [type]: a capture's session result (the type its
 * request setter gives), the personal details (6), the reference face (7) or the identity data (9).
 */
class MediaItem private constructor(
    val type: Int,
    val result: FeatureSessionResult? = null,
    val personalDetails: PersonalDetails? = null,
    val bitmap: Bitmap? = null,
    val identityData: IdentityData? = null,
) {
    constructor(result: FeatureSessionResult, type: Int) : this(type, result = result)
    constructor(personalDetails: PersonalDetails) : this(6, personalDetails = personalDetails)
    constructor(bitmap: Bitmap?) : this(7, bitmap = bitmap)
    constructor(identityData: IdentityData) : this(9, identityData = identityData)
}

/*
 * Declares the repository contract for impressum lookups, taking ImpressumRequestParameters and
 * returning ImpressumDomainModel.
 */
package com.telvinor.android.repositories.impressum

import com.telvinor.android.domain.impressum.model.ImpressumDomainModel
import com.telvinor.android.repositories.CoroutineRequestRepository

interface ImpressumRepository :
    CoroutineRequestRepository<ImpressumRequestParameters, ImpressumDomainModel>

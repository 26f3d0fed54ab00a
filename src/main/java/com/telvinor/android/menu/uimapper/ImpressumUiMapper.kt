/*
 * Hands the impressum domain colophon to ImpressumUiModel, which then fills its placeholder tags
 * with colophon texts.
 */
package com.telvinor.android.menu.uimapper

import com.telvinor.android.domain.impressum.model.ImpressumDomainModel
import com.telvinor.android.menu.uimodel.ImpressumUiModel
import javax.inject.Inject

class ImpressumUiMapper @Inject constructor() {

    fun mapToView(domain: ImpressumDomainModel) =
        ImpressumUiModel(domain.colophon)
}

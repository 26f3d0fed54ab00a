package com.telvinor.android.repositories.config

import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.repositories.service.AbstractRequestParameters
import com.telvinor.android.repositories.sharedprefs.Prefs

/**
 * Parameters of the countries configuration request: the language of the texts (the stored user
 * language unless given) and, once a cached copy exists, its Last-Modified value.
 */
class ConfigParameters(
    val language: Language = Language.getByIso(Prefs.App.language.get(""))
) : AbstractRequestParameters()

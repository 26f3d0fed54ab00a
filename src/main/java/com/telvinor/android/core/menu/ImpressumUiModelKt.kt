/*
 * Wraps an impressum's colophon text in the UI model that resolves its placeholders.
 */
package com.telvinor.android.core.menu

import com.telvinor.android.repositories.impressum.Impressum

fun Impressum.toUiModel(): ImpressumUiModel = ImpressumUiModel(colophon)

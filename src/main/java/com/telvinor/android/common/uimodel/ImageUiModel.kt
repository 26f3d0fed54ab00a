/*
 * Represents an image as either a URL string or a drawable resource id.
 */
package com.telvinor.android.common.uimodel

import androidx.annotation.DrawableRes

sealed class ImageUiModel {
    data class Url(val url: String) : ImageUiModel()
    data class Resource(@DrawableRes val resource: Int) : ImageUiModel()
}

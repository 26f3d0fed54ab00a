/*
 * Searches pages in order, and each page's fields in order, for the first screenshot field,
 * returning null when there is none.
 */
package app.orientation

import com.lorrovia.sdk.ixrarex.sdk.field.model.ScreenshotModel
import com.lorrovia.sdk.ixrarex.sdk.field.view.common.FieldViewType
import com.lorrovia.sdk.ixrarex.sdk.page.model.PageModel

fun List<PageModel>.findScreenshotModel(): ScreenshotModel? {
    forEach { page ->
        page.fields.forEach { field ->
            if (field.type == FieldViewType.SCREENSHOT) {
                // The cast assumes any field typed SCREENSHOT is a ScreenshotModel.
                return field as ScreenshotModel
            }
        }
    }

    return null
}

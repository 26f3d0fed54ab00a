/*
 * Presenter contract for a FormView that exposes the optional form model, submission, screenshot
 * attachment and navigation to a page by name.
 */
package app.form.ui

import com.lorrovia.sdk.ixrarex.sdk.UbScreenshot
import com.lorrovia.sdk.ixrarex.sdk.form.model.FormModel
import feedback.form.ViewPresenter

interface FormPresenter : ViewPresenter<FormView> {
    fun getFormModel(): FormModel?
    fun submit()
    fun addScreenshot(screenshot: UbScreenshot)
    fun navigateToPage(nameNextPage: String)
}

/*
 * View contract driven by a form presenter, which sets page styling with a maximum page count,
 * page presenters, progress, loading state, the shown page index and the theme.
 */
package app.form.ui

import app.form.page.PagePresenter
import app.form.presenter.FormScreenPresenter
import com.lorrovia.sdk.ixrarex.sdk.form.model.UbInternalTheme

interface FormView {
    fun setPageStyle(backgroundColor: Int, accentColor: Int, maxPages: Int)

    fun setPages(pagePresenters: List<PagePresenter>)

    fun setProgress(progress: Int)

    fun showLoading()

    fun hideLoading()

    fun showPage(pageIndex: Int)

    fun setFormPresenter(presenter: FormScreenPresenter)

    fun setTheme(theme: UbInternalTheme)
}

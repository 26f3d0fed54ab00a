/*
 * Receives a binder's choice: show a report URL or hide the button.
 */
package app.menu.itemselector

interface ContentReportView {
    
    fun showUrl(url: String)
    
    fun hideReportButton()

}
